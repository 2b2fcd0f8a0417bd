/*
 * Callback that an SButton calls on each press, passing itself as the sender.
 */
package sacco.gui;

public interface ButtonListener 
{
    public void onButtonPress( SButton sender );
}
