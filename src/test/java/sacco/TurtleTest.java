/*
 * Drives a Turtle on a 200 by 200 window and checks what it leaves: lines read back as pixels from
 * the image Windows.painted saves, its own shape, how its heading wraps and how long each step
 * waits. A pixel alpha of 0 means nothing was drawn there.
 */
package sacco;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

@ExtendWith(Windows.class)
class TurtleTest {

	@TempDir
	File dir;

	@Test
	void aTurtleWithThePenDownLeavesALineInItsColour() {
		Turtle t = new Turtle(200, 200);
		// A zero delay keeps the moves below from pausing.
		t.setTimeDelay(0);
		t.hideTurtle();
		t.setColor("red");
		t.penDown();
		t.move(50);
		t.turnRight(90);
		t.penUp();
		t.move(50);
		t.turnLeft(90);
		t.penDown();
		t.move(20);
		Picture pic = Windows.painted(t, dir, "turtle");
		// The first line runs north from the centre (100,100) to y 50, so y 75 is red and y 45 is
		// past its end; the pen-up move to (150,50) draws nothing, and the last line covers y 50
		// to 30.
		assertEquals(0xFFFF0000, Windows.argb(pic, 100, 75), "north from the centre");
		assertEquals(0, Windows.argb(pic, 100, 45) >>> 24, "no further than it moved");
		assertEquals(0, Windows.argb(pic, 125, 50) >>> 24, "nothing while the pen is up");
		assertEquals(0xFFFF0000, Windows.argb(pic, 150, 40), "north again after turning back");
		assertEquals(0, Windows.argb(pic, 150, 25) >>> 24);
	}

	@Test
	void theTurtleItselfIsDrawnOnlyWhenShown() {
		Turtle t = new Turtle(200, 200);
		assertNotEquals(0, Windows.argb(Windows.painted(t, dir, "shown"), 100, 95) >>> 24);
		t.hideTurtle();
		assertEquals(0, Windows.argb(Windows.painted(t, dir, "hidden"), 100, 95) >>> 24);
	}

	@Test
	void turnsWrapIntoZeroToThreeSixty() throws Exception {
		Turtle t = new Turtle(100, 100);
		t.setTimeDelay(0);
		// The heading is a private field, so it is read by reflection.
		java.lang.reflect.Field angle = Turtle.class.getDeclaredField("angle");
		angle.setAccessible(true);
		t.turnRight(100);
		assertEquals(350.0, angle.getDouble(t));
		t.turnLeft(10);
		// Left turns add, so 350 + 10 gives 360, not 0.
		assertEquals(360.0, angle.getDouble(t), "a heading of 0 is kept as 360");
		t.turnLeft(810);
		// 360 + 810 = 1170, which wraps down to 90.
		assertEquals(90.0, angle.getDouble(t));
	}

	@Test
	void theDelayPausesEachStep() {
		Turtle t = new Turtle(100, 100);
		t.setTimeDelay(100);
		long start = System.currentTimeMillis();
		t.move(5);
		t.turnLeft(5);
		// One move and one turn each wait the 100 ms delay, so at least 200 ms pass.
		assertTrue(System.currentTimeMillis() - start >= 200);
	}
}
