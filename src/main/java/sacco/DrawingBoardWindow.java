package sacco;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * provides a window and initializes the event handling for a DrawingBoard
 *
 */
public class DrawingBoardWindow {
	private Panel myPanel;
	private Timer actTimer;
	private Timer drawTimer;
	private DrawingBoard myBoard;
	private JFrame myFrame;
	private boolean running = false;
	private ArrayList<KeyboardListener> keyListeners = new ArrayList<KeyboardListener>();
	private ArrayList<MouseListener> mouseListeners = new ArrayList<MouseListener>();
	private boolean ctrlPressed, shiftPressed;

	private boolean firstTick = true;

	public static final int VERSION = 131902;
	/**
	 * initializes the window and prepares it to run
	 * 
	 * @param board	the <code>DrawingBoard</code> that this will draw
	 */
	public DrawingBoardWindow(DrawingBoard board){
		myBoard = board;
		EventHandler e = new EventHandler();
		// Both timers share one handler, which tells them apart by event source.
		actTimer = new Timer(50,e); //20hz timer
		// Repaints keep their 50 ms period even after setDelay changes the tick rate.
		drawTimer = new Timer(50,e);
		myPanel = new Panel(this);
		myFrame = new JFrame();
		myFrame.add(myPanel);
		myPanel.addMouseListener(e);
		myPanel.addMouseMotionListener(e);
		myFrame.pack();
		myFrame.setSize(500,500);
		// Keys are heard on the frame, so it must hold focus; the first timer tick requests it.
		myFrame.addKeyListener(e);
		actTimer.start();
		drawTimer.start();

		// Queued on the event thread so it runs after construction has finished.
		EventQueue.invokeLater(new Runnable(){
			public void run(){
				myFrame.toFront();
				myFrame.repaint();
			}
		});
	}
	/**
	 * does the same as this(board) then sets whether the window is visible
	 * 
	 * @param board				the <code>DrawingBoard</code> that this will draw
	 * @param visibleUserFrame	sets the window to be visible when true
	 */
	public DrawingBoardWindow(DrawingBoard board, boolean visibleUserFrame){
		this(board);
		this.setVisible(visibleUserFrame);
	}

	/**
	 * sets the size of the window
	 * 
	 * @param width		the new window width
	 * @param height	the new window height
	 */
	public void setSize(int width,int height){
		myPanel.setPreferredSize(new Dimension(width,height));
		// Adds room for the frame's border and title bar: a 500 by 500 drawing area gives a 516 by
		// 538 frame.
		myFrame.setSize(width+16,height+38);
	}

	/**
	 * returns the absolute location of this window
	 * 
	 * @return			the location of the window on the screen[provided it is visible] else null
	 */
	public java.awt.Point getLocation(){
		// getLocationOnScreen throws unless the component is showing, hence null when hidden.
		if(myFrame.isVisible())
			return myFrame.getLocationOnScreen();
		return null;
	}

	/**
	 * sets the title of the window
	 * 
	 * @param title		the new window title
	 */
	public void setTitle(String title){
		myFrame.setTitle(title);
	}

	/**
	 * returns the current window width
	 * 
	 * @return			the window width
	 */
	public int getWidth(){
		return myPanel.getWidth();
	}

	/**
	 * returns the current window height
	 * 
	 * @return			the window height
	 */
	public int getHeight(){
		return myPanel.getHeight();
	}

	/**
	 * allows onTimerTick() calls to be sent to the <code>DrawingBoard</code>
	 */
	public void start(){
		// Timers keep running either way; this only gates the onTimerTick calls.
		this.running = true;
	}

	/**
	 * prevents onTimerTick() calls being sent to the <code>DrawingBoard</code>
	 */
	public void stop(){
		this.running = false;
	}
	/**
	 * updates the delay between onTimerTick() calls
	 * 
	 * @param delay		an int representing the new delay in milliseconds
	 */
	public void setDelay(int delay){
		actTimer.setDelay(delay);
	}
	/**
	 * registers k as a listener to keyboard events
	 * 
	 * @param k		the <code>KeyboardListener</code> to be added to the list of registered listeners
	 */
	public void registerKeyboardListener(KeyboardListener k){
		boolean contains = false;
		// Duplicates are checked by identity, so one listener object is added only once.
		for(KeyboardListener i : keyListeners){
			if(i==k)
				contains = true;
		}
		if(!contains)
			keyListeners.add(k);
	}
	/**
	 * removes k from the list of listeners
	 * 
	 * @param k		the <code>KeyboardListener</code> to be removed
	 */
	public void removeKeyboardListener(KeyboardListener k){
		keyListeners.remove(k);
	}
	
	/**
	 * registers m as a listener to mouse events
	 * 
	 * @param m		the <code>MouseListener</code> to be added to the list of registered listeners
	 */
	public void registerMouseListener(MouseListener m){
		boolean contains = false;
		for(MouseListener i : mouseListeners){
			if(i==m)
				contains = true;
		}
		if(!contains)
			mouseListeners.add(m);
	}
	/**
	 * removes m from the list of listeners
	 * 
	 * @param m		the <code>MouseListener</code> to be removed
	 */
	public void removeMouseListener(MouseListener m){
		mouseListeners.remove(m);
	}

	
	/**
	 * sets the location of the window to (x,y) on the default display
	 */
	public void setLocation(int x, int y){
		myFrame.setLocation(x,y);
	}

	private class EventHandler implements ActionListener, java.awt.event.MouseListener, KeyListener, MouseMotionListener{

		/**
		 * Ticks reach the board only from actTimer while running; drawTimer repaints even when
		 * stopped.
		 */
		public void actionPerformed(ActionEvent event) {
			if(running){
				if(event.getSource() == actTimer){
					myBoard.onTimerTick();
				}
			}
			if(event.getSource() == drawTimer){
				myFrame.repaint();
			}
			if(firstTick){
				myFrame.requestFocus();
			}
			firstTick = false;
		}

		public void mouseClicked(java.awt.event.MouseEvent event) {}

		public void mouseEntered(java.awt.event.MouseEvent event) {}

		public void mouseExited(java.awt.event.MouseEvent event) {}

		public void mousePressed(java.awt.event.MouseEvent e) {
			// Listeners must not register or remove listeners while a dispatch loop is iterating
			// the list.
			for(MouseListener m: mouseListeners){
				m.onMousePress(new MouseEvent(e));
			}
		}

		public void mouseReleased(java.awt.event.MouseEvent e) {
			for(MouseListener m : mouseListeners){
				m.onMouseRelease(new MouseEvent(e));
			}
		}

		/**
		 * Listeners see F1 before it toggles running.
		 */
		public void keyPressed(KeyEvent event) {
			for(KeyboardListener listener : keyListeners){
				listener.onKeyPress(event.getKeyCode());
			}
			if(event.getKeyCode() == KeyEvent.VK_F1){
				running = !running;
			}
		}

		public void keyReleased(KeyEvent event) {
			for(KeyboardListener listener : keyListeners){
				listener.onKeyRelease(event.getKeyCode());
			}
		}

		public void keyTyped(KeyEvent event) {

		}

		/**
		 * Drags and plain moves both arrive as onMouseMove.
		 */
		public void mouseDragged(java.awt.event.MouseEvent e) {
			for(MouseListener m : mouseListeners){
				m.onMouseMove(new MouseEvent(e));
			}
		}

		public void mouseMoved(java.awt.event.MouseEvent e) {
			for(MouseListener m : mouseListeners){
				m.onMouseMove(new MouseEvent(e));
			}
		}

	}

	private class Panel extends JPanel{
		private DrawingBoardWindow myWindow;

		public Panel(DrawingBoardWindow window){
			myWindow = window;
			this.setPreferredSize(new Dimension(500,500));
		}
		public void setSize(int x, int y){
			this.setPreferredSize(new Dimension(x,y));
		}
		public void paintComponent(Graphics g){
			Color old = g.getColor();
			g.setColor(Color.WHITE);
			// Fills a little past the edges so no unpainted strip shows before the board draws.
			g.fillRect(0, 0, this.getWidth()+5, this.getHeight()+5);
			g.setColor(old);
			PaintBrush brush = new PaintBrush(g);
			myBoard.paint(brush);
		}
	}
/**
 * toggles whether this window will be resizable
 * 
 * @param b	boolean controlling resize ability
 */
	public void setResizable(boolean b){
		myFrame.setResizable(b);
	}
	/**
	 * toggles whether this window will be visible
	 * 
	 * @param b	boolean controlling whether the window is displayed
	 */
	public void setVisible(boolean b){
		myFrame.setVisible(b);
		// Setting always-on-top and clearing it again raises the window above others without
		// keeping it there.
		myFrame.setAlwaysOnTop(true);
		myFrame.setAlwaysOnTop(false);
	}

	public void toFront(){
		myFrame.toFront();
	}
	
	public void repaint(){
		myFrame.repaint();
	}
}
