package sacco;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

/*
The Picture class is used to create a BufferedImage object, and have method for 
accessing that object and drawing onto it.
 */

public class Picture {
	
	private BufferedImage myImg;	/*Image to be used for drawing onto and from,
										and get information about*/
	
	// Constructor: image is read from a name for a file, should be one in the same folder
	public Picture(String imgName){
		// If the file cannot be read, myImg stays null.
		try {
			myImg = ImageIO.read(new File(imgName));
		} catch (IOException e) {
			System.out.println("Image " + imgName + " cannot be found");
			e.printStackTrace();
		}
	}
	
	/**
	 * Wraps the given buffer directly, so drawing on either one affects the other.
	 */
	Picture(BufferedImage buff){
		myImg = buff;
	}
	
	// Constructor: makes a blank image with given width and height
	public Picture(int width, int height){
		// TYPE_INT_ARGB starts fully transparent.
		myImg = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
	}
	public Picture(Pixel[][] pixels){
		// The array is indexed [row][col], so the width comes from pixels[0].length. It needs at
		// least one row. Null entries stay white and are reported.
		myImg = new BufferedImage(pixels[0].length, pixels.length, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = (Graphics2D) myImg.getGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, myImg.getWidth(), myImg.getHeight());
		for(int row = 0; row < myImg.getHeight(); row++){
			for(int col = 0; col < myImg.getWidth(); col++){
				if(pixels[row][col] != null){
					g.setColor(new Color(pixels[row][col].getRed()
											,pixels[row][col].getGreen()
											,pixels[row][col].getBlue()));
					g.fillRect(col, row, 1, 1);
				} else{
					System.out
					.println("null Pixel at Row: " + row + " Col: " + col);
				}
				
			}
		}
	}
	// Gives a paintbrush for this Picture object
	public PaintBrush getBrush(){
		return new PaintBrush(myImg.getGraphics());
	}
	
	// These 2 methods return the width and height of this image, respectively
	public int getWidth(){
		return myImg.getWidth();
	}
	public int getHeight(){
		return myImg.getHeight();
	}
	
	// This saves the file
	public void saveToFile(String fileName){
		try { 
			BufferedImage b = getImg();
			File output;
			// Appends ".png" unless the name already ends with it, in any case. For example, "img"
			// becomes "img.png" and "a.PNG" is kept. The data is always PNG.
			if(fileName.length() > 3 && (fileName.substring((fileName.length() - 4)).equalsIgnoreCase(".png"))){
				output = new File(fileName);
			} else{
				output = new File(fileName + ".png");
			}
			ImageIO.write(b, "png", output);
		} catch (IOException e) {
			System.err.println("Error in Picture.saveToFile");
			e.printStackTrace();
		}
	}
	
	// returns the actual BufferedImage that is stored in this object
	public BufferedImage getImg(){
		return myImg;
	}
	
	// returns a subpicture from the Picture object
	public Picture getSubPicture(int x, int y, int w, int h){
		// getSubimage shares pixel data with this image, so tiles cut from a sheet share its
		// pixels.
		return new Picture(myImg.getSubimage(x, y, w, h));
	}
	
	public void flipHorizontal(){
		// Maps x to width - x. For width 16, the column spanning [0,1) lands in [15,16). The
		// result is a new image, so earlier sub-pictures no longer share its pixels.
		AffineTransform at = AffineTransform.getScaleInstance(-1, 1); 
		at.translate(-getWidth(),0);  
		AffineTransformOp op = new AffineTransformOp(at,AffineTransformOp.TYPE_NEAREST_NEIGHBOR);  
		myImg = op.filter(myImg, null);
	}
	
	/**
	 * Replaces this picture's own image with the resized one and also returns a separate copy.
	 */
	public Picture resize(int width, int height){
		Picture tmp = new Picture(width, height);
		PaintBrush brush = tmp.getBrush();
		brush.drawPicture(this, 0, 0, width, height);
		myImg = tmp.getImg();
		return tmp.clone();
	}
	
	public static Picture loadFromFile(String fileName){
		return new Picture(fileName);
	}
	
	public static Picture loadFromJar(String name){
		// "/a.png" and "a.png" both become "images/a.png". An empty name throws here.
		if(name.substring(0,1).equals("/")){
			name = "images" + name;
		} else{
			name = "images/" + name;
		}
		URL url = Picture.class.getClassLoader().getResource(name);
		BufferedImage img = null;
		// If the resource is missing, url is null and ImageIO.read throws. The exception is
		// swallowed, and loading falls back to a file path relative to the working directory.
		try{
			img = ImageIO.read(url);
		}catch(Exception e){
		}
		if(img == null){
			return new Picture(name);
		}
		return new Picture(img);
	}
	/**
	 * Return a clone of this picture.
	 * @return
	 */
	public Picture clone(){
		// The copy is always ARGB, whatever the source type was.
		Picture toReturn = new Picture(getWidth(),getHeight());
		toReturn.getBrush().drawPicture(this, 0, 0);
		return toReturn;
	}
	/**
	 * Display this picture on screen.
	 */
	public void display(){
		PicViewer myView = new PicViewer(this);
		myView.setSize(getWidth(),getHeight());
		myView.setVisible(true);
	}
	private class PicViewer extends SaccoObject{
		private Picture myPic;
		public PicViewer(Picture thePic){
			myPic = thePic;
		}
		public void paintWindow(PaintBrush brush){
			brush.drawPicture(myPic, 0, 0);
		}
	}
	
	public Pixel[][] getPixelArray(){
		Pixel[][] pixels = new Pixel[myImg.getHeight()][myImg.getWidth()];
		
		for(int row = 0; row < myImg.getHeight(); row++){
			for(int col = 0; col < myImg.getWidth(); col++){
				// getRGB takes (x, y), which is (col, row) here.
				pixels[row][col] = new Pixel(myImg.getRGB(col,row));
			}
		}
		return pixels;
	}

	private static int getRGB(int r, int g, int b){
		// Packs r, g and b into one int with no alpha. For example, (1,2,3) gives 65536+512+3 =
		// 66051.
		return (r*256*256) + (g*256) + (b);
	}
}
