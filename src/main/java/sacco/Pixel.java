/*
 * Holds one pixel's color as a java.awt.Color, which is immutable, so each setter builds a new
 * Color from the kept channels. Picture.getPixelArray makes Pixels from packed RGB ints, and
 * Picture(Pixel[][]) paints them back. The two mains load an image from the jar and change its
 * pixels.
 */
package sacco;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class Pixel {
	private Color myColor;
	/**
	 * Construct a pixel who's data is all black.
	 */
	public Pixel(){
		myColor = Color.black;
	}
	/**
	 * Construct a new pixel with a given RGB color.
	 * @param rgb
	 */
	public Pixel(int rgb){
		// Bits 16-23 become red, 8-15 green and 0-7 blue, and alpha is dropped; 0xFF8000 gives
		// R255 G128 B0.
		myColor = new Color(rgb);
	}
	/**
	 * Construct a pixel with the given data for R,G,and B.
	 * @param r
	 * @param g
	 * @param b
	 */
	public Pixel(int r, int g, int b){
		// Starts black, then setRGB replaces the color; Color rejects channels outside 0..255 with
		// IllegalArgumentException.
		this(0);
		setRGB(r,g,b);
	}
	
	public int getRed(){
		return myColor.getRed();
	}
	public int getGreen(){
		return myColor.getGreen();
	}
	public int getBlue(){
		return myColor.getBlue();
	}
	public void setRed(int r){
		myColor = new Color(r,getGreen(),getBlue());
	}
	public void setGreen(int g){
		myColor = new Color(getRed(),g,getBlue());
	}
	public void setBlue(int b){
		myColor = new Color(getRed(),getGreen(),b);
	}
	public void setRGB(int r, int g, int b){
		myColor = new Color(r,g,b);
	}
	public String toString(){
		return "[R=" + getRed() + ",G=" + getGreen() + ",B=" + getBlue() + "]";
	}
	public void viewThisColor(){
		JFrame myFrame = new JFrame();
		myFrame.setLayout(new BorderLayout());
		JPanel myPanel = new JPanel();
		myPanel.setBackground(new Color(getRed(),getGreen(),getBlue()));
		JLabel info = new JLabel("R: " + getRed() + "  G: " + getGreen() + "  B: " + getBlue(),SwingConstants.CENTER);
		myFrame.add("Center",myPanel);
		myFrame.add("South",info);
		myFrame.setSize(150,150);
		myFrame.setVisible(true);
	}
	/**
	 * Compares only the three channels; a null p throws NullPointerException.
	 */
	public boolean equals(Pixel p){
		if(p.getRed() == getRed() && p.getGreen() == getGreen() && p.getBlue() == getBlue() ){
			return true;
		}
		return false;
	}
	
	public static void main(String[] args){
		Picture original = Picture.loadFromJar("Sacco.jpg");
		Pixel[][] origPix = original.getPixelArray();
		for(int r = 0; r < origPix.length; r ++){
			for(int c = 0; c < origPix[0].length; c ++){
				Pixel p = origPix[r][c];
				// An odd red loses one, so 201 becomes 200 and every red ends up even.
				if(origPix[r][c].getRed() % 2 == 1){
					p.setRed(p.getRed() - 1);
				}
			}
		}
		original.display();
		boolean allEven = true;
		for(Pixel[] pA : origPix){
			for(Pixel p : pA){
				if(p.getRed() % 2 == 1){
					System.out.println(p.getRed());
					allEven = false;
				}
			}
		}
		System.out.println(allEven);
	}
	/**
	 * Turns the image gray with an integer average, so (200+100+51)/3 gives 117 on all three
	 * channels.
	 */
	public static void main2(String[] args){
		Pixel[][] original = Picture.loadFromJar("Sacco.jpg").getPixelArray();
		// Takes the width from row 0, so the array must be rectangular.
		Pixel[][] newPixels = new Pixel[original.length][original[0].length];
		for(int row = 0; row < original.length; row++){
			for(int col = 0; col < original[0].length; col++){
				Pixel origPixel = original[row][col];
				int red = origPixel.getRed();
				int green = origPixel.getGreen();
				int blue = origPixel.getBlue();
				int average = (red + green + blue) / 3;
				newPixels[row][col] = new Pixel(average,average,average); 
			}
		}
		Picture pic = new Picture(newPixels);
		pic.display();
	}
}
