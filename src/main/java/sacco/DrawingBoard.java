package sacco;

/**
 * Drawn and advanced by DrawingBoardWindow on its timer ticks.
 */
public interface DrawingBoard {
    /**
     * paints this on the specified PaintBrush
     * @param brush		the <code>PaintBrush</code> to draw with.
     */
    public void paint(PaintBrush brush);
    /**
     * called once each time the timer ticks
     */
    public void onTimerTick();
}
