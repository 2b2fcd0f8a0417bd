/*
 * Base drawing window that subclasses extend: it owns a DrawingBoardWindow and registers itself as
 * that window's board and as its key and mouse listener. Each repaint goes through paint, which
 * calls the overridable paintWindow and then, if enabled, draws a labelled grid. The timer, key
 * and mouse hooks do nothing until overridden. An optional SideCar button frame is created the
 * first time any side-car method needs it and reports presses back through onButtonPress.
 */
package sacco;

import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;

public class SaccoObject implements DrawingBoard, MouseListener, KeyboardListener { 
	private DrawingBoardWindow myWindow;
	private SideCar mySideCar = null;
	
	private int gridSpacing = 50;
	private boolean gridActive = false;
	
	public SaccoObject() {
		myWindow = new DrawingBoardWindow(this);
		// The size is set before centerOnScreen because centering reads the window's width and
		// height.
		myWindow.setSize(500, 500);
		myWindow.registerKeyboardListener(this);
		myWindow.registerMouseListener(this);
		centerOnScreen();
	}
	
	public void setSize(int width, int height) {
		myWindow.setSize(width, height);
	}
	
	public int getGridSpacing() {
		return gridSpacing;
	}
	
	public void setGridSpacing(int gSpace) {
		this.gridSpacing = gSpace;
	}
	
	public void showGrid() {
		gridActive = true;
	}
	
	public void hideGrid() {
		gridActive = false;
	}
	
	public int getHeight() {
		return myWindow.getHeight();
	}
	
	public java.awt.Point getLocation() {
		return myWindow.getLocation();
	}
	
	public void paintToFile(String fileName) {
		// Renders into an off-screen picture the size of the window, including the grid if it is
		// shown.
		Picture tmp = new Picture(getWidth(), getHeight());
		paint (tmp.getBrush());
		tmp.saveToFile(fileName);
	}
	
	public void setVisible(boolean b) {
		// Recentres on every call, so a window shown after setSize is centred for its new size.
		centerOnScreen ();
		myWindow.setVisible(b);
	}
	
	public int getWidth() {
		return myWindow.getWidth();
	}
	
	public void setDelay(int delay) {
		myWindow.setDelay(delay);
	}
	
	public void start() {
		myWindow.start();
	}
	
	public void stop() {
		myWindow.stop();
	}
	
	public void centerOnScreen () {
		java.awt.Point p = GraphicsEnvironment.getLocalGraphicsEnvironment().getCenterPoint();
		// Offsets by half the size so the window's middle lands on the screen centre; a 500 by 500
		// window on a centre of (960, 540) goes to (710, 290).
		myWindow.setLocation(p.x - getWidth()/2, p.y - getHeight()/2);
		
		/*
		 * Bring the window to the front and repaint it once the
		 * events already queued have been handled.
		 */
		EventQueue.invokeLater(new Runnable() {
		  public void run() {
			  myWindow.toFront ();  // sets the window to be the topmost one in its z-ordering
			  myWindow.repaint();
		  }
		});
	}
	
	public void launchSideCar() {
		if(mySideCar == null) {
			mySideCar = new SideCar(this);
		}
		mySideCar.setVisible(true);
	}
	
	
	public void quickSideCar(String buttonTitle) {
		addButton(buttonTitle);
		launchSideCar();
	}
	
	public void setSideCarVisibility(boolean b){
		if(mySideCar==null){
			mySideCar = new SideCar(this);
		}
		mySideCar.setVisible(b);	
	}
	
	public void addButton(String buttonTitle){
		if(mySideCar==null){
			mySideCar = new SideCar(this);
		}
		mySideCar.addButton(buttonTitle);
	}
	
	public void onButtonPress(String buttonTitle) {
		// Only the exact title "I" shows the window; any other button title hides it.
		if(buttonTitle.equals("I")){
			myWindow.setVisible(true);
		}else{
			myWindow.setVisible(false);
		}
		
	}
	
	public void pauseFor(int delay){
		SaccoTools.pauseFor(delay);
	}
	
	public void showWindow() {
		setVisible(true);
	}
	
	public void hideWindow() {
		setVisible(false);
	}
	
	public void onKeyPress(int keyCode) {}
	
	public void onKeyRelease(int keyCode) {}
	
	public void onMousePress(MouseEvent m) {}

	public void onMouseRelease(MouseEvent m) {}
	
	public void onMouseMove(MouseEvent m) {}
	
	public void paint(PaintBrush brush) {
		// The grid is drawn after the content so it stays on top.
		paintWindow(brush);
		if(this.gridActive) {
			paintGrid(brush);
		}
	}
	
	public void paintWindow(PaintBrush brush) {}
	
	public void paintGrid(PaintBrush brush) {
		brush.setThickness(1);
		brush.setColor(150, 150, 150);
		// Spacing must be positive or these loops never end; at spacing 50 and width 500, lines
		// fall at 0, 50, ..., 450.
		for(int i = 0; i<getWidth(); i+=getGridSpacing()) {
			brush.drawLine(i, 0, i, getHeight());
			brush.drawString(""+i, i + 2, 15);
		}
		for(int i = 0; i<getHeight(); i+=getGridSpacing()) {
			brush.drawLine(0, i, getWidth(), i);
			// The 0 row label is skipped because the column loop already drew a 0 at (2, 15).
			if(i!=0)
				brush.drawString(""+i, 2, i+15);
		}
	}
	
	public void onTimerTick(){
	}
	
	public void setResizable(boolean b){
		myWindow.setResizable(b);
	}
}
