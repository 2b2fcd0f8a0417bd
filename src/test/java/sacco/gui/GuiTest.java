/*
 * Builds the S-prefixed Swing wrappers on the event thread or off it and checks the rules they
 * enforce: layout and direction pairing, one listener call per event even when a listener is added
 * twice, exclusive selection in a ButtonGroup, font styles that combine, and a canvas that paints
 * and hears input. Events are sent straight to the wrapped Swing component with Windows helpers,
 * and Windows closes every frame after each test.
 */
package sacco.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import sacco.MouseEvent;
import sacco.PaintBrush;
import sacco.Windows;

@ExtendWith(Windows.class)
class GuiTest {

	@Test
	void framesAndPanelsKeepTheirDirectionRules() {
		SFrame frame = new SFrame("Rules");
		// Without a BorderLayout, a direction is rejected.
		assertThrows(IllegalArgumentException.class, () -> frame.add("North", new SButton("x")), "a direction needs a BorderLayout");
		frame.add(new SLabel("plain"));
		BorderLayout border = new BorderLayout();
		frame.setLayout(border);
		// Once a BorderLayout is set, every add must name a direction.
		assertThrows(IllegalArgumentException.class, () -> frame.add(new SButton("x")), "a BorderLayout needs a direction");
		SButton top = new SButton("top");
		frame.add("nORTH", top);
		// The direction is matched without regard to case and reaches the Swing BorderLayout as
		// "North".
		assertSame(top.getSwing(), ((java.awt.BorderLayout) border.getManager()).getLayoutComponent("North"));

		SPanel panel = new SPanel();
		panel.add(new SButton(1));
		assertThrows(IllegalArgumentException.class, () -> panel.add("South", new SButton(2)));
		panel.setLayout(new BorderLayout());
		// A panel's layout can be set only once, even to another kind.
		assertThrows(IllegalArgumentException.class, () -> panel.setLayout(new FlowLayout()), "a layout is set once");
		assertThrows(IllegalArgumentException.class, () -> panel.add(new SLabel(3)));
		panel.add("South", new SLabel("ok"));
		frame.add("Center", panel);

		// A panel given a GridLayout at construction takes plain adds.
		SPanel grid = new SPanel(new GridLayout(1, 2));
		grid.add(new STextField(5));
		grid.add(new SPasswordField(5));
		frame.add("South", grid);
		frame.pack();
		frame.setVisible(true);
		assertTrue(frame.getSwing().isShowing());
	}

	@Test
	void buttonsTellTheirListenersOnceAndGroupsKeepOneSelected() {
		List<String> heard = new ArrayList<String>();
		ButtonListener listener = b -> heard.add(b.getText());
		SButton button = new SButton("Go");
		button.addButtonListener(listener);
		// The same listener added twice is kept once, so one click is heard once.
		button.addButtonListener(listener);
		Windows.onEdt(() -> ((javax.swing.AbstractButton) button.getSwing()).doClick());
		assertEquals(List.of("Go"), heard);

		SRadioButton a = new SRadioButton("a");
		SRadioButton b = new SRadioButton("b");
		SCheckBox c = new SCheckBox("c");
		ButtonGroup group = new ButtonGroup();
		group.add(a);
		group.add(b);
		group.add(c);
		// The group holds radio buttons and a check box alike; selecting any member clears the one
		// selected before it.
		a.setSelected(true);
		b.setSelected(true);
		assertFalse(a.isSelected());
		assertTrue(b.isSelected());
		c.setSelected(true);
		assertFalse(b.isSelected());
		group.clearSelection();
		assertFalse(c.isSelected());
	}

	/**
	 * Sends a press then a release to c directly, so no window focus is needed.
	 */
	private static void type(JComponent c, int code) {
		Windows.key(c, KeyEvent.KEY_PRESSED, code);
		Windows.key(c, KeyEvent.KEY_RELEASED, code);
	}

	@Test
	void textListenersHearAKeyOnceEvenWhenAddedTwice() {
		List<String> heard = new ArrayList<String>();
		KeyListener listener = new KeyListener() {
			public void onKeyPress(int keyCode) {
				heard.add("press " + keyCode);
			}
			public void onKeyRelease(int keyCode) {
				heard.add("release " + keyCode);
			}
		};
		// A password field is used through its STextField type, so the key handling is inherited.
		STextField field = new SPasswordField();
		field.addKeyListener(listener);
		field.addKeyListener(listener);
		type(field.getSwing(), KeyEvent.VK_Q);
		STextArea area = new STextArea(3, 10);
		area.addKeyListener(listener);
		area.addKeyListener(listener);
		// For the text area, keys go to getArea() rather than getSwing().
		type(area.getArea(), KeyEvent.VK_W);
		assertEquals(List.of("press " + KeyEvent.VK_Q, "release " + KeyEvent.VK_Q, "press " + KeyEvent.VK_W, "release " + KeyEvent.VK_W), heard);
	}

	@Test
	void fontsKeepBoldAndItalicTogetherAndColoursReachSwing() {
		Font font = new Font("Serif", 18);
		font.setBold(true);
		font.setItalic(true);
		// Bold and italic are kept as separate flags, so setting both gives BOLD | ITALIC and
		// clearing bold leaves ITALIC.
		assertEquals(java.awt.Font.BOLD | java.awt.Font.ITALIC, font.getFont().getStyle());
		font.setBold(false);
		assertEquals(java.awt.Font.ITALIC, font.getFont().getStyle());
		assertEquals(18, font.getFont().getSize());

		SLabel label = new SLabel("hi");
		label.setFont(font);
		label.setColor(new Color(1, 2, 3));
		assertEquals(new java.awt.Color(1, 2, 3), label.getSwing().getForeground());
		// The label passes on the very Font object the wrapper built.
		assertSame(font.getFont(), label.getSwing().getFont());
	}

	/** A student's canvas that paints a red square and records the mouse. */
	static class Sketch extends SCanvas {
		List<String> heard = new ArrayList<String>();
		public void paintCanvas(PaintBrush p) {
			p.setColor("red");
			p.fillRectangle(10, 10, 20, 20);
		}
		public void onMousePress(MouseEvent m) {
			heard.add("press " + m.getX() + "," + m.getY());
		}
		public void onKeyPress(int keyCode) {
			heard.add("key " + keyCode);
		}
	}

	@Test
	void aCanvasPaintsOnWhiteOrItsColorAndHearsTheMouseAndKeys() {
		Sketch sketch = new Sketch();
		SFrame frame = new SFrame();
		frame.add(sketch);
		frame.setSize(100, 100);
		frame.setVisible(true);
		JComponent panel = sketch.getSwing();
		// The frame lays out the canvas only after showing, so the test waits until its width has
		// grown.
		assertTrue(Windows.waitFor(() -> panel.getWidth() > 50));
		BufferedImage shot = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_ARGB);
		// Painting into an ARGB image on the event thread captures the canvas without reading the
		// screen.
		Windows.onEdt(() -> panel.paint(shot.getGraphics()));
		// (15,15) lies inside the red square from 10 to 30, while (40,40) lies outside it and
		// shows the background.
		assertEquals(0xFFFF0000, shot.getRGB(15, 15));
		assertEquals(0xFFFFFFFF, shot.getRGB(40, 40));
		sketch.setColor(Color.blue);
		Windows.onEdt(() -> panel.paint(shot.getGraphics()));
		assertEquals(0xFF0000FF, shot.getRGB(40, 40), "setColor sets the background");

		// The press is at (12,34) in the panel's own coordinates, and onMousePress reports those
		// same numbers.
		Windows.onEdt(() -> panel.dispatchEvent(new java.awt.event.MouseEvent(panel, java.awt.event.MouseEvent.MOUSE_PRESSED, 0, 0, 12, 34, 1, false, 1)));
		type(panel, KeyEvent.VK_K);
		assertEquals(List.of("press 12,34", "key " + KeyEvent.VK_K), sketch.heard);
	}
}
