package sacco.gui;

import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JTextField;

/**
 * The class is a wrapper for a JTextField.
 * 
 * @see JTextField
 */
public class STextField implements SComponent,java.awt.event.KeyListener {
	private JTextField field;
	private ArrayList<KeyListener> keyListeners=new ArrayList<KeyListener>();

	public STextField() {
		field = new JTextField();
	}

	public STextField(int cols) {
		field = new JTextField(cols);
	}

	/**
	 * Lets subclasses supply their own JTextField subtype, as SPasswordField does.
	 */
	protected STextField(JTextField addition) {
		field = addition;
	}

	/**
	 * Sets the text of the TextField
	 * 
	 * @param text
	 *            The text to be set.
	 */
	public void setText(String text) {
		field.setText(text);
	}

	/**
	 * Retrieves the text typed in this text field.
	 * 
	 * @return The String typed in this field.
	 */
	public String getText() {
		return field.getText();
	}

	/**
	 * Sets the cursor focus on this field.
	 */
	public void requestFocus() {
		field.requestFocus();
	}

	/**
	 * Sets the editable status of the field
	 * 
	 * @param condition
	 *            True if editable, false otherwise.
	 */
	public void setEditable(boolean condition) {
		field.setEditable(condition);
	}

	@Override
	public JTextField getSwing() {
		return field;
	}
	public void addKeyListener(KeyListener listener){
		// Registers this wrapper only when the field has no key listeners at all. Afterward it is
		// not added again. If other listeners were attached directly first, it never registers.
		if (field.getKeyListeners().length==0){
			field.addKeyListener(this);
		}
		boolean has=false;
		for(KeyListener lisn:keyListeners){
			// Listeners are compared by identity, so one listener added twice still gets each
			// event once.
			if (lisn==listener){
				has=true;
			}
		}
		if (!has) keyListeners.add(listener);
	}
	@Override
	public void keyPressed(KeyEvent ke) {
		for(KeyListener listener: keyListeners){
			// Only the key code is forwarded, not the character or modifiers.
			listener.onKeyPress(ke.getKeyCode());
		}
	}
	@Override
	public void keyReleased(KeyEvent ke) {
		for(KeyListener listener: keyListeners){
			listener.onKeyRelease(ke.getKeyCode());
		}
	}
	@Override
	public void keyTyped(KeyEvent arg0) {
		// Typed events carry no key code, so they are not forwarded.
		;
	}
}
