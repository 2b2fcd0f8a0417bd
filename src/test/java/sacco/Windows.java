package sacco;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/**
 * Test helper: finds the windows a test opened, waits for Swing, and reads what a main prints.
 * A test class that opens windows extends with it, so each test's windows close after it.
 */
public class Windows implements BeforeAllCallback, AfterEachCallback {

	/** Runs r on the Swing event thread and waits for it. */
	public static void onEdt(Runnable r) {
		try {
			SwingUtilities.invokeAndWait(r);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Waits up to five seconds for the condition, and lets queued Swing events finish first. */
	public static boolean waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 5000;
		while (System.currentTimeMillis() < end) {
			onEdt(() -> {});
			if (condition.getAsBoolean())
				return true;
			SaccoTools.pauseFor(20);
		}
		return false;
	}

	/** Waits until the display has handled every window change sent so far. */
	public static void settle() {
		try {
			new java.awt.Robot().waitForIdle();
		} catch (java.awt.AWTException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Readies mouse events before a test's first window shows. Otherwise a test's first mouse
	 * event and the display's first report of the pointer entering a window can deadlock.
	 */
	@Override
	public void beforeAll(ExtensionContext context) {
		java.awt.event.MouseEvent.getMouseModifiersText(0);
	}

	@Override
	public void afterEach(ExtensionContext context) {
		closeAll();
	}

	/** Sends a key event of the given id to c itself, as if c held the focus while a student types. */
	public static void key(Component c, int id, int code) {
		onEdt(() -> java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().redispatchEvent(c, new java.awt.event.KeyEvent(c, id, System.currentTimeMillis(), 0, code, java.awt.event.KeyEvent.CHAR_UNDEFINED)));
	}

	/** The showing windows of the given type, oldest first. */
	public static <T extends Window> List<T> showing(Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Window w : Window.getWindows())
			if (type.isInstance(w) && w.isShowing())
				found.add(type.cast(w));
		return found;
	}

	/** The newest showing window of the given type. */
	public static <T extends Window> T newest(Class<T> type) {
		waitFor(() -> !showing(type).isEmpty());
		List<T> found = showing(type);
		return found.get(found.size() - 1);
	}

	/** Every component of the given type inside c, in layout order. */
	public static <T extends Component> List<T> find(Container c, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(find((Container) child, type));
		}
		return found;
	}

	public static void closeAll() {
		onEdt(() -> {
			for (Frame f : Frame.getFrames())
				f.dispose();
		});
	}

	/** What r prints to System.out. */
	public static String printed(Runnable r) {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			r.run();
		} finally {
			System.setOut(old);
		}
		return out.toString();
	}

	/** What window.paintToFile writes into dir under the name, loaded back. */
	public static Picture painted(SaccoObject window, java.io.File dir, String name) {
		window.paintToFile(new java.io.File(dir, name).getPath());
		return new Picture(new java.io.File(dir, name + ".png").getPath());
	}

	/** The alpha, red, green and blue of one pixel of p, as 0xAARRGGBB. */
	public static int argb(Picture p, int x, int y) {
		return p.getImg().getRGB(x, y);
	}
}
