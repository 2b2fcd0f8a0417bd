/*
 * Column of buttons beside a SaccoObject's window: each added button gets this frame as its
 * listener, and a press passes the button's text to the owner's onButtonPress.
 */
package sacco;

import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFrame;

public class SideCar extends JFrame implements ActionListener {
	
	ArrayList<JButton> buttonList = new ArrayList<JButton>();
	private SaccoObject myObject;
	
	public SideCar(SaccoObject myObj){
		myObject = myObj;
		this.setSize(200, 300);
		this.setLayout(new GridLayout(4,1));
		java.awt.Point location = myObject.getLocation();
		
		if(location!=null){
			// Placed 25 pixels past the owner's right edge with the tops aligned; without a
			// location it is centred on the screen.
			this.setLocation(location.x + myObject.getWidth()+25, location.y);
		}else{
			java.awt.Point p = GraphicsEnvironment.getLocalGraphicsEnvironment().getCenterPoint();
			this.setLocation(p.x-this.getWidth()/2, p.y-this.getHeight()/2);
		}
	}
	
	public void addButton(String buttonName){
		JButton tmpButton = new JButton(buttonName);
		tmpButton.addActionListener(this);
		buttonList.add(tmpButton);
		reloadGUI();
	}
	
	private void reloadGUI(){
		// Rebuilds the layout with one row per button and re-adds them all in list order, then
		// packs the frame to fit.
		this.setLayout(new GridLayout(buttonList.size(),1));
		for(JButton j : buttonList){
			this.add(j);
		}
		this.pack();
		validate();
	}

	@Override
	public void actionPerformed(ActionEvent a) {
		for(JButton j : buttonList){
			// Buttons are matched by identity, so buttons with equal text stay distinct.
			if(j==a.getSource()){
				myObject.onButtonPress(j.getText());
			}
		}
		
	}

}
