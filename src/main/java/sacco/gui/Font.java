package sacco.gui;

/**
 * This class is a template for a Font.  Set up information about the
 * font and use it when drawing to the PaintBrush.
 */
public class Font 
{
    private java.awt.Font myFont;
    private boolean bold, italic;
    
    /**
     * Constructs a new font with the specified size.
     * @param fontSize what size to create the font.
     */
    public Font( int fontSize )
    {
        // A null name gives AWT's default font.
        myFont = new java.awt.Font( null, java.awt.Font.PLAIN, fontSize );
    }
           
    /**
     * Constructs the specified font in the given font size.
     * @param fontName what name to use for the font.
     * @param fontSize what size to create the font.
     */
    public Font( String fontName, int fontSize )
    {
        myFont = new java.awt.Font( fontName, java.awt.Font.PLAIN, fontSize );
    }
    
    /**
     * This gets the Font object associated with this Font.
     * Don't call this on your own.
     * @return The Font.
     */
    public java.awt.Font getFont()
    {
        return myFont;
    }
    
    /**
     * Sets whether or not the font should be displayed in
     * bold.
     * @param b if bold.
     */
    public void setBold( boolean b )
    {
        bold = b;
        updateStyle();
    }
    
    /**
     * Sets whether or not the font should be displayed in
     * italic.
     * @param b if italic.
     */
    public void setItalic( boolean b )
    {
        italic = b;
        updateStyle();
    }
    
    private void updateStyle()
    {
        // java.awt.Font can't be changed, so a new one is built. A component already given the
        // old font keeps it until setFont is called again.
        myFont = new java.awt.Font( myFont.getName(), ( bold ? java.awt.Font.BOLD : java.awt.Font.PLAIN ) 
                                  + ( italic ? java.awt.Font.ITALIC : java.awt.Font.PLAIN ), myFont.getSize() );
    }
    
    /**
     * Returns whether or not this Font is bold.
     * @return Whether the Font is bold.
     */
    public boolean isBold()
    {
        return bold;
    }
    
    /**
     * Returns whether or not this font is italic.
     * @return Whether the font is italic.
     */
    public boolean isItalic()
    {
        return italic;
    }
    
    /**
     * Gets the formatted name of the font.
     * @return the font's name.
     */
    public String getFontName()
    {
        // The face name can differ from the name passed to the constructor.
        return myFont.getFontName();
    }
}
