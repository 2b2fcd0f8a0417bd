/*
 * Checks PaintBrush on off-screen Pictures by reading single pixels back, so no window is opened.
 * It covers colours by name, angled lines, triangles, arcs across 0 degrees, rotation, font
 * styles, outlined text, drawn pictures, and the font list main prints.
 */
package sacco;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PaintBrushTest {

	/**
	 * Where nothing was drawn, a new Picture's pixels have a top byte of 0, as the assertions here
	 * rely on; any non-zero top byte counts as painted.
	 */
	private static boolean painted(Picture p, int x, int y) {
		return Windows.argb(p, x, y) >>> 24 != 0;
	}

	@Test
	void aNamedColourFillsItsShapeAndAnUnknownNamePaintsBlack() {
		Picture pic = new Picture(100, 100);
		PaintBrush brush = pic.getBrush();
		// Names match without regard to case, and setColor returns whether the name was known.
		assertTrue(brush.setColor("Red"));
		brush.fillRectangle(10, 10, 20, 20);
		assertEquals(0xFFFF0000, Windows.argb(pic, 15, 15));
		assertEquals(0xFFFF0000, Windows.argb(pic, 29, 29));
		// fillRectangle(10,10,20,20) covers x and y from 10 to 29, so (29,29) is red and (31,31)
		// is untouched.
		assertFalse(painted(pic, 31, 31));

		// An unknown name returns false and leaves black set, as the fill at (45,45) shows.
		assertFalse(brush.setColor("purple"));
		brush.fillRectangle(40, 40, 10, 10);
		assertEquals(0xFF000000, Windows.argb(pic, 45, 45));
		brush.setColor(0, 0, 255);
		// Even after blue was set by numbers, a null name returns false and gives black again, as
		// the oval at (70,70) shows.
		assertFalse(brush.setColor((String) null));
		brush.fillOval(60, 60, 20, 20);
		assertEquals(0xFF000000, Windows.argb(pic, 70, 70));
	}

	@Test
	void anAngledLineEndsWhereItsAngleAndLengthPutIt() {
		Picture pic = new Picture(100, 100);
		PaintBrush brush = pic.getBrush();
		brush.setColor("black");
		// 90 degrees goes up the screen: from (50,50) to (50,30).
		brush.drawAngledLine(50, 50, 90, 20);
		assertTrue(painted(pic, 50, 35));
		// (50,25) is past the line's end at y = 30.
		assertFalse(painted(pic, 50, 25), "no further than its length");
		assertFalse(painted(pic, 50, 60), "not down the screen");
		// -90 is the same as 270, straight down.
		brush.drawAngledLine(20, 50, -90, 20);
		assertTrue(painted(pic, 20, 65));
		assertFalse(painted(pic, 20, 40));
	}

	@Test
	void aTriangleOfPointsFillsInsideOnly() {
		Picture pic = new Picture(100, 100);
		PaintBrush brush = pic.getBrush();
		brush.setColor("green");
		// A right triangle with legs of 60: (10,10) is inside it, and (50,50) lies beyond the long
		// side, where x + y = 60.
		brush.fillTriangle(new Point(0, 0), new Point(60, 0), new Point(0, 60));
		assertEquals(0xFF00FF00, Windows.argb(pic, 10, 10));
		assertFalse(painted(pic, 50, 50));
		// drawTriangle only outlines: (80,70) is on the top edge and (75,75) is inside the
		// triangle, left empty.
		brush.drawTriangle(new Point(70, 70), new Point(90, 70), new Point(70, 90));
		assertTrue(painted(pic, 80, 70));
		assertFalse(painted(pic, 75, 75), "drawn, not filled");
	}

	@Test
	void arcsRunFromTheStartAngleToTheEndAngleAcrossZero() {
		Picture pic = new Picture(100, 100);
		PaintBrush brush = pic.getBrush();
		brush.setColor("black");
		brush.setThickness(3);
		// From 300 to 30 must take the short way through 0 degrees. With the box at (10,10) and 80
		// wide, the centre is (50,50) and the radius 40, so the arc passes (90,50) but not
		// (10,50).
		brush.drawArc(10, 10, 80, 80, 300, 30);
		assertTrue(painted(pic, 90, 50), "through 0 degrees, on the right");
		assertFalse(painted(pic, 10, 50), "not through 180 degrees");
	}

	@Test
	void rotationTurnsCounterclockwiseAndResets() {
		Picture pic = new Picture(100, 100);
		PaintBrush brush = pic.getBrush();
		brush.setColor("black");
		// Turning 90 degrees counterclockwise about (50,50) moves the bar at x 65–84, y 48–51 to x
		// 48–51, y 16–35, so (50,25) is painted and (75,50) is not.
		brush.rotateAroundPoint(90, 50, 50);
		brush.fillRectangle(65, 48, 20, 4);
		assertTrue(painted(pic, 50, 25), "a bar right of the centre turns to above it");
		assertFalse(painted(pic, 75, 50));
		// After the reset, shapes land where their coordinates say.
		brush.resetRotation();
		brush.fillRectangle(0, 90, 5, 5);
		assertTrue(painted(pic, 2, 92));
	}

	@Test
	void boldAndItalicKeepEachOtherAndSaccoFontsApply() {
		PaintBrush brush = new Picture(10, 10).getBrush();
		// setBold and setItalic each keep the other style, and clearing bold leaves italic on.
		brush.setBold(true);
		brush.setItalic(true);
		assertTrue(brush.isBold());
		assertTrue(brush.getGraphics().getFont().isItalic());
		brush.setBold(false);
		assertTrue(brush.getGraphics().getFont().isItalic());
		brush.setFontSize(30);
		assertEquals(30, brush.getFontSize());

		// A sacco.gui.Font brings its own bold style and size, replacing the size of 30 set just
		// before.
		sacco.gui.Font font = new sacco.gui.Font("Serif", 12);
		font.setBold(true);
		brush.setFont(font);
		assertTrue(brush.isBold());
		assertEquals(12, brush.getFontSize());
		brush.setFont("No Such Font Anywhere");
		assertEquals(12, brush.getFontSize(), "an unknown name leaves the font");
	}

	@Test
	void textAndOutlinedTextAndPicturesAreDrawn() {
		Picture pic = new Picture(200, 100);
		PaintBrush brush = pic.getBrush();
		brush.setFontSize(40);
		brush.setThickness(5);
		// The outlined string is drawn with the thickness of 5, which must still be 5 afterwards,
		// and the colour is left black. The scan then looks for a white pixel in the string's box,
		// from the baseline at y = 50 up by the ascent.
		brush.drawOutlinedString("WW", 10, 50);
		assertEquals(5, brush.getThickness(), "the thickness is put back");
		assertEquals(0xFF000000, brush.getColor().getRGB(), "left set to black");
		boolean white = false;
		for (int x = 10; x < 10 + brush.getStringWidth("WW"); x++)
			for (int y = 50 - brush.getStringAscent(); y < 50; y++)
				white |= Windows.argb(pic, x, y) == 0xFFFFFFFF;
		assertTrue(white, "the letters are filled white");

		Picture red = new Picture(4, 4);
		PaintBrush redBrush = red.getBrush();
		redBrush.setColor("red");
		redBrush.fillRectangle(0, 0, 4, 4);
		// The 4 by 4 red picture is stretched into 20 by 20 at (150,10), so (165,25) falls inside
		// it.
		brush.drawPicture(red, 150, 10, 20, 20);
		assertEquals(0xFFFF0000, Windows.argb(pic, 165, 25));
		brush.drawPoint(180, 80);
		assertTrue(painted(pic, 180, 80));
	}

	@Test
	void mainListsTheFonts() {
		// main must print a line that reads exactly "Dialog", one of Java's logical font names.
		String out = Windows.printed(() -> PaintBrush.main(new String[0]));
		assertTrue(out.lines().anyMatch(l -> l.equals("Dialog")), out);
	}
}
