/*
 * Drives SaccoObject subclasses through their real windows, as a student program would. Each test
 * shows a Recorder, or a plain SaccoObject in the last test. It then sends timer, key, mouse and
 * button input through Swing and checks the lines the overridden handlers appended or the pixels
 * they painted. Windows.onEdt carries every dispatch and click, and Windows.waitFor polls for
 * results that come later. Windows.painted writes snapshots into the temporary folder so the grid
 * can be checked pixel by pixel.
 */
package sacco;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

@ExtendWith(Windows.class)
class DrawingWindowTest {

	@TempDir
	File dir;

	/** A student's drawing window that paints a red square and records what reaches it. */
	static class Recorder extends SaccoObject {
		/**
		 * Raised by the tick handler and read from the test thread in waitFor and after pauses;
		 * volatile makes each read see the latest count.
		 */
		volatile int ticks;
		/**
		 * Each handler appends one line in the order its events arrive, and the tests compare
		 * whole lists, so an extra or missing event fails them.
		 */
		List<String> heard = new ArrayList<String>();

		public void paintWindow(PaintBrush brush) {
			brush.setColor("red");
			brush.fillRectangle(10, 10, 20, 20);
		}

		public void onTimerTick() {
			ticks++;
		}

		public void onKeyPress(int keyCode) {
			heard.add("press " + keyCode);
		}

		public void onKeyRelease(int keyCode) {
			heard.add("release " + keyCode);
		}

		public void onMousePress(MouseEvent m) {
			// The press reads its position through getPoint while release and move use getX and
			// getY, so both routes are checked against the numbers sent.
			heard.add("mouse press " + m.getPoint().getX() + "," + m.getPoint().getY());
		}

		public void onMouseRelease(MouseEvent m) {
			heard.add("mouse release " + m.getX() + "," + m.getY());
		}

		public void onMouseMove(MouseEvent m) {
			heard.add("mouse move " + m.getX() + "," + m.getY());
		}

		public void onButtonPress(String title) {
			heard.add("button " + title);
		}
	}

	/**
	 * Every test but the last starts here, getting back a Recorder whose window is shown and has
	 * settled.
	 */
	private Recorder shown() {
		Recorder r = new Recorder();
		r.showWindow();
		// Without a window manager, a resize sent before the window has settled can be undone by
		// the display's late report of an older size.
		Windows.settle();
		return r;
	}

	/**
	 * Builds a single-click BUTTON1 event with no modifiers at (x, y) in c's own coordinates and
	 * dispatches it to c through Windows.onEdt.
	 */
	private static void mouse(Component c, int id, int x, int y) {
		Windows.onEdt(() -> c.dispatchEvent(new java.awt.event.MouseEvent(c, id, System.currentTimeMillis(), 0, x, y, 1, false, java.awt.event.MouseEvent.BUTTON1)));
	}

	@Test
	void ticksReachTheBoardOnlyWhileStarted() {
		Recorder r = shown();
		// Shown but not started: after 300 ms the count must still be zero.
		SaccoTools.pauseFor(300);
		assertEquals(0, r.ticks, "no tick before start");
		r.start();
		assertTrue(Windows.waitFor(() -> r.ticks > 2));
		r.stop();
		// The empty onEdt call comes before the count is read, so that the count taken as the
		// stopped value is read after it.
		Windows.onEdt(() -> {});
		int stopped = r.ticks;
		SaccoTools.pauseFor(300);
		assertEquals(stopped, r.ticks, "no tick after stop");

		// With 2000 ms between ticks, a 700 ms wait leaves room for at most one more tick, and the
		// assertion allows exactly that one.
		r.setDelay(2000);
		r.start();
		SaccoTools.pauseFor(700);
		assertTrue(r.ticks - stopped <= 1, "a longer delay slows the ticks");
	}

	@Test
	void keysReachTheBoardAndF1TogglesRunning() {
		Recorder r = shown();
		// The newest JFrame is taken to be this Recorder's window, and keys are sent straight to
		// it.
		JFrame frame = Windows.newest(JFrame.class);
		Windows.key(frame, KeyEvent.KEY_PRESSED, KeyEvent.VK_A);
		Windows.key(frame, KeyEvent.KEY_RELEASED, KeyEvent.VK_A);
		assertEquals(List.of("press " + KeyEvent.VK_A, "release " + KeyEvent.VK_A), r.heard);

		// F1 has two jobs: it is passed on to onKeyPress like any key, and it also toggles the
		// ticks on and off.
		Windows.key(frame, KeyEvent.KEY_PRESSED, KeyEvent.VK_F1);
		assertTrue(r.heard.contains("press " + KeyEvent.VK_F1), "listeners see F1 too");
		assertTrue(Windows.waitFor(() -> r.ticks > 0), "F1 starts the ticks");
		Windows.key(frame, KeyEvent.KEY_PRESSED, KeyEvent.VK_F1);
		Windows.onEdt(() -> {});
		int stopped = r.ticks;
		SaccoTools.pauseFor(300);
		assertEquals(stopped, r.ticks, "F1 again stops them");
	}

	@Test
	void mouseOnTheDrawingAreaReachesTheBoardWithItsPosition() {
		Recorder r = shown();
		// The first child of the content pane is the drawing area, and the handlers must report
		// these coordinates unchanged.
		Component area = Windows.newest(JFrame.class).getContentPane().getComponent(0);
		mouse(area, java.awt.event.MouseEvent.MOUSE_PRESSED, 120, 80);
		mouse(area, java.awt.event.MouseEvent.MOUSE_RELEASED, 121, 81);
		mouse(area, java.awt.event.MouseEvent.MOUSE_MOVED, 130, 90);
		// A drag is expected to reach onMouseMove, so it shows up as a fourth "mouse move" line
		// rather than a line of its own.
		mouse(area, java.awt.event.MouseEvent.MOUSE_DRAGGED, 140, 95);
		assertEquals(List.of("mouse press 120,80", "mouse release 121,81", "mouse move 130,90", "mouse move 140,95"), r.heard);
	}

	@Test
	void paintToFileWritesWhatWasPaintedWithTheGridOverIt() {
		Recorder r = shown();
		// The snapshot has the window's width. (15,15) lies inside the red 20 by 20 square at
		// (10,10), and (50,200) lies outside it, with a top byte of 0 until the grid is turned on.
		Picture plain = Windows.painted(r, dir, "plain");
		assertEquals(r.getWidth(), plain.getWidth());
		assertEquals(0xFFFF0000, Windows.argb(plain, 15, 15));
		assertEquals(0, Windows.argb(plain, 50, 200) >>> 24, "no grid unless shown");

		r.showGrid();
		Picture grid = Windows.painted(r, dir, "grid");
		assertEquals(0xFFFF0000, Windows.argb(grid, 15, 15));
		// (50,200) and (200,100) sit on grid lines, (75,225) sits between them, and the red square
		// still shows at (15,15) over the grid.
		assertNotEquals(0, Windows.argb(grid, 50, 200) >>> 24, "a grid line at x = 50");
		assertNotEquals(0, Windows.argb(grid, 200, 100) >>> 24, "a grid line at y = 100");
		assertEquals(0, Windows.argb(grid, 75, 225) >>> 24, "nothing between the lines");
	}

	@Test
	void sizeAndVisibility() {
		Recorder r = shown();
		r.setSize(300, 200);
		r.setVisible(true);
		// The frame adds room for a border and title bar, which a bare display does not draw.
		assertTrue(Windows.waitFor(() -> r.getWidth() >= 300 && r.getWidth() < 400 && r.getHeight() >= 200 && r.getHeight() < 300));
		assertNotNull(r.getLocation());
		// After hideWindow, getLocation returns null; the last test uses the same null as its sign
		// of a hidden window.
		r.hideWindow();
		assertNull(r.getLocation(), "a hidden window has no location");
	}

	@Test
	void aSideCarButtonPressReachesOnButtonPressWithItsTitle() {
		Recorder r = shown();
		// The two calls put two buttons in the side car, index 0 "Jump" and index 1 "Run".
		// Clicking Run first shows that heard follows the order of the clicks, not the order of
		// the buttons.
		r.addButton("Jump");
		r.quickSideCar("Run");
		SideCar car = Windows.newest(SideCar.class);
		List<JButton> buttons = Windows.find(car.getContentPane(), JButton.class);
		assertEquals(2, buttons.size());
		Windows.onEdt(() -> buttons.get(1).doClick());
		Windows.onEdt(() -> buttons.get(0).doClick());
		assertEquals(List.of("button Run", "button Jump"), r.heard);

		r.setSideCarVisibility(false);
		assertFalse(car.isShowing());
	}

	@Test
	void theDefaultButtonPressShowsTheWindowOnlyForI() {
		// A plain SaccoObject keeps the default onButtonPress. After "Hide" its location is null,
		// and after "I" it has a location again.
		SaccoObject plain = new SaccoObject();
		plain.showWindow();
		Windows.onEdt(() -> plain.onButtonPress("Hide"));
		assertNull(plain.getLocation());
		Windows.onEdt(() -> plain.onButtonPress("I"));
		assertNotNull(plain.getLocation());
	}
}
