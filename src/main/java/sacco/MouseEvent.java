/*
 * Wraps an AWT mouse event and exposes its x, y, button and a Point.
 */
package sacco;

public class MouseEvent{
	
	java.awt.event.MouseEvent myEvent;
	
	public MouseEvent(java.awt.event.MouseEvent e){
		myEvent = e;
	}
	
	public int getX(){
		return myEvent.getX();
	}
	
	public int getY(){
		return myEvent.getY();
	}
	
	public int getButton(){
		return myEvent.getButton();
	}
	
	/**
	 * Builds a new Point on each call from getX and getY.
	 */
	public Point getPoint(){
		return new Point(getX(), getY());
	}
	
}
