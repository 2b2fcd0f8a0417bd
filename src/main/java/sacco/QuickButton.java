/*
 * Contract for a labelled button: it supplies its label and the action run when it is pressed.
 */
package sacco;

public interface QuickButton {
	public String buttonLabel();
	public void whenPressed();
}
