/*
 * Checks Picture and Pixel. It covers how a Pixel[row][column] array maps to width and height, PNG
 * saving and loading in the temporary folder, loading images bundled with the library,
 * sub-pictures, flips, resizes and clones. It also checks the windows that display and
 * viewThisColor open.
 */
package sacco;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

@ExtendWith(Windows.class)
class PictureTest {

	@TempDir
	File dir;

	/** A 3 wide, 2 high picture with a different colour in every pixel. */
	private static Picture sample() {
		// Rows come first: 2 rows of 3 give width 3 and height 2, and the pixel at row r, column c
		// is (10r, 20c, 30).
		Pixel[][] pixels = new Pixel[2][3];
		for (int r = 0; r < 2; r++)
			for (int c = 0; c < 3; c++)
				pixels[r][c] = new Pixel(10 * r, 20 * c, 30);
		return new Picture(pixels);
	}

	@Test
	void pixelArraysRoundTripByRowAndColumn() {
		Picture pic = sample();
		assertEquals(3, pic.getWidth());
		assertEquals(2, pic.getHeight());
		Pixel[][] back = pic.getPixelArray();
		assertEquals(2, back.length);
		assertEquals(3, back[0].length);
		// Row 1, column 2 is (10,40,30), which Windows.argb reads at x = 2, y = 1 as 0xFF0A281E
		// with a full top byte.
		assertEquals("[R=10,G=40,B=30]", back[1][2].toString());
		assertEquals(0xFF0A281E, Windows.argb(pic, 2, 1));

		Pixel[][] holes = { { new Pixel(1, 2, 3), null } };
		// A null entry in the array is expected to read back as white.
		assertEquals("[R=255,G=255,B=255]", new Picture(holes).getPixelArray()[0][1].toString(), "a null pixel stays white");
	}

	@Test
	void saveToFileAddsPngOnlyWhenMissingAndLoadsBack() {
		Picture pic = sample();
		// "art" gains ".png", while "shout.PNG" already ends in PNG, in capitals, and keeps its
		// name.
		pic.saveToFile(new File(dir, "art").getPath());
		pic.saveToFile(new File(dir, "shout.PNG").getPath());
		assertTrue(new File(dir, "art.png").exists());
		assertTrue(new File(dir, "shout.PNG").exists());
		assertFalse(new File(dir, "shout.PNG.png").exists());
		Picture back = Picture.loadFromFile(new File(dir, "art.png").getPath());
		assertEquals(Windows.argb(pic, 2, 1), Windows.argb(back, 2, 1));
		// A missing file gives a Picture whose getImg is null, and no exception is thrown.
		assertNull(Picture.loadFromFile(new File(dir, "missing.png").getPath()).getImg());
	}

	@Test
	void everyShippedImageLoadsFromTheJar() {
		// Names load with and without a leading slash.
		String[] names = { "mariotiles.png", "/marioenemies.png", "pacmansprites.png", "walkerpanel.gif", "Sacco.jpg" };
		for (String name : names) {
			Picture p = Picture.loadFromJar(name);
			assertNotNull(p.getImg(), name);
		}
		assertTrue(Picture.loadFromJar("walkerpanel.gif").getWidth() >= 660);
	}

	@Test
	void subPicturesFlipsAndResizesMovePixelsWhereTheyBelong() {
		Picture pic = sample();
		// The expected width of 2 and the (0,0) to (1,1) match fit x 1, y 1, width 2, height 1.
		Picture sub = pic.getSubPicture(1, 1, 2, 1);
		assertEquals(2, sub.getWidth());
		assertEquals(Windows.argb(pic, 1, 1), Windows.argb(sub, 0, 0));

		Picture flipped = sample();
		flipped.flipHorizontal();
		// Flipping maps x to width − 1 − x, so at width 3 columns 0 and 2 swap.
		assertEquals(Windows.argb(pic, 0, 1), Windows.argb(flipped, 2, 1));
		assertEquals(Windows.argb(pic, 2, 0), Windows.argb(flipped, 0, 0));

		Picture big = sample();
		// resize changes this picture and also returns a separate copy. The scale here is ten
		// times, so (25,15) maps back to (2,1) and (5,5) to (0,0).
		Picture copy = big.resize(30, 20);
		assertEquals(30, big.getWidth(), "the picture itself is resized");
		assertEquals(Windows.argb(pic, 2, 1), Windows.argb(big, 25, 15));
		assertEquals(Windows.argb(pic, 0, 0), Windows.argb(copy, 5, 5));
		copy.getBrush().fillRectangle(0, 0, 30, 20);
		assertEquals(Windows.argb(pic, 0, 0), Windows.argb(big, 5, 5), "the returned copy is separate");

		// Filling the clone must leave the original's pixels as they were.
		Picture clone = pic.clone();
		clone.getBrush().fillRectangle(0, 0, 3, 2);
		assertNotEquals(Windows.argb(pic, 0, 0), Windows.argb(clone, 0, 0));
	}

	@Test
	void displayOpensAWindowShowingThePicture() {
		Picture pic = sample().resize(200, 100);
		pic.display();
		JFrame frame = Windows.newest(JFrame.class);
		assertTrue(frame.isShowing());
	}

	@Test
	void pixelSettersChangeOneChannelAndEqualsComparesColourAlone() {
		// The top byte 0x7F is dropped, and the remaining bytes give 16, 32 and 48.
		Pixel p = new Pixel(0x7F102030);
		assertEquals("[R=16,G=32,B=48]", p.toString(), "the top byte is dropped");
		p.setRed(1);
		p.setGreen(2);
		assertEquals("[R=1,G=2,B=48]", p.toString());
		p.setBlue(3);
		assertTrue(p.equals(new Pixel(1, 2, 3)));
		assertFalse(p.equals(new Pixel(1, 2, 4)));
		// A channel value above 255 is refused.
		assertThrows(IllegalArgumentException.class, () -> p.setRed(256));
	}

	@Test
	void viewThisColorShowsTheColourAndItsNumbers() {
		new Pixel(1, 2, 3).viewThisColor();
		JFrame frame = Windows.newest(JFrame.class);
		assertEquals("R: 1  G: 2  B: 3", Windows.find(frame.getContentPane(), JLabel.class).get(0).getText());
	}

	@Test
	void pixelMainEvensTheRedOfSaccoAndShowsIt() {
		// main must print only "true" and leave a window showing.
		String out = Windows.printed(() -> Pixel.main(new String[0]));
		assertEquals("true", out.trim());
		assertTrue(Windows.newest(JFrame.class).isShowing());
	}
}
