package sacco;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Scanner;

/**
 * The TextFile class is a simple loader class to
 * import a textfile and run a couple of simple
 * tasks like returning the number of words/letters
 * in the file.
 */

public class TextFile {
		private String str;
		/**
		 * Constructor for TextFile
		 * @param fileName -- name of file
		 */
		public TextFile(String fileName) {
			str = "";
			loadNewTextFile(fileName);
		}
		
		/**
		 * Loads a new textfile after construction.
		 * loadNewTextFile accepts a string that designates
		 * the file to be loaded. This textfile method will discard
		 * all old data. 
		 * @param fileName -- name of file
		 */
		public void loadNewTextFile(String fileName) {
			// The text is cleared first, so a missing file leaves the object empty rather than
			// holding the previous file.
			str = "";
			Scanner scan = null;
			try {
				scan = new Scanner(new File(fileName));
			} catch (FileNotFoundException e) {
				System.err.println("Cannot find "+fileName);
				e.printStackTrace();
				return;
			}
			// hasNext looks for a token, so blank lines after the last word are dropped. Each line
			// read gets "\n" appended.
			while(scan.hasNext()) {
				str+=scan.nextLine()+"\n";
			}
			scan.close();
		}
		
		
		/**
		 * Returns the number of words in the file.
		 * A word is defined as a group of non-space characters.
		 * @return word count of file
		 */
		public int getWordCount() {
			// Empty text has no words; otherwise the count starts at 1 for the text before the
			// first break. Line breaks count as spaces, and the ends are trimmed so that the
			// last line's break adds no word.
			if(str.length() == 0) return 0;
			int count = 1;
			String tmp = str.trim().replace("\n", " ");
			int index;
			
			// Each run of spaces adds one word, so "a  b c" and "a\nb c" give 3.
			while(tmp.indexOf(" ") != -1) {
				index = tmp.indexOf(" ");
				count++;
				
				// The length check stops the scan at the end of the text, so substring never reads
				// past it.
				while(index<tmp.length() && tmp.substring(index, index+1).equals(" ")) {
					index++;
				}
				
				tmp = tmp.substring(index);
			}
			
			return count;
		}
		
		/**
		 * Returns the number of occurences of a given character.
		 * This counts all occurences, even defined whitespace (\n, \t, etc.)
		 * @param letter -- the string of the letter that we are checking for (e.g. "A", "M", "b")
		 * @return the number of occurences of the given letter
		 */
		public int getCharacterCount(String letter) {
			// Returns -1 for anything other than one character, so callers must tell -1 apart from
			// a real count.
			if(letter.length() != 1) {
				System.err.println("Incorrect String length");
			return -1;
			}
			
			int count = 0;
			for(int i = 0; i<str.length(); i++) {
				if(str.substring(i,i+1).equals(letter)) count++;
			}
			
			
			return count;
		}
		
		/**
		 * Returns a String representation of this object
		 * @return string representation
		 */
		public String toString() {
			return str;
		}
		
		public static void saveStringToFile(String content, String fileName) {
			// For a name shorter than four characters, nothing is written.
			if(fileName.length()<4) return;
			String extension = ".txt";
			String last4 = fileName.substring(fileName.length()-4);
			// A .txt or .csv ending is kept; any other name gets ".txt" added, so "notes" becomes
			// "notes.txt" and "a.md" becomes "a.md.txt".
			if(last4.equals(".txt") || last4.equals(".csv")) {
				extension = last4;
				fileName = fileName.substring(0, fileName.length()-4);
			}
			try {
	        	// An existing file with this name is overwritten.
	        	PrintStream out = new PrintStream(new FileOutputStream(""+fileName+extension));
	        	out.print(content);
	        	out.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		
		public static void main(String[] args) {
			String str = "HELLO\nWorld";
			saveStringToFile(str, "fred.txt");
		}
}
