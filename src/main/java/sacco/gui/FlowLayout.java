/*
 * Wraps a java.awt.FlowLayout, which is centred by default, and lets the align methods change its
 * alignment; getManager hands the AWT layout to panels such as SCanvas.
 */
package sacco.gui;

public class FlowLayout implements LayoutManager
{
    private java.awt.FlowLayout layout = new java.awt.FlowLayout();
    public FlowLayout()
    {
        //default;
    }
    
    public void alignLeft()
    {
        layout.setAlignment( java.awt.FlowLayout.LEFT );
    }
    
    public void alignCenter()
    {
        layout.setAlignment( java.awt.FlowLayout.CENTER );
    }
    
    public void alignRight()
    {
        layout.setAlignment( java.awt.FlowLayout.RIGHT );
    }
    
    @Override
    public java.awt.LayoutManager getManager()
    {
        return layout;
    }

}
