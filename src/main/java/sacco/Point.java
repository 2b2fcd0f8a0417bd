package sacco;

/**
 * A point with whole-number pixel coordinates, as MouseEvent.getPoint gives and PaintBrush's
 * triangle methods take.
 */
public class Point {
	
	private int x;
	private int y;
	
	public Point(int x, int y){
		this.x = x;
		this.y = y;
	}
	
	public int getX(){
		return x;
	}
	
	public int getY(){
		return y;
	}
	
}
