/*
 * Radio button that hands a JRadioButton to SButton and reads or sets selection by casting
 * getSwing() back to JRadioButton.
 */
package sacco.gui;

import javax.swing.JRadioButton;

public class SRadioButton extends SButton{
	public SRadioButton(){
		super(new JRadioButton());
	}
	public SRadioButton(String text){
		super(new JRadioButton(text));
	}
	
	public boolean isSelected(){
		return ((JRadioButton)this.getSwing()).isSelected();
	}
	public void setSelected(boolean b){
		((JRadioButton)this.getSwing()).setSelected(b);
	}
}
