/*
 * Demo window that shows one block at four times its size and advances its frame on every timer
 * tick.
 */
package sacco;

class QuestionBlockWindow extends SaccoObject {
	/**
	 * 0 is not YELLOW_BLOCK, so this builds the red variant.
	 */
	private QuestionBlock myBlock = new QuestionBlock(0);
	public QuestionBlockWindow() {
		myBlock.setScale(4);
	}
	public void paintWindow(PaintBrush brush) {
		myBlock.paintSelf(brush);
	}
	public void onTimerTick() {
		myBlock.update();
	}
	public static void main(String[] args) {
		QuestionBlockWindow window = new QuestionBlockWindow();
		window.showWindow();
		window.start();
	}
}
