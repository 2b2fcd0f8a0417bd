/*
 * Wraps a java.awt.GridLayout whose rows and columns are fixed when it is built; the gap setters
 * and getters pass straight through, and getManager gives the AWT layout to panels.
 */
package sacco.gui;

public class GridLayout implements LayoutManager 
{
    private java.awt.GridLayout layout;
    public GridLayout( int rows, int cols )
    {
        layout = new java.awt.GridLayout( rows, cols );
    }
    
    public void setVgap( int vgap )
    {
        layout.setVgap(vgap );
    }
    
    public void setHgap( int hgap )
    {
        layout.setHgap(hgap );
    }
    
    public int getVgap()
    {
        return layout.getVgap();
    }
    
    public int getHgap()
    {
        return layout.getHgap();
    }
    
    @Override
    public java.awt.LayoutManager getManager()
    {
        return layout;
    }
}
