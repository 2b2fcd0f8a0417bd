/*
 * Wraps a JTextArea inside a JScrollPane: text calls go to the area, while getSwing() returns the
 * scroll pane that containers add. Press and release key codes from the area are passed on to each
 * registered KeyListener.
 */
package sacco.gui;

import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/*
 * A simple way to append rows to a TextArea.
 */
public class STextArea implements SComponent,java.awt.event.KeyListener{
	private JTextArea area;
	private JScrollPane scroll;
	private ArrayList<KeyListener> keyListeners=new ArrayList<KeyListener>();

	public void append(String text) {
		area.append(text);
	}

	public void appendln(String text) {
		append(text + "\n");
	}

	public STextArea() {
		this(1, 1);
	}

	/**
	 * The scroll pane is built around the area here, so both fields are set once and stay paired.
	 */
	public STextArea(int rows, int cols) {
		area = new JTextArea(rows, cols);
		scroll = new JScrollPane(area);
	}

	public String getText() {
		return area.getText();
	}
	
	/**
	 * True means the scrollbar always shows and false means it never does; there is no as-needed
	 * setting.
	 */
	public void setVerticalScroll(boolean scrollAble){
		scroll.setVerticalScrollBarPolicy(scrollAble?JScrollPane.VERTICAL_SCROLLBAR_ALWAYS:JScrollPane.VERTICAL_SCROLLBAR_NEVER);
	}
	public void setHorizontalScroll(boolean scrollAble){
		scroll.setHorizontalScrollBarPolicy(scrollAble?JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS:JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	}

	public String getSelectedText() {
		String text = area.getSelectedText();
		// A null selection becomes "", so callers get a string even when nothing is selected.
		if (text == null) {
			text = "";
		}
		return text;
	}

	public void setText(String s) {
		area.setText(s);
	}

	public void setEditable(boolean edit) {
		area.setEditable(edit);
	}

	public void setLineWrap(boolean lineWrap) {
		area.setLineWrap(lineWrap);
	}

	@Override
	public JScrollPane getSwing() {
		return scroll;
	}

	/**
	 * This WILL affect your scrolling
	 * @param i
	 */
	public void setCaretPosition(int i) {
		area.setCaretPosition(i);
	}
	public JTextArea getArea(){
		return area;
	}
	public void addKeyListener(KeyListener listener){
		// Registers on the text area, which has the focus while typing, and only once.
		if (area.getKeyListeners().length==0){
			area.addKeyListener(this);
		}
		// contains compares with equals, so adding the same listener twice still delivers each
		// event once.
		if (!keyListeners.contains(listener)) keyListeners.add(listener);
	}
	@Override
	public void keyPressed(KeyEvent ke) {
		// Listeners run in registration order and receive only the key code, not the event.
		for(KeyListener listener: keyListeners){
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
		// Typed characters are not forwarded; only presses and releases reach listeners.
		;
	}
}
