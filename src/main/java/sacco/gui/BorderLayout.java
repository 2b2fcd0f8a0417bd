package sacco.gui;

/**
 * Components are added with a direction: "North", "South", "East", "West" or "Center".
 */
public class BorderLayout implements LayoutManager
{
    private java.awt.BorderLayout layout = new java.awt.BorderLayout();
    
    @Override
    public java.awt.LayoutManager getManager()
    {
        return layout;
    }
}
