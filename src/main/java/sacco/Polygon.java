/*
 * Extends java.awt.Polygon with no added members, and PaintBrush's polygon methods take this type.
 */
package sacco;

public class Polygon extends java.awt.Polygon {

}
