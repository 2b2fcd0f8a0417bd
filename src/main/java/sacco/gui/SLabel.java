/*
 * Wraps a JLabel, centered by default, with setters for text, color, font, image and horizontal
 * alignment; getSwing() gives the label for adding to containers.
 */
package sacco.gui;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import sacco.Picture;

public class SLabel implements SComponent{
	private JLabel myLabel;
	
	public static final int LEFT=JLabel.LEFT;
	public static final int RIGHT=JLabel.RIGHT;
	public static final int CENTER=JLabel.CENTER;
	
	
	public SLabel(String text){
		myLabel=new JLabel(text,JLabel.CENTER);
	}
	
	public SLabel(int num){
		this(num+"");
	}
	public SLabel(){
		this("");
	}

	@Override
	public JLabel getSwing() {
		return myLabel;
	}
	public void setColor(Color color){
		myLabel.setForeground(color);
	}
	
	/**
	 * Wraps the picture's image in a new ImageIcon on each call, replacing any earlier icon.
	 */
	public void setImage(Picture picture){
		ImageIcon icon=new ImageIcon(picture.getImg());
		myLabel.setIcon(icon);
	}
	public void setBackground(Color color){
		myLabel.setBackground(color);
		
	}
	public void setFont(Font font){
		myLabel.setFont(font.getFont());
	}
	
	public void setText(String text){
		myLabel.setText(text);
	}
	/**
	 * Converts through string concatenation, so 42 shows as "42".
	 */
	public void setText(int number){
		setText(number+"");
	}
	
	public void alignLeft(){
		myLabel.setHorizontalAlignment(LEFT);
	}
	public void alignRight(){
		myLabel.setHorizontalAlignment(RIGHT);
	}
	public void alignCenter(){
		myLabel.setHorizontalAlignment(CENTER);
	}
	
}
