/*
 * Wraps a Swing JFrame behind a smaller API, where each add unwraps an S-component with getSwing()
 * and puts it on the frame. The constructor installs a one-cell GridLayout, sizes and centers the
 * frame, and repaints it after each move. Every add overload first checks the content pane's
 * layout: directional ones require a BorderLayout, the rest refuse one, and both throw
 * IllegalArgumentException otherwise, so setLayout must come before adding.
 */
package sacco.gui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JFrame;

public class SFrame {
	private JFrame myFrame;

	public SFrame() {
		this("");
	}

	public SFrame(String title) {
		myFrame = new JFrame(title);
		// Replaces JFrame's default BorderLayout, so directional adds throw until setLayout
		// installs a manager whose getManager() yields a BorderLayout.
		this.setLayout(new GridLayout(1, 1));
		myFrame.setSize(100, 75);
		myFrame.setLocationRelativeTo(null);
		this.centerOnScreen();

		myFrame.addComponentListener(new ComponentAdapter() {
			public void componentMoved(ComponentEvent e) {
				myFrame.repaint();
			}
		});

	}

	public void exitOnClose() {
		myFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	public void setLayout(LayoutManager layout) {
		myFrame.setLayout(layout.getManager());
	}

	public void setTitle(String title) {
		myFrame.setTitle(title);
	}

	public void setSize(int width, int height) {
		// Pads the requested size by 16 horizontally and 38 vertically, so setSize(400, 300) makes
		// a 416 by 338 frame.
		myFrame.setSize(width + 16, height + 38);
	}

	public void setBackgroundColor(Color color) {
		myFrame.getContentPane().setBackground(color);
	}

	/**
	 * 
	 * @return Returns the title of this frame.
	 */
	public String getTitle() {
		return myFrame.getTitle();
	}

	/**
	 * 
	 * @return Returns the actual Swing component contained herein.
	 */
	public JFrame getSwing() {
		return myFrame;
	}

	public void add(String direction, SButton sButton) {
		forceBorderLayout();
		// Capitalizes the first letter and lowercases the rest, so "north" or "NORTH" becomes
		// "North", which matches BorderLayout's constraint strings; an empty direction throws
		// StringIndexOutOfBoundsException.
		myFrame.add(direction.substring(0, 1).toUpperCase()
				+ direction.substring(1).toLowerCase(), sButton.getSwing());
	}

	public void add(String direction, STextField textField) {
		forceBorderLayout();
		myFrame.add(direction.substring(0, 1).toUpperCase()
				+ direction.substring(1).toLowerCase(), textField.getSwing());
	}

	public void add(String direction, STextArea textArea) {
		forceBorderLayout();
		myFrame.add(direction.substring(0, 1).toUpperCase()
				+ direction.substring(1).toLowerCase(), textArea.getSwing());
	}

	public void add(String direction, SPanel sPanel) {
		forceBorderLayout();
		myFrame.add(direction.substring(0, 1).toUpperCase()
				+ direction.substring(1).toLowerCase(), sPanel.getSwing());
	}

	public void setVisible(boolean visible) {
		myFrame.setVisible(visible);
		// Switching always-on-top on and straight off brings the frame to the front without
		// pinning it above other windows; this also runs when hiding.
		myFrame.setAlwaysOnTop(true);
		myFrame.setAlwaysOnTop(false);
	}

	public void setLocation(int x, int y) {
		myFrame.setLocation(x, y);
	}

	public void centerOnScreen() {
		myFrame.setLocationRelativeTo(null);
	}

	public void setResizable(boolean resize) {
		myFrame.setResizable(resize);
	}

	public void pack() {
		myFrame.pack();
	}

	public void add(SPanel sPanel) {
		forceNonBorderLayout();
		myFrame.add(sPanel.getSwing());
	}

	public void add(STextField field) {
		forceNonBorderLayout();
		myFrame.add(field.getSwing());
	}

	public void add(SPasswordField field) {
		forceNonBorderLayout();
		myFrame.add(field.getSwing());
	}

	public void add(SButton sButton) {
		forceNonBorderLayout();
		myFrame.add(sButton.getSwing());
	}

	private void forceBorderLayout() {
		// Checks the content pane because JFrame.add places components there; subclasses of
		// BorderLayout also pass.
		Object x = myFrame.getContentPane().getLayout();
		if (!(x instanceof java.awt.BorderLayout))
			throw new IllegalArgumentException(
					"Only BorderLayouts can add using a direction.");
	}

	private void forceNonBorderLayout() {
		if (myFrame.getContentPane().getLayout() instanceof java.awt.BorderLayout)
			throw new IllegalArgumentException(
					"When adding to a BorderLayout you must use a direction");
	}

	public void add(STextArea sArea) {
		forceNonBorderLayout();
		myFrame.add(sArea.getSwing());
	}

	public void add(SComponent component) {
		forceNonBorderLayout();
		myFrame.add(component.getSwing());
	}

	public void add(String direction, SComponent component) {
		forceBorderLayout();
		// Unlike the other directional overloads, the direction is passed unchanged, so it must
		// already be spelled as BorderLayout expects, such as "North".
		myFrame.add(direction, component.getSwing());
	}

	public void add(SLabel sLabel) {
		forceNonBorderLayout();
		myFrame.add(sLabel.getSwing());
	}

	public void add(String direction, SLabel sLabel) {
		forceBorderLayout();
		myFrame.add(direction, sLabel.getSwing());
	}

}
