/*
 * Contract for objects that draw themselves with a supplied PaintBrush.
 */
package sacco;

public interface SelfPainter {
	public void paintSelf(PaintBrush brush);
}
