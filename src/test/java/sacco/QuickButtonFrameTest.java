/*
 * Checks that a QuickButtonFrame holds only as many QuickButtons as its rows times columns,
 * refusing the next one with IllegalArgumentException. After launch, each click must reach the
 * whenPressed of its own button.
 */
package sacco;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(Windows.class)
class QuickButtonFrameTest {

	/**
	 * Each button adds its own label to the shared list when pressed, so the list records which
	 * buttons were pressed and in what order.
	 */
	private static QuickButton button(String label, List<String> pressed) {
		return new QuickButton() {
			public String buttonLabel() {
				return label;
			}
			public void whenPressed() {
				pressed.add(label);
			}
		};
	}

	@Test
	void aPressRunsTheQuickButtonWithThatLabelAndAFullGridRefusesMore() {
		List<String> pressed = new ArrayList<String>();
		// One row by two columns holds two buttons, so the third add throws.
		QuickButtonFrame frame = new QuickButtonFrame(1, 2);
		frame.addQuickButton(button("Hop", pressed));
		frame.addQuickButton(button("Skip", pressed));
		assertThrows(IllegalArgumentException.class, () -> frame.addQuickButton(button("Jump", pressed)));
		frame.launch();
		List<JButton> buttons = Windows.find(Windows.newest(JFrame.class).getContentPane(), JButton.class);
		assertEquals(2, buttons.size());
		// Clicking the second button and then the first must give Skip then Hop, so each press
		// reaches its own button.
		Windows.onEdt(() -> buttons.get(1).doClick());
		Windows.onEdt(() -> buttons.get(0).doClick());
		assertEquals(List.of("Skip", "Hop"), pressed);
	}
}
