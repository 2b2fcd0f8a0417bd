package sacco.gui;

/**
 * This interface is a template for layout manager's.
 */
public interface LayoutManager 
{
    /**
     * This gets the LayoutManager object associated with this layout.
     * Don't call this on your own.
     * @return The LayoutManager.
     */
    public java.awt.LayoutManager getManager();
}
