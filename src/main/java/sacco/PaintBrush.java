package sacco;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;

public class PaintBrush{
	
	// The Graphics2D object used for the PaintBrush to operate
	private Graphics2D g;
	
	// Constructor, uses a Graphics2D object
	public PaintBrush(Graphics2D tmpG){
		g = tmpG;
		g.setTransform(new AffineTransform());	// This resets the transform, just in case it is on
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON); // gives anti-aliasing
	}
	
	// Constructor, can use Graphics object
	public PaintBrush(Graphics tmpG){
		// Throws ClassCastException if the Graphics given is not a Graphics2D.
		this((Graphics2D)tmpG);
	}
	
	// Uses x & y coords, plus width and height, for parameters
	public void drawRectangle(int x, int y, int width, int height){
		g.drawRect(x, y, width, height);
	}
	
	/*
	 * The following drawRectangle method just uses the x, y, width, and height from the Rectangle object
	 * for parameters. This is useful for an array of rectangles, when you just want to be able to pass 
	 * one object through a method, and don't have to worry about unwrapping it.
	 */
	public void drawRectangle(Rectangle rect){
		// The casts truncate the Rectangle's double values toward zero.
		drawRectangle((int)(rect.getX()), (int)(rect.getY()), (int)(rect.getWidth()), (int)(rect.getHeight()) );
	}
	
	public void fillRectangle(int x, int y, int width, int height){
		g.fillRect(x, y, width, height);
	}
	
	public void fillTriangle(Point a, Point b, Point c){
		Polygon p = new Polygon();
		p.addPoint(a.getX(), a.getY());
		p.addPoint(b.getX(), b.getY());
		p.addPoint(c.getX(), c.getY());
		g.fillPolygon(p);
	}

	public void drawTriangle(Point a, Point b, Point c){
		Polygon p = new Polygon();
		p.addPoint(a.getX(), a.getY());
		p.addPoint(b.getX(), b.getY());
		p.addPoint(c.getX(), c.getY());
		g.drawPolygon(p);
	}
	
	public void fillPolygon(Polygon p){
		g.fill(p);
	}
	
	public void drawPolygon(Polygon p){
		g.draw(p);
	}
	
	// Uses the RGB values for a Color
	public void setColor(int red, int green, int blue){
		g.setColor(new Color(red, green, blue));
	}
	
	// Can use strings to set color, if the color is not recognized, it will be black, and will return false
	public boolean setColor(String col){
		// A null name is handled like an unknown name: the colour becomes black and false is
		// returned.
		if(col == null){
			g.setColor(Color.BLACK);
			return false;
		}	
		if(col.equalsIgnoreCase("red")){
			g.setColor(Color.RED);
		}else if(col.equalsIgnoreCase("black")){
			g.setColor(Color.BLACK);
		}else if(col.equalsIgnoreCase("white")){
			g.setColor(Color.WHITE);
		}else if(col.equalsIgnoreCase("blue")){
			g.setColor(Color.BLUE);
		}else if(col.equalsIgnoreCase("green")){
			g.setColor(Color.GREEN);
		}else if(col.equalsIgnoreCase("orange")){
			g.setColor(Color.ORANGE);
		}else if(col.equalsIgnoreCase("pink")){
			g.setColor(Color.PINK);
		}else if(col.equalsIgnoreCase("yellow")){
			g.setColor(Color.YELLOW);
		}else{
			g.setColor(Color.BLACK);
			return false;
		}
		return true;
	}
	
	public Color getColor(){
		return g.getColor();
	}
	
	public void setColor(Color color){
		g.setColor(color);
	}
	
	/**
	 * Resets the transform first, so this replaces any earlier rotation instead of adding to it.
	 * The angle is negated so that positive degrees turn counterclockwise on screen.
	 */
	public void rotateAroundPoint(double degrees, double x, double y){
		resetRotation();
		while(degrees < 0) degrees += 360;
		while(degrees >= 360) degrees -= 360;
		g.rotate(Math.toRadians(-degrees), x, y);
	}
	
	public void drawLine(int x1, int y1, int x2, int y2){
		g.drawLine(x1, y1, x2, y2);
	}
	
	// Draws a line at a specified angle, and specified length
	public void drawAngledLine(int x, int y, double degrees, double length){
		while(degrees < 0) degrees += 360;
		while(degrees >= 360) degrees -= 360;
		// Screen y grows downward, so the height is subtracted. At 90 degrees and length 10 the
		// line ends at (x, y-10). At 45 degrees, 7.07 is truncated to 7.
		int width = (int)(length * Math.cos(Math.toRadians(degrees)));
		int height = (int)(length * Math.sin(Math.toRadians(degrees)));
		drawLine( x, y, x + width, y - height);
	}
	
	// Allows the PaintBrush to clip for it's Graphics2D.
	public void setClip(Shape clip){
		g.setClip(clip);
	}
	
	public void setThickness(int thickness){
		// Uses round caps and joins, so thick lines have rounded ends and corners.
		g.setStroke(new BasicStroke(thickness,BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND));
	}
	
	public int getThickness(){
		// Assumes the current stroke is a BasicStroke, and returns its width truncated to an int.
		BasicStroke s = (BasicStroke) (g.getStroke());
		return (int)(s.getLineWidth());
	}
	
	public int getFontSize(){
		return g.getFont().getSize();
	}
	
	// Oval
	public void drawOval(int x, int y, int width, int height){
		g.drawOval(x, y, width, height);
	}
	public void fillOval(int x, int y, int width, int height){
		g.fillOval(x, y, width, height);
	}
	
	/**
	 * Graphics.drawArc takes a start angle and an extent, so the end angle is turned into an
	 * extent. For example, start 300 and end 30 become end 390, which gives an extent of 90.
	 */
	public void drawArc(int x, int y, int width, int height, int startAngle, int endAngle){

		while(startAngle > 360) startAngle -= 360;
		while(startAngle < 0) startAngle += 360;
		while(endAngle > 360) endAngle -= 360;
		while(endAngle < 0) endAngle += 360;
		while(endAngle < startAngle) endAngle += 360;
		g.drawArc(x, y, width, height, startAngle, endAngle - startAngle);
	}
	
	public void setFontSize(int size){
		Font f = g.getFont();
		// Keeps the current font name and style and changes only the size.
		g.setFont( new Font(f.getFontName(), f.getStyle(), size) );
	}
	
	public Graphics getGraphics(){
		return g;
	}
	
	public void setFont(sacco.gui.Font f){
		g.setFont(f.getFont());
	}
	
	public void setFont(String fontName){
		Font f = g.getFont();
		boolean contains = false;
		// The name must match an installed family name exactly, case included. An unknown name
		// leaves the font unchanged.
		for(String s : GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames()){
			if(s.equals(fontName)){
				contains = true;
			}
		}
		if(contains){
			g.setFont(new Font( fontName, f.getStyle(), f.getSize() ) );
		} else{
			System.out.println("Unrecognized Font: " + fontName);
		}
	}
	//Run this to find what all the fonts are
	public static void printFontList(){
		String[] differentFonts = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
		for(String s : differentFonts){
			System.out.println(s);
		}
	}
	
	public void setBold(boolean b){
		Font f = g.getFont();
		// Italic is kept while bold changes.
		boolean italic = f.isItalic();
		int style = Font.PLAIN;
		if(b) style += Font.BOLD;
		if(italic) style += Font.ITALIC;
		g.setFont(new Font( f.getFontName(), style, f.getSize() ) );
	}
	
	public boolean isBold(){
		Font f = g.getFont();
		return f.isBold();
	}

	public void setItalic(boolean b){
		Font f = g.getFont();
		// Bold is kept while italic changes.
		boolean bold = f.isBold();
		int style = Font.PLAIN;
		if(bold) style += Font.BOLD;
		if(b) style += Font.ITALIC;
		g.setFont(new Font( f.getFontName(), style, f.getSize() ) );
	}
	
	public void resetRotation(){
		g.setTransform( new AffineTransform() );	// This resets the transform, just in case it is on
	}

	public void drawString(String str, int x, int y){
		g.drawString(str, x, y);
	}
	
	// Fills the text outline in white and strokes it in black
	public void drawOutlinedString(String str, int x, int y){
		Font f = g.getFont();
		// Saves the thickness and restores it afterwards. The drawing colour is left set to black.
		int thick = getThickness();
		setThickness(2);
		FontRenderContext frc = new FontRenderContext(null, false, false);
		AffineTransform textAt = new AffineTransform();
		textAt.translate ( x, y );
		TextLayout tl = new TextLayout(str, f, frc);
		// The outline's baseline starts at (x, y), the same origin drawString uses.
		Shape outline = tl.getOutline(textAt);
		g.setColor(Color.WHITE);
		g.fill(outline);
		g.setColor(Color.BLACK);
		g.draw(outline);
		setThickness(thick);
	}
	
	
	public int getStringWidth(String str){
		FontMetrics fm = g.getFontMetrics();
		return fm.stringWidth(str);
	}
	
	public int getStringAscent(){
		return g.getFontMetrics().getAscent();
	}
	
	public int getStringDescent(){
		return g.getFontMetrics().getDescent();
	}
	
	public void drawPicture(Picture img, int x, int y, int width, int height){
		// A null observer means the image is drawn as it is currently loaded.
		g.drawImage(img.getImg(), x, y, width, height, null);
	}
	
	public void drawPicture(Picture img, int x, int y){
		drawPicture(img,x,y,img.getWidth(),img.getHeight());
	}
	
	public void drawPoint(int x, int y){
		// The previous stroke is put back after the dot is drawn.
		Stroke old = g.getStroke();
		g.setStroke(new BasicStroke(2,BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND));
		g.fillOval(x, y, 1, 1);
		g.setStroke(old);
	}
	
	public static void main(String[] args){
		printFontList();
	}
	
}
