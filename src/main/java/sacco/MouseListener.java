/*
 * Callbacks for mouse press, release and move, each given the wrapped MouseEvent.
 */
package sacco;

public interface MouseListener {
	
	public abstract void onMousePress(MouseEvent evt);
	public abstract void onMouseRelease(MouseEvent evt);
	public abstract void onMouseMove(MouseEvent evt);
	
}
