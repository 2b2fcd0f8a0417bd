/*
 * Tests the card tools through PairChecker, a student-style HandChecker that answers only pair and
 * flush. It checks Card parsing, the HandCheckerRunner panel that gives the five shown cards to
 * the checker and writes its answer into the matching label, and each card's plus and minus
 * buttons. It also checks the hands main prints. Because the other three methods always return
 * false, the labels show which checker method the runner called.
 */
package sacco;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(Windows.class)
class HandCheckerTest {

	/** A student's checker that knows pairs and flushes and says no to the rest. */
	static class PairChecker implements HandChecker {
		/**
		 * Compares each pair of positions once by rank; any match returns true, so three or four
		 * of a kind count as a pair too.
		 */
		public boolean isPair(Card[] cards) {
			for (int i = 0; i < cards.length; i++)
				for (int j = i + 1; j < cards.length; j++)
					if (cards[i].getRank() == cards[j].getRank())
						return true;
			return false;
		}
		public boolean isTwoPair(Card[] cards) { return false; }
		public boolean isThreeOfAKind(Card[] cards) { return false; }
		public boolean isStraight(Card[] cards) { return false; }
		/**
		 * Every suit must equal the first card's; on an empty array the loop never runs, so the
		 * result is true and cards[0] is never read.
		 */
		public boolean isFlush(Card[] cards) {
			for (Card c : cards)
				if (!c.getSuit().equals(cards[0].getSuit()))
					return false;
			return true;
		}
	}

	@Test
	void cardsParseCodesAndNamesAlike() {
		Card code = new Card("TH");
		assertEquals("Ten of Hearts", code.toString());
		assertTrue(code.equals(new Card("Ten", "Hearts")));
		assertTrue(code.equals(new Card("T", "H")));
		assertFalse(code.equals(new Card("TS")));
		assertEquals("TH", code.twoCharString());
		// Ranks run from 0 for a Two up to 12 for an Ace.
		assertEquals(0, new Card("2C").getRank());
		assertEquals(12, new Card("AD").getRank());
		Card random = new Card();
		// A random card must survive a round trip through its own two-character code.
		assertTrue(random.equals(new Card(random.twoCharString())));
	}

	/**
	 * Joins the label texts in button order (pair, two pair, three, straight, flush) into a string
	 * such as "[ ,  ,  ,  , true]", where an unset label reads as a single space.
	 */
	private static String results(ButtonPanel p) {
		return Arrays.asList(p.pairField, p.twoPairField, p.threeField, p.straightField, p.flushField).stream().map(JLabel::getText).toList().toString();
	}

	@Test
	void theRunnerChecksItsFiveCardsWithTheStudentsChecker() {
		HandCheckerRunner runner = new HandCheckerRunner(new PairChecker());
		ButtonPanel buttons = runner.buttonPanel;
		// All spades and no two ranks alike, so flush is true and pair is false.
		runner.setCards(new String[] { "4S", "9S", "KS", "2S", "7S" });
		Windows.onEdt(() -> buttons.flushButton.doClick());
		assertEquals("[ ,  ,  ,  , true]", results(buttons), "only the pressed button's label changes");
		Windows.onEdt(() -> buttons.pairButton.doClick());
		assertEquals("[false,  ,  ,  , true]", results(buttons));

		// With "apple" in the text field, pressing straight is expected to set the fixed hand
		// checked next and to fill all five labels.
		Windows.onEdt(() -> buttons.textField.setText("apple"));
		Windows.onEdt(() -> buttons.straightButton.doClick());
		assertEquals("[Ten of Hearts, Jack of Spades, Queen of Clubs, King of Diamonds, Nine of Clubs]", Arrays.toString(runner.getCards()));
		assertEquals("[false, false, false, false, false]", results(buttons), "all five labels filled");
		Windows.onEdt(() -> buttons.pairButton.doClick());
		assertEquals("[true, false, false, false, false]", results(buttons));

		// Pressing flush after that is expected to deal a new hand: five different cards, all
		// spades.
		Windows.onEdt(() -> buttons.flushButton.doClick());
		List<String> flush = Arrays.stream(runner.getCards()).map(Card::toString).toList();
		assertTrue(flush.stream().allMatch(c -> c.endsWith(" of Spades")), flush.toString());
		assertEquals(5, flush.stream().distinct().count(), "a card twice: " + flush);
	}

	@Test
	void aCardsPlusAndMinusButtonsWrapValueAndSuit() {
		HandCheckerRunner runner = new HandCheckerRunner(new PairChecker());
		CardPanel card = runner.cardPanels[0];
		// The up buttons wrap Ace to Two and Spades to Clubs, and the down buttons then wrap back
		// to Ace of Spades.
		runner.setCards(new String[] { "AS", "2C", "3C", "4C", "5C" });
		Windows.onEdt(() -> runner.buttonPanel.pairButton.doClick());
		Windows.onEdt(() -> card.valUp.doClick());
		Windows.onEdt(() -> card.suitUp.doClick());
		assertEquals("Two of Clubs", card.getCard().toString());
		// Any card edit resets the result labels to a single space.
		assertEquals(" ", runner.buttonPanel.pairField.getText(), "an edit clears the results");
		Windows.onEdt(() -> card.valDown.doClick());
		Windows.onEdt(() -> card.suitDown.doClick());
		assertEquals("Ace of Spades", card.getCard().toString());
	}

	@Test
	void mainPrintsTwentyHandsThatEachHoldAPairAndNoCardTwice() {
		// Hands are random, so main runs ten times. Each line starting with "[" is parsed back
		// into Cards by name and must hold five distinct cards with a pair.
		for (int run = 0; run < 10; run++) {
			List<String> hands = Windows.printed(() -> HandCheckerRunner.main(new String[0])).lines().filter(l -> l.startsWith("[")).toList();
			assertEquals(20, hands.size());
			for (String line : hands) {
				String[] names = line.substring(1, line.length() - 1).split(", ");
				Card[] cards = new Card[names.length];
				for (int i = 0; i < names.length; i++)
					cards[i] = new Card(names[i].split(" of ")[0], names[i].split(" of ")[1]);
				assertEquals(5, cards.length);
				assertEquals(5, Arrays.stream(names).distinct().count(), "a card twice: " + line);
				assertTrue(new PairChecker().isPair(cards), "no pair: " + line);
			}
		}
	}
}
