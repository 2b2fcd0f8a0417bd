/*
 * Callback interface that receives key codes when a key is pressed and when it is released.
 */
package sacco.gui;

public interface KeyListener 
{
    public void onKeyPress( int keyCode );
    public void onKeyRelease( int keyCode ); 
}
