/*
 * Checks the sprite sets cut from bundled sheets by their frame counts and sizes, and where the
 * Mario tile loader reads from its sheet. It also covers QuestionBlock's scaled painting across
 * its frame cycle, Wanderer's movement by state and speed, and the windows that show SelfPainters.
 */
package sacco;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

@ExtendWith(Windows.class)
class SpriteTest {

	@TempDir
	File dir;

	/**
	 * The set must have rows by cols frames, each a square of size by size.
	 */
	private static void assertFrames(Picture[][] set, int rows, int cols, int size) {
		assertEquals(rows, set.length);
		for (Picture[] row : set) {
			assertEquals(cols, row.length);
			for (Picture p : row) {
				assertEquals(size, p.getWidth());
				assertEquals(size, p.getHeight());
			}
		}
	}

	@Test
	void everySpriteSetHasItsFrameSize() {
		assertFrames(new Picture[][] { SpriteLoader.greenShellPics() }, 1, 4, 16);
		assertFrames(SpriteLoader.getPacManPics(), 4, 4, 20);
		assertFrames(SpriteLoader.getMsPacManPics(), 4, 4, 20);
		assertFrames(SpriteLoader.getBlinkyPics(), 4, 2, 40);
		assertFrames(SpriteLoader.getPinkyPics(), 4, 2, 40);
		assertFrames(SpriteLoader.getClydePics(), 4, 2, 40);
		assertFrames(SpriteLoader.getInkyPics(), 4, 2, 40);
		Picture tile = MarioTileLoader.loadTile(1, 7);
		assertEquals(16, tile.getWidth());
		// Tile row 1, column 7 is expected to begin at (7×17, 17) on the sheet: tiles 16 wide,
		// placed 17 pixels apart.
		assertEquals(Windows.argb(Picture.loadFromJar("mariotiles.png"), 7 * 17, 17), Windows.argb(tile, 0, 0));
	}

	@Test
	void aQuestionBlockPaintsAtItsScaleAndCyclesItsFourFrames() {
		QuestionBlock block = new QuestionBlock(QuestionBlock.RED_BLOCK);
		// At scale 4 the 16-pixel block covers 64 pixels from (10,20), that is x 10–73 and y
		// 20–83. So (73,83) is its last pixel and (74,84) and (9,19) lie outside.
		block.setScale(4);
		block.setX(10);
		block.setY(20);
		// Nine updates go through more than two rounds of four frames, and every frame must paint
		// to the same bounds.
		for (int i = 0; i < 9; i++) {
			Picture pic = new Picture(100, 100);
			block.paintSelf(pic.getBrush());
			assertNotEquals(0, Windows.argb(pic, 73, 83) >>> 24, "frame " + i);
			assertEquals(0, Windows.argb(pic, 74, 84) >>> 24);
			assertEquals(0, Windows.argb(pic, 9, 19) >>> 24);
			block.update();
		}
	}

	@Test
	void aRunningWandererMovesByItsSpeedAndAStandingOneStays() {
		// With automation off, only setState and setSpeed move it: RUN_RIGHT adds 7 to x, RUN_UP
		// takes 7 from y, and standing leaves both.
		Wanderer w = new Wanderer(100, 100);
		w.setAutomation(false);
		w.setSpeed(7);
		w.setState(Wanderer.RUN_RIGHT);
		w.update();
		assertEquals(107, w.getX());
		w.setState(Wanderer.RUN_UP);
		w.update();
		assertEquals(93, w.getY());
		w.setState(Wanderer.STAND_LEFT);
		w.update();
		assertEquals(107, w.getX());
		assertEquals(93, w.getY());
		w.setState(Wanderer.RUN_DOWN);
		// After stop, even a running state leaves y unchanged.
		w.stop();
		w.update();
		assertEquals(93, w.getY(), "a stopped wanderer stays");
		w.setState(42);
		assertEquals(Wanderer.RUN_DOWN, w.getState(), "an unknown state is ignored");

		Picture pic = new Picture(200, 200);
		w.setCharacterNumber(0);
		w.paintSelf(pic.getBrush());
		// From (107,93), (136,132) is 29 right and 39 down and must be painted, while x + 30 on
		// the top row must be clear.
		assertNotEquals(0, Windows.argb(pic, 107 + 29, 93 + 39) >>> 24);
		assertEquals(0, Windows.argb(pic, 107 + 30, 93) >>> 24);
	}

	@Test
	void aSelfPainterViewerShowsAQuestionBlockAndAWanderer() {
		QuestionBlock block = new QuestionBlock();
		block.setX(50);
		block.setY(60);
		SelfPainterViewer viewer = new SelfPainterViewer(block);
		Picture pic = Windows.painted(viewer, dir, "block");
		assertNotEquals(0, Windows.argb(pic, 55, 65) >>> 24);
		assertEquals(0, Windows.argb(pic, 45, 65) >>> 24);

		// The Wanderer is held only as a SelfPainter, so the viewer needs nothing beyond that
		// interface.
		SelfPainter walker = new Wanderer(10, 10);
		assertNotEquals(0, Windows.argb(Windows.painted(new SelfPainterViewer(walker), dir, "walker"), 20, 20) >>> 24);
	}

	@Test
	void theQuestionBlockWindowMainShowsTheBlockAtFourTimesItsSize() {
		QuestionBlockWindow.main(new String[0]);
		java.awt.Component area = Windows.newest(javax.swing.JFrame.class).getContentPane().getComponent(0);
		java.awt.image.BufferedImage shot = new java.awt.image.BufferedImage(100, 100, java.awt.image.BufferedImage.TYPE_INT_ARGB);
		// Paints the drawing area into a 100 by 100 image. (63,63) must match the corner pixel of
		// tile (1,4), the last pixel of a 64-pixel block from the origin, and (64,64) just past it
		// must be white.
		Windows.onEdt(() -> area.paint(shot.getGraphics()));
		assertEquals(Windows.argb(MarioTileLoader.loadTile(1, 4), 0, 0), shot.getRGB(63, 63));
		assertEquals(0xFFFFFFFF, shot.getRGB(64, 64));
	}
}
