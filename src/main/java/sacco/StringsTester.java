/*
 * Holds a tester stub and a private class of reference answers for string exercises.
 */
package sacco;

public class StringsTester {

	
	public static boolean nameMeasureTester(String str) {
		return false;
	}
	
	
	private class StringMethods1Key {
		public int nameMeasure(String str) { return str.length(); }
		
		public String vertical5(String str) {
			String toRet = "";
			for(int i = 0; i<str.length(); i++) {
				toRet+=str.substring(i,i+1)+(i!=str.length()?"\n":"");
			}
			return toRet;
		}
		
		public String firstAndLast(String str) {
			// Needs at least one character; a one-letter string gives that letter twice.
			return str.substring(0,1)+str.substring(str.length()-1);
		}
		
		public String endChopper(String str) {
			// Drops three characters from each end, so the string needs at least six characters:
			// "abcdefgh" gives "de".
			return str.substring(3, str.length()-3);
		}
		
		public String halfAndHalf(String str) {
			// An odd length puts the extra character in the second half: "abc" gives "a" and "bc".
			String toRet = str.substring(0, str.length()/2)+"\n"+str.substring(str.length()/2);
			return toRet;
		}
		
	}
}
