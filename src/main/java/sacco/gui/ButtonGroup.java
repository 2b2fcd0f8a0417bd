/*
 * Wraps a Swing button group so that selecting one added radio button or checkbox deselects the
 * others; add unwraps each one through getSwing.
 */
package sacco.gui;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

public class ButtonGroup 
{
    private javax.swing.ButtonGroup group = new javax.swing.ButtonGroup();
    
    public void add( SRadioButton rButton )
    {
        group.add( (JRadioButton) rButton.getSwing() );
    }
    
    public void add( SCheckBox checkBox )
    {
        group.add( (JCheckBox) checkBox.getSwing() );
    }
    
    public void clearSelection()
    {
        group.clearSelection();
    }
}
