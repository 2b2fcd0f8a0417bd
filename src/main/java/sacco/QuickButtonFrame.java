package sacco;

import java.util.ArrayList;
import java.util.Iterator;

import sacco.gui.ButtonListener;
import sacco.gui.GridLayout;
import sacco.gui.SButton;
import sacco.gui.SFrame;

public class QuickButtonFrame {
	private SFrame frame;
	
	private ArrayList<QuickButton> buttons;
	
	private int maxVal;
	
	private ButtonListener listener;
	
	//Default constructor, starts up the box with a single button.
	public QuickButtonFrame() {
		this(1, 1);
	}
	
	public QuickButtonFrame(int rows, int cols) {
		buttons = new ArrayList<QuickButton>();
		
		frame = new SFrame();
		frame.setLayout(new GridLayout(rows, cols));
		
		// The grid's cell count caps the number of buttons; for example, 2 rows by 3 cols allows
		// 6.
		maxVal = rows*cols;
		
		frame.setSize(100, 100);
	}
	
	/**
	 * Adds a new button to the list of quickbuttons.
	 * @param q
	 */
	public void addQuickButton(QuickButton q) {
		// Once the grid is full, a new button is rejected before anything is added or shown.
		if(buttons.size() >= maxVal)
			throw new IllegalArgumentException("You have exceeded the number of QuickButtons");
		buttons.add(q);
		SButton but = new SButton(q.buttonLabel());
		but.addButtonListener(new ButtonHandler());
		frame.add(but);
	}
	
	
	/**
	 * Launches the prebuilt frame.
	 */
	public void launch() {
		frame.pack();
		frame.centerOnScreen();
		frame.setVisible(true);
	}
	
	private class ButtonHandler implements ButtonListener {

		public void onButtonPress(SButton button) {
			// Presses are matched by label text, not by button object.
			for(QuickButton q : buttons) {
				if(button.getText().equals(q.buttonLabel())) {
					q.whenPressed();
					return;  //We are ignoring the topic of two quickbuttons with the same name
				}
			}
		}
		
	}
}
