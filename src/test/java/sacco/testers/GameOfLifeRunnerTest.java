/*
 * Runs GameOfLifeRunner against Life, a correct student board, and against subclasses that are
 * wrong on purpose. The tester either prints success or opens a "RESULT MISMATCH" window whose
 * labels mismatch() reads back. The window test clicks the runner's own step, run and reset
 * buttons and picks premades, all on the event thread. It then checks the board and Life's step
 * count, because the timer calls step on its own.
 */
package sacco.testers;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import sacco.Windows;

@ExtendWith(Windows.class)
class GameOfLifeRunnerTest {

	/** A student's Game of Life on a 30 by 40 board. */
	static class Life implements GameOfLife {
		/**
		 * Rows are the first index and columns the second, 30 by 40 by default.
		 */
		boolean[][] vals = new boolean[30][40];
		/**
		 * steps counts step calls and counts counts numOfNeighbors calls, so tests can tell how
		 * far a tester or timer got.
		 */
		int steps, counts;

		public void setVals(boolean[][] v) { vals = v; }
		public boolean getValAt(int r, int c) { return vals[r][c]; }
		public void setValAt(int r, int c, boolean val) { vals[r][c] = val; }
		public void toggle(int r, int c) { vals[r][c] = !vals[r][c]; }
		public int numRows() { return vals.length; }
		public int numCols() { return vals[0].length; }
		public void reset() { vals = new boolean[numRows()][numCols()]; }

		public int numOfNeighbors(int r, int c) {
			counts++;
			int n = 0;
			// The bounds are clamped to the board, so a corner cell looks at only 3 neighbours and
			// never past an edge.
			for (int row = Math.max(0, r - 1); row <= Math.min(numRows() - 1, r + 1); row++)
				for (int col = Math.max(0, c - 1); col <= Math.min(numCols() - 1, c + 1); col++)
					if ((row != r || col != c) && vals[row][col])
						n++;
			return n;
		}

		public void step() {
			steps++;
			boolean[][] next = new boolean[numRows()][numCols()];
			for (int r = 0; r < numRows(); r++)
				for (int c = 0; c < numCols(); c++)
					next[r][c] = numOfNeighbors(r, c) == 3 || numOfNeighbors(r, c) == 2 && vals[r][c];
			vals = next;
		}
	}

	/**
	 * Expects the newest frame to be the mismatch window and returns its label texts in layout
	 * order.
	 */
	private static List<String> mismatch() {
		JFrame frame = Windows.newest(JFrame.class);
		assertEquals("RESULT MISMATCH", frame.getTitle());
		return Windows.find(frame.getContentPane(), JLabel.class).stream().map(JLabel::getText).toList();
	}

	@Test
	void numOfNeighborsTesterPassesACorrectCountAndStopsAtTheFirstWrongOne() {
		assertEquals("numOfNeighbors is fully functional", Windows.printed(() -> GameOfLifeRunner.numOfNeighborsTester(new Life())).trim());

		Life countsItself = new Life() {
			public int numOfNeighbors(int r, int c) {
				// At (0,0) this adds 9, so the very first cell checked is wrong.
				return super.numOfNeighbors(r, c) + (vals[r][c] ? 1 : 0) + (r == 0 && c == 0 ? 9 : 0);
			}
		};
		assertEquals("", Windows.printed(() -> GameOfLifeRunner.numOfNeighborsTester(countsItself)));
		// The override calls super once per call, so a count of 1 means the tester stopped after
		// the first cell.
		assertEquals(1, countsItself.counts, "stops at the first cell");
		List<String> labels = mismatch();
		assertTrue(labels.contains("ROW:0 COL:0"), labels.toString());
		// Closing the first window means mismatch() next finds only the second case's window.
		Windows.closeAll();

		Life offTheEdge = new Life() {
			public int numOfNeighbors(int r, int c) {
				// At row 0 this reads row -1 and throws; the tester catches it and reports "OUT OF
				// BOUNDS" instead of letting it escape.
				return vals[r - 1][c] ? 1 : 0;
			}
		};
		GameOfLifeRunner.numOfNeighborsTester(offTheEdge);
		assertTrue(mismatch().contains("OUT OF BOUNDS"));
	}

	@Test
	void theWindowStepsRunsResetsLoadsPatternsAndTogglesCells() {
		Life life = new Life();
		GameOfLifeRunner.launchGame(life);
		GameOfLifeRunner window = Windows.newest(GameOfLifeRunner.class);

		// The runner's fields are reached directly, since this test shares its package.
		Windows.onEdt(() -> window.premades.setSelectedItem("Glider"));
		int[][] glider = { { 10, 8 }, { 8, 9 }, { 10, 9 }, { 9, 10 }, { 10, 10 } };
		for (int[] cell : glider)
			assertTrue(life.getValAt(cell[0], cell[1]), "glider cell " + cell[0] + "," + cell[1]);

		Windows.onEdt(() -> window.step.doClick());
		assertEquals(1, life.steps);
		// One step moves the glider: (9,8) has neighbours (8,9), (10,8) and (10,9), so it is born;
		// (11,9) gains the three cells on row 10; (8,9) has only (9,10) and dies.
		assertTrue(life.getValAt(9, 8) && life.getValAt(11, 9) && !life.getValAt(8, 9), "the glider moved on");

		Windows.onEdt(() -> window.run.doClick());
		assertEquals("Stop", window.run.getText());
		assertTrue(Windows.waitFor(() -> life.steps > 3), "running steps on its own");
		Windows.onEdt(() -> window.premades.setSelectedItem("Glider"));
		// Picking a premade stops a run and sets the button back to "Run".
		assertEquals("Run", window.run.getText(), "a premade stops the run");
		Windows.onEdt(() -> window.run.doClick());
		int before = life.steps;
		assertTrue(Windows.waitFor(() -> life.steps > before + 3), "one press runs again");
		Windows.onEdt(() -> window.reset.doClick());
		assertEquals("Run", window.run.getText());
		int steps = life.steps;
		sacco.SaccoTools.pauseFor(400);
		// No steps during a 400 ms pause show that reset stopped the timer as well as clearing the
		// board.
		assertEquals(steps, life.steps, "reset stops the timer");
		for (int[] cell : glider)
			assertFalse(life.getValAt(cell[0], cell[1]));

		java.awt.Component board = window.myPanel;
		// A release at x 37, y 12 with the left button lands on row 1, column 3.
		Windows.onEdt(() -> board.dispatchEvent(new MouseEvent(board, MouseEvent.MOUSE_RELEASED, 0, 0, 37, 12, 1, false, MouseEvent.BUTTON1)));
		assertTrue(life.getValAt(1, 3), "a left click toggles the cell under it");
	}
}
