/*
 * Window that shows itself at once and paints by handing its brush to the given SelfPainter.
 */
package sacco;

class SelfPainterViewer extends SaccoObject {
	SelfPainter p;
	public SelfPainterViewer(SelfPainter p) {
		this.p = p;
		this.showWindow();
	}
	public void paintWindow(PaintBrush brush) {
		p.paintSelf(brush);
	}
}
