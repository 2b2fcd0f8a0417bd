/*
 * Takes a snapshot of ShapeOrganizer's window through Windows.painted after each change and reads
 * one pixel inside each shape. The shapes must be hidden at first, then show in their default
 * colours, then appear in their new places and colours after the setters. Once hidden again, only
 * the grid remains.
 */
package sacco;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

@ExtendWith(Windows.class)
class ShapeOrganizerTest {

	@TempDir
	File dir;

	@Test
	void eachShapeShowsOnlyAfterItsShowCallInItsColourWhereItsSettersPutIt() {
		ShapeOrganizer shapes = new ShapeOrganizer();
		Picture none = Windows.painted(shapes, dir, "none");
		// These three points lie inside the default circle, rectangle and triangle, and each must
		// have a top byte of 0 before its show call.
		assertEquals(0, Windows.argb(none, 175, 75) >>> 24, "the circle starts hidden");
		assertEquals(0, Windows.argb(none, 125, 140) >>> 24, "the rectangle starts hidden");
		assertEquals(0, Windows.argb(none, 200, 250) >>> 24, "the triangle starts hidden");

		shapes.showCircle();
		shapes.showRectangle();
		shapes.showTriangle();
		Picture defaults = Windows.painted(shapes, dir, "defaults");
		assertEquals(0xFF0000FF, Windows.argb(defaults, 175, 75), "a blue circle");
		assertEquals(0xFF00FF00, Windows.argb(defaults, 125, 140), "a green rectangle");
		assertEquals(0xFFFF0000, Windows.argb(defaults, 200, 250), "a red triangle");

		// (340,240) is 40 right of and 40 below the x and y set here; with a radius of 40 it falls
		// inside the circle.
		shapes.setCircleX(300);
		shapes.setCircleY(200);
		shapes.setCircleRadius(40);
		shapes.setCircleColor("Orange");
		shapes.setRectangleX(10);
		shapes.setRectangleY(300);
		shapes.setRectangleWidth(100);
		shapes.setRectangleHeight(20);
		// Colour names match in any case; the expected values are java.awt.Color's ORANGE
		// (255,200,0) and PINK (255,175,175).
		shapes.setRectangleColor("PINK");
		shapes.setTriangleX(350);
		shapes.setTriangleY(20);
		shapes.setTriangleBase(40);
		shapes.setTriangleHeight(40);
		shapes.setTriangleColor("yellow");
		Picture moved = Windows.painted(shapes, dir, "moved");
		assertEquals(0, Windows.argb(moved, 175, 75) >>> 24);
		assertEquals(0xFFFFC800, Windows.argb(moved, 340, 240), "an orange circle");
		// The rectangle at (10,300), 100 by 20, covers x 10–109 and y 300–319, so it contains
		// (100,310).
		assertEquals(0xFFFFAFAF, Windows.argb(moved, 100, 310), "a pink rectangle");
		assertEquals(0xFFFFFF00, Windows.argb(moved, 370, 50), "a yellow triangle");

		shapes.hideCircle();
		shapes.hideRectangle();
		shapes.hideTriangle();
		shapes.showGrid();
		Picture hidden = Windows.painted(shapes, dir, "hidden");
		assertEquals(0, Windows.argb(hidden, 340, 240) >>> 24);
		// (100,310) lies on the grid line at x = 100 and (90,310) does not, so the pink rectangle
		// is gone while the grid stays.
		assertNotEquals(0, Windows.argb(hidden, 100, 310) >>> 24, "the grid line at x = 100");
		assertEquals(0, Windows.argb(hidden, 90, 310) >>> 24);
	}
}
