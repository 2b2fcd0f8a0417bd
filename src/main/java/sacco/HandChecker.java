/*
 * Answers whether an array of cards forms each named hand type.
 */
package sacco;

public interface HandChecker {
	boolean isPair(Card[] cards);
	boolean isTwoPair(Card[] cards);
	boolean isThreeOfAKind(Card[] cards);
	boolean isStraight(Card[] cards);
	boolean isFlush(Card[] cards);
}
