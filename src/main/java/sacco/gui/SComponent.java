/*
 * Common interface through which the wrappers expose the Swing component they hold.
 */
package sacco.gui;

import javax.swing.JComponent;

public interface SComponent 
{
    public JComponent getSwing();
}
