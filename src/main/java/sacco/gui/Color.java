package sacco.gui;

/**
 * A colour for the components here; it is a java.awt.Color, so Swing takes it as it is.
 */
public class Color extends java.awt.Color
{
    /**
     * Each part runs from 0 to 255.
     */
    public Color( int red, int green, int blue )
    {
        super( red, green, blue );
    }
}
