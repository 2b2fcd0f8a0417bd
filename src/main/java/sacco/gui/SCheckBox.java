package sacco.gui;

import javax.swing.JCheckBox;

/**
 * A checkbox you can use in your own programs.
 */
public class SCheckBox extends SButton
{
    public SCheckBox()
    {
        // A JCheckBox goes to SButton, so listeners and getSwing work unchanged.
        super( new JCheckBox() );
    }

    /**
     * Creates a checkbox with the text on it.
     * @param text Text on the checkbox.
     */
    public SCheckBox( String text )
    {
        super( new JCheckBox( text ) );
    }

    /**
     * Whether or not this SCheckBox is checked.
     * @return if the SCheckBox is checked.
     */
    public boolean isSelected()
    {
        // This cast holds because every constructor here supplies a JCheckBox.
        return ( (JCheckBox) getSwing() ).isSelected();
    }

    /**
     * Sets whether or not the SCheckBox should be checked.
     * @param b If the SCheckBox should be checked.
     */
    public void setSelected( boolean b )
    {
        ( (JCheckBox) getSwing() ).setSelected( b );
    }
}
