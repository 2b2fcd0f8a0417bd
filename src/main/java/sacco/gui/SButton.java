package sacco.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * A button you can use in your own programs.
 */
public class SButton implements ActionListener, SComponent
{
    /**
     * AbstractButton, so subclasses can hand in other Swing buttons through the protected
     * constructor.
     */
    private AbstractButton myButton;
    private ArrayList<ButtonListener> listeners = new ArrayList<ButtonListener>();
    
    public SButton()
    {
        myButton = new JButton();
    }

    protected SButton( AbstractButton button )
    {
        myButton = button;
    }
    
    /**
     * Creates a button with the text on the button.
     * @param text Text on the button.
     */
    public SButton( String text )
    {
        myButton = new JButton( text );
    }
    
    /**
     * Creates a button with the number on the button (textified).
     * @param num What number to display.
     */
    public SButton( int num )
    {
        // Converts the number to text, so 7 becomes "7".
        this( num + "" );
    }
    
    public JComponent getSwing()
    {
        return myButton;
    }
    
    /**
     * Sets the font for the button.
     * @param font The Font to be switching to.
     */
    public void setFont( Font font )
    {
        myButton.setFont( font.getFont() );
    }
    
    /**
     * Returns the current text on the button.
     * @return the Text on the button.
     */
    public String getText()
    {
        return myButton.getText();
    }
    
    /**
     * Adds a listener for button presses.
     * @param b The ButtonListener to assign to the button.
     */
    public void addButtonListener( ButtonListener b )
    { 
        //Register this as the action listener only once
        if( myButton.getActionListeners().length == 0 )
        {
            myButton.addActionListener( this );
        }
        
        boolean has = false;
        
        for( ButtonListener tmp : listeners )
        {
            // Compares by identity, so adding the same listener twice still means it is called
            // once per press.
            if( tmp == b )
            {
                has = true;
            }
        }
        
        if( !has )
        {
            listeners.add( b );
        }
        
    }

    //Called by Java only
    public void actionPerformed( ActionEvent event )
    {
        // Listeners are called in the order they were added, on the Swing event thread.
        for( ButtonListener bl : listeners )
        {
            bl.onButtonPress( this );
        }
    }
    
    /**
     * Sets the Text on the button.
     * @param text The new Text to be displayed.
     */
    public void setText( String text )
    {
        myButton.setText( text );
    }
    
    /**
     * Sets the number (as text) on the button.
     * @param num the number to display.
     */
    public void setText( int num )
    {
        setText( num + "" );
    }
    
    /**
     * Sets the Color of the Text.
     * @param color The Color of the Text.
     */
    public void setColor( Color color )
    {
        myButton.setForeground( color );
    }
}
