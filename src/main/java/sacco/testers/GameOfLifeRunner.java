/*
 * Tests and drives a GameOfLife implementation. numOfNeighborsTester fills a random 4x4 board and
 * compares each cell's neighbor count with its own bounds-checked count. At the first mismatch or
 * index exception it opens a window showing the board and both results. launchGame opens a frame
 * whose panel draws the board as 10-pixel cells. The Step, Run and Reset buttons, the premade list
 * and a 150 ms Timer all go through actionPerformed, which forwards to the panel and repaints.
 */
package sacco.testers;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.border.LineBorder;

import sacco.gui.BorderLayout;
import sacco.gui.Font;
import sacco.gui.GridLayout;
import sacco.gui.SFrame;
import sacco.gui.SLabel;
import sacco.gui.SPanel;

public class GameOfLifeRunner extends JFrame implements ActionListener {

	GameOfLifePanel myPanel;
	JButton step, run, reset;
	JPanel buttons;
	JComboBox<String> premades;
	/**
	 * The timer reports to actionPerformed with itself as source every 150 ms, but only after Run
	 * starts it.
	 */
	Timer myTimer = new Timer(150,this);

	public static void launchGame(GameOfLife g) {
		new GameOfLifeRunner(g);
	}
	
	public static void numOfNeighborsTester(GameOfLife g) {
		boolean[][] arr = new boolean[4][4];
		// Each cell is true with probability one half.
		for (int r=0; r<arr.length; r++)
			for (int c=0; c<arr[0].length; c++)
				arr[r][c] = (int)(Math.random()*2)==1;
		g.setVals(arr);
		
		boolean allGood = true;
		for (int r=0; r<g.numRows(); r++) {
			for (int c=0; c<g.numCols(); c++) {
				boolean bounds = true;
				int ans = numOfNeighbors(g,r,c);
				int user = Integer.MIN_VALUE;
				try {
					user = g.numOfNeighbors(r,c);
				} catch (IndexOutOfBoundsException e) {
					bounds = false;
				}
				if (!bounds) {
					displayProblem("ROW:"+r+" COL:"+c, arr, ans+"", "OUT OF BOUNDS");
					// Returning at the first mismatch means at most one result window opens per
					// test run.
					return;
				} else if (ans!=user) {
					displayProblem("ROW:"+r+" COL:"+c, arr, ans+"", user+"");
					return;
				} 
				allGood = ans==user && allGood && bounds;
			}
		}
		if (allGood)
			System.out.println("numOfNeighbors is fully functional");
		else
			System.out.println("problem with numOfNeighbors");
	}
	
	private static void displayProblem(String title, boolean[][] arr, String ans, String user) {
		SFrame frame = new SFrame("RESULT MISMATCH");
		BorderLayout layout;
		frame.setLayout(layout = new BorderLayout());
		((java.awt.BorderLayout)(layout.getManager())).setVgap(5);
		SPanel grid = arrayPanel(arr);
		frame.add("Center", grid);
		SPanel labels = new SPanel();
		labels.setLayout(new GridLayout(2,2));
		labels.add(new SLabel("Correct Result:"));
		labels.add(new SLabel("Your Result:"));
		labels.add(new SLabel(ans));
		labels.add(new SLabel(user));
		frame.add("South", labels);
		frame.pack();
		if (title!=null)
			frame.add("North", new SLabel(title));
		frame.setSize(300, 300);
		frame.setVisible(true);
	}
	
	private static SPanel arrayPanel(boolean[][] arr) {
		SPanel grid = new SPanel();
		grid.setLayout(new GridLayout(arr.length, arr[0].length));
		Font f = new Font("Arial",20);
		for(boolean[] row : arr) {
			for (boolean cell : row)  {
				SLabel lab = new SLabel(cell+"");
				lab.setFont(f);
				grid.add(lab);
			}
		}
		grid.getSwing().setBorder(new LineBorder(Color.BLACK));
		return grid;
	}
	
	/**
	 * Examines the 3x3 block around (r,c), skipping the centre and any cell off the board. A
	 * corner has at most 3 neighbors, an edge cell 5 and an interior cell 8; for (0,0) only (0,1),
	 * (1,0) and (1,1) are read.
	 */
	private static int numOfNeighbors(GameOfLife g, int r, int c) {
		int count=0;
		for (int row = r-1; row<=r+1; row++) {
			for (int col = c-1; col<=c+1; col++) {
				// The && chain short-circuits, so getValAt is reached only after both indices pass
				// the range checks.
				if ((row!=r || col!=c) && row<g.numRows() && row>=0 && col<g.numCols() && col>=0 && g.getValAt(row,col)) 
					count++;
			}
		}
		return count;
	}

	
	private GameOfLifeRunner(GameOfLife g) {
		premades = new JComboBox<String>(new String[] {"Premades", "Glider", "Exploder", "Tumbler", "Glider Gun", "Random"});
		setLayout(new java.awt.BorderLayout());
		myPanel = new GameOfLifePanel(g);
		step = new JButton("Step");
		run = new JButton("Run");
		reset = new JButton("Reset");
		buttons = new JPanel(new FlowLayout());
		buttons.add(step); buttons.add(run); buttons.add(reset); buttons.add(premades);
		
		add(myPanel);
		this.add("North", buttons);
		premades.addActionListener(this);
		reset.addActionListener(this);
		step.addActionListener(this);
		run.addActionListener(this);
		

		this.setResizable(false);
		pack();
		Point center = GraphicsEnvironment.getLocalGraphicsEnvironment().getCenterPoint();
		// Subtracting half the packed width and height from the screen centre centres the window.
		this.setLocation((int)(center.getX()-this.getWidth()/2),(int)(center.getY()-this.getHeight()/2));
		this.setVisible(true);
		// Turning always-on-top on and then off brings the new window to the front without pinning
		// it there.
		setAlwaysOnTop(true);
		setAlwaysOnTop(false);
		
		
		// Closing this window ends the whole JVM.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource()==step)
			myPanel.step();
		else if (e.getSource()==reset) {
			myPanel.reset();
			myTimer.stop();
			run.setText("Run");
		}
		else if (e.getSource()==run) {
			// The button's label doubles as the running state; reset, a premade and a mouse click set
			// it back to Run when they stop the timer.
			if (run.getText().equals("Run")) {
				run.setText("Stop");
				myTimer.start();
			} else {
				run.setText("Run");
				myTimer.stop();
			}
		}
		else if (e.getSource()==myTimer)
			myPanel.step();
		else if (e.getSource()==premades) {
			myPanel.reset();
			myTimer.stop();
			run.setText("Run");
			// The pattern is applied after reset, so its cells land on an empty board rather than
			// mixing with the old one.
			myPanel.premade((String)(premades.getSelectedItem()));
		}
		
		repaint();

	}


	class GameOfLifePanel extends JPanel implements MouseListener {

		int size = 10;
		GameOfLife myGOL;

		public GameOfLifePanel(GameOfLife g) {
			myGOL = g;
			// The preferred size is the board in pixels: a 50-column, 40-row board gives 500x400.
			this.setPreferredSize(new Dimension(myGOL.numCols()*size, myGOL.numRows()*size));
			this.addMouseListener(this);
		}
		
		/**
		 * Prints live cells in row-major order as {{r,c},{r,c}}; the flag puts commas only between
		 * entries.
		 */
		public void printLocations() {
			System.out.print("{");
			boolean flag = false;
			for (int r=0; r<myGOL.numRows(); r++) {
				for (int c=0; c<myGOL.numCols(); c++) {
					if (myGOL.getValAt(r,c)) {
						if (flag)
							System.out.print(",");
						flag = true;
						System.out.print("{"+r+","+c+"}");
					}
				}
			}
			System.out.println("}");
		}

		public void paintComponent(Graphics g) {
			// Clears a fixed 1000x1000 pixel area before redrawing every cell.
			g.clearRect(0,0,1000,1000);
			for (int row = 0; row<myGOL.numRows(); row++) {
				for (int col = 0; col<myGOL.numCols(); col++) {
					if (myGOL.getValAt(row,col)) g.setColor(Color.RED);
					else g.setColor(Color.WHITE);
					g.fillRect(col * size, row * size, size, size);
					g.setColor(Color.BLACK);
					g.drawRect(col * size, row * size, size, size);
				}
			}
		}

		/**
		 * A click only pauses a running timer. The cell toggle happens in mouseReleased, so a
		 * click during a run both stops it and flips a cell.
		 */
		public void mouseClicked(MouseEvent m) {
			if (GameOfLifeRunner.this.myTimer.isRunning()) {
				run.setText("Run");
				GameOfLifeRunner.this.myTimer.stop();
			}
		}

		public void mouseReleased(MouseEvent m) {
			int x = m.getX();
			int y = m.getY();
			// Pixels map to cells by integer division: y=37 gives row 3.
			int r = y/size;
			int c = x/size;
			// The left button toggles a cell; the right button reports the implementation's
			// neighbor count for that cell.
			if (m.getButton()==MouseEvent.BUTTON1) {

				myGOL.toggle(r,c);
				
				repaint();
			}
			else if (m.getButton()==MouseEvent.BUTTON3)
				JOptionPane.showMessageDialog(null, "numOfNeighbors("+r+","+c+") returns "+myGOL.numOfNeighbors(r,c));
		}
		public void mousePressed(MouseEvent m) {}
		public void mouseExited(MouseEvent m) {}
		public void mouseEntered(MouseEvent m) {}
		


		public void reset() {
			myGOL.reset();
			repaint();
		}

		public void step() {
			myGOL.step();
			repaint();

		}
		
		
		public void premade(String item) {
			// each pair is {col, row}
			int[][] pairs = null;
			// Named patterns only set cells true and depend on the caller's earlier reset.
			// "Premades" adds nothing, so the board stays cleared.
			if (item.equals("Glider"))
				pairs = new int[][] {{8,10},{9,8},{9,10},{10,9},{10,10}};
			else if (item.equals("Exploder"))
				pairs = new int[][] {{18,17},{18,18},{18,19},{18,20},{18,21},{20,17},{20,21},{22,17},{22,18},{22,19},{22,20},{22,21}};
			else if (item.equals("Tumbler"))
				pairs = new int[][] {{23,9},{23,10},{23,11},{24,6},{24,7},{24,11},{25,6},{25,7},{25,8},{25,9},{25,10},{27,6},{27,7},{27,8},{27,9},{27,10},{28,6},{28,7},{28,11},{29,9},{29,10},{29,11}};
			else if (item.equals("Glider Gun"))
				pairs = new int[][] {{0,6},{0,7},{1,6},{1,7},{11,6},{11,7},{11,8},{12,5},{12,9},{13,4},{13,10},{14,5},{14,9},{15,6},{15,7},{15,8},{16,6},{16,7},{16,8},{21,4},{21,5},{21,6},{22,3},{22,4},{22,6},{22,7},{23,3},{23,4},{23,6},{23,7},{24,3},{24,4},{24,5},{24,6},{24,7},{25,2},{25,3},{25,7},{25,8},{30,6},{30,7},{34,4},{34,5},{35,4},{35,5}};
			else if (item.equals("Premades"))
				;
			else if (item.equals("Random"))
				for (int row = 0; row<myGOL.numRows(); row++) {
					for (int col = 0; col<myGOL.numCols(); col++) {
						if (row<myGOL.numRows() && col<myGOL.numCols())
							myGOL.setValAt(row, col, (int)(Math.random()*4)==0);
					}
				}
			else
				System.out.println("ERROR IN PREMADE");
			// Entries outside the board are skipped, which clips patterns on small boards; the
			// Glider Gun reaches column 35 and row 10, so it appears whole only on boards of at
			// least 36 columns and 11 rows.
			if (pairs!=null)
				for (int i=0; i<pairs.length; i++)
					if (pairs[i][1]<myGOL.numRows() && pairs[i][0]<myGOL.numCols())
						myGOL.setValAt(pairs[i][1], pairs[i][0], true);
		}



	}



}
