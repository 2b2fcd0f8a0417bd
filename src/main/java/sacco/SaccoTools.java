package sacco;

/**
 * Small helpers shared by the classes that have no window of their own to pause with.
 */
public class SaccoTools {
	
	public static void pauseFor(int delay){
		try {
			// If the sleep is interrupted, it is reported and the pause ends early.
			Thread.sleep(delay);
		} catch (InterruptedException e) {
			System.err.println("Sacco: Problem with SaccoTools-pauseFor method");
			e.printStackTrace();
		}
	}
	
}
