/*
 * Window that draws up to three shapes: a rectangle, a triangle and a circle. Each shape has a
 * visibility flag, a colour name and geometry, all set through the setters. All three start
 * hidden. paintWindow draws the visible ones in that order, so the circle covers the others, and
 * it fills each shape before outlining it in black.
 */
package sacco;

public class ShapeOrganizer extends SaccoObject {

	private boolean cActive;
	private boolean rActive;
	private boolean tActive;
	private String cColor;
	private String rColor;
	private String tColor;
	private int rX;
	private int rY;
	private int rW;
	private int rH;
	private int cX;
	private int cY;
	private int cR;
	private int tX;
	private int tY;
	private int tB;
	private int tH;
	
	private boolean gActive = false;
	
	public ShapeOrganizer(){
		cX = 150;
		cY = 50;
		cR = 25;
		cColor = "blue";
		rColor = "green";
		tColor = "red";
		
		rX = 100;
		rY = 100;
		rW = 50;
		rH = 75;
		
		tX = 150; 
		tY = 150; 
		tB = 100;
		tH = 150;
		
		// Set before setVisible, which recentres the window using the new 500 by 400 size.
		this.setSize(500, 400);
		
		this.setVisible(true);
		
	}

	public void paintWindow(PaintBrush brush){
		brush.setThickness(3);
		if(rActive){
			brush.setColor(rColor);
			brush.fillRectangle(rX, rY, rW, rH); 
			brush.setColor("black");
			brush.drawRectangle(rX, rY, rW, rH);
		}
		
		if(tActive){
			Polygon p = new Polygon();
			
			// Apex at the top middle, base along the bottom; the defaults give (200, 150), (150,
			// 300) and (250, 300).
			p.addPoint(tX+tB/2, tY);
			p.addPoint(tX, tY+tH);
			p.addPoint(tX+tB, tY+tH);

			brush.setColor(tColor);
			brush.fillPolygon(p);
			brush.setColor("black");
			brush.drawPolygon(p);
		}
		
		if(cActive){
			brush.setColor(cColor);
			// (cX, cY) is the top-left of the bounding box, not the centre: the defaults span 150
			// to 200 across and 50 to 100 down, centred on (175, 75).
			brush.fillOval(cX, cY, 2*cR, 2*cR);
			
			brush.setThickness(3);
			brush.setColor("black");
			brush.drawOval(cX, cY, 2*cR, 2*cR);

		}
		
	}
	
		
	public void showCircle(){
		cActive = true;
	}
	
	public void hideCircle(){
		cActive = false;
	}
	
	public void showRectangle(){
		rActive = true;
	}
	
	public void hideRectangle(){
		rActive = false;
	}
	
	public void showTriangle(){
		tActive = true;
	}
	
	public void hideTriangle(){
		tActive = false;
	}
	
	public void setTriangleX(int x){
		tX = x;
	}
	
	public void setTriangleY(int y){
		tY = y;
	}
	
	public void setCircleX(int x){
		cX = x;
	}
	
	public void setCircleY(int y){
		cY = y;
	}
	
	public void setRectangleX(int x){
		rX = x;
	}
	
	public void setRectangleY(int y){
		rY = y;
	}
	
	public void setRectangleWidth(int width){
		rW = width;
	}
	
	public void setRectangleHeight(int height){
		rH = height;
	}
	
	public void setCircleRadius(int radius){
		cR = radius;
	}
	
	public void setTriangleBase(int base){
		tB = base;
	}
	
	public void setTriangleHeight(int height){
		tH = height;
	}
	
	public void setCircleColor(String color){
		// Stored lower-cased, so "Blue" and "blue" reach the brush alike.
		this.cColor = color.toLowerCase();
	}
	
	public void setRectangleColor(String color){
		this.rColor = color.toLowerCase();
	}
	
	public void setTriangleColor(String color){
		this.tColor = color.toLowerCase();
	}
	
	public void showGrid(){
		super.showGrid();
	}
	
	public void hideGrid(){
		super.hideGrid();
	}
}
