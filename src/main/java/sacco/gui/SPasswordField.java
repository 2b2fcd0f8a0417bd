/*
 * Password field that hands a JPasswordField to STextField's protected constructor, reusing all
 * its text and key handling.
 */
package sacco.gui;

import javax.swing.JPasswordField;

public class SPasswordField extends STextField {
	private JPasswordField myField;

	public SPasswordField() {
		super(new JPasswordField());
	}

	public SPasswordField(int cols) {
		super(new JPasswordField(cols));
	}

}
