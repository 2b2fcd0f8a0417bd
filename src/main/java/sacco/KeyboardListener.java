/*
 * Callback contract for key presses and releases, given an int key id.
 */
package sacco;

public interface KeyboardListener {

	public abstract void onKeyPress(int keyID);

	public abstract void onKeyRelease(int keyID);

}
