import sacco.MouseEvent;
import sacco.PaintBrush;
import sacco.SaccoObject;

/**
 * A student's first program: a ball falls on each timer tick, a mouse press puts it where you
 * pressed, and the space bar stops or starts it.
 */
public class BouncingBall extends SaccoObject {
	private int x = 230;
	private int y = 50;
	private int speed = 5;
	private boolean moving = true;

	public void paintWindow(PaintBrush brush) {
		brush.setColor("blue");
		brush.fillOval(x, y, 40, 40);
		brush.setColor("black");
		brush.drawString("Click to move the ball, space to stop it", 10, 20);
	}

	public void onTimerTick() {
		if (moving) {
			y += speed;
			if (y < 0 || y > getHeight() - 40) {
				speed = -speed;
			}
		}
	}

	public void onMousePress(MouseEvent m) {
		x = m.getX() - 20;
		y = m.getY() - 20;
	}

	public void onKeyPress(int keyCode) {
		if (keyCode == java.awt.event.KeyEvent.VK_SPACE) {
			moving = !moving;
		}
	}

	public static void main(String[] args) {
		BouncingBall ball = new BouncingBall();
		ball.showWindow();
		ball.start();
	}
}
