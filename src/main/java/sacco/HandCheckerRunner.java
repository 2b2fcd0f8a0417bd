/*
 * A Swing frame that shows five card panels in a row, with a button panel on the east side, and
 * holds the HandChecker it was built with. Preset hands are written as two-character strings,
 * value then suit, and setCards turns them into Cards inside the panels; getCards reads them back
 * in panel order. The static helpers build random five-card hands with no repeats, and
 * main(String[]) runs testPair to print twenty random hands that each have a pair forced into
 * them.
 */
package sacco;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class HandCheckerRunner extends JFrame implements ActionListener {
	
	CardPanel[] cardPanels;
	
	ButtonPanel buttonPanel;
	
	JPanel center;
	
	HandChecker checker;
	
	/**
	 * This overload takes a HandChecker instead of String[], so it is not the JVM entry point; it
	 * only builds and shows the frame.
	 */
	public static void main(HandChecker h){
		new HandCheckerRunner(h);
	}
	
	/**
	 * Reads the first five strings; character 0 is the value and character 1 the suit, so a
	 * shorter array or a one-character string throws.
	 */
	private static Card[] generateCardArray(String[] strs){
		Card[] cards = new Card[5];
		for(int i = 0; i < cards.length; i++){
			cards[i] = new Card(strs[i].substring(0,1), strs[i].substring(1,2));
		}
		return cards;
	}
	
	private static Card randomCard(){
		String[] vals = {"2","3","4","5","6","7","8","9","T","J","Q","K","A" };
		String[] suits = {"C","D","H","S" };
		// Math.random() is in [0,1), so flooring it times 13 gives 0..12 and times 4 gives 0..3.
		int v = (int)(Math.random() * vals.length);
		int s = (int)(Math.random() * suits.length);
		return new Card(vals[v], suits[s]);
	}
	
	/**
	 * Null slots are skipped, so a partly built hand from randomHand can be checked.
	 */
	private static boolean hasCard(Card c, Card[] cards){
		for(Card d : cards){
			if(d != null && d.equals(c))
				return true;
		}
		return false;
	}
	
	private static Card[] randomHand(){
		Card[] cards = new Card[5];
		Card c;
		for(int i = 0; i < 5; i++){
			// draw until the card is not already in the hand
			while(hasCard((c = randomCard()), cards)){
				
			}
			cards[i] = c;
		}
		return cards;
	}
	
	public static void main(String[] args){
		testPair();
	}
	
	private static void printHand(Card[] hand){
		System.out.print("[");
		for(int i = 0; i < hand.length - 1; i++)
			System.out.print(hand[i] + ", ");
		System.out.println(hand[hand.length - 1] + "]");
	}
	
	private static boolean testPair(){
		Card[][] hands = new Card[20][];
		int one, two;
		String[] vals = {"2","3","4","5","6","7","8","9","T","J","Q","K","A" };
		String[] suits = {"C","D","H","S" };
		Card[] hand;
		String suit;
		for(int h = 0; h < hands.length; h++){
			hand = randomHand();
			one = (int)(Math.random() * 5.0);
			// Redraws until two differs from one, so the pair uses two positions.
			while((two = (int)(Math.random() * 5.0)) == one){
			}
			System.out.println(one + " " + two + " " + hand[one] + " " + hand[two]);
			// The new card takes hand[two]'s value and a suit that no card of that value in the
			// hand has, so it differs from hand[two]'s suit and no card is held twice.
			hand[one] = null;
			// getRank() is used as an index into vals, so the new card takes hand[two]'s value; a
			// drawn suit is kept only if that card is not already in the hand.
			while(hasCard(new Card(vals[hand[two].getRank()], (suit = suits[(int)(Math.random() * suits.length)])), hand)){
			}
			hand[one] = new Card(vals[hand[two].getRank()], suit);
			hands[h] = hand;
		}
		for(Card[] cds : hands){
			printHand(cds);	
		}
		// Always returns false; the output goes only to the console.
		return false;
	}
	
	public HandChecker getChecker(){
		return checker;
	}
	
	public HandCheckerRunner(HandChecker h){
		checker = h;
		// One row of five columns with 3-pixel gaps.
		center = new JPanel(new GridLayout(1,5,3,3));
		this.setLayout(new BorderLayout());
		this.setTitle("HandCheckerRunner");
		cardPanels = new CardPanel[5];
		for(int i = 0; i < cardPanels.length; i++){
			// Each panel starts with a default Card and gets this frame as a reference.
			cardPanels[i] = new CardPanel(new Card(), this);
			center.add(cardPanels[i]);
		}
		buttonPanel = new ButtonPanel(this);
		add("East", buttonPanel);
		add("Center", center);
		// pack sizes the frame to its panels before it is shown.
		pack();
		this.setVisible(true);
		this.setDefaultCloseOperation(EXIT_ON_CLOSE);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
	}
	
	/**
	 * Builds a fresh array on each call, ordered left to right as the panels are.
	 */
	public Card[] getCards(){
		Card[] arr = new Card[cardPanels.length];
		for(int i = 0; i < cardPanels.length; i++){
			arr[i] = cardPanels[i].getCard();
		}
		return arr;
	}
	
	/**
	 * Each preset passes five value-suit strings to setCards; "2S" is value 2, suit S.
	 */
	public void setPair(){
		String[] s = {"2S","2D","7C","8H","AS"};
		setCards(s);
	}

	public void setTwoPair(){
		String[] s = {"2D","6C","9S","9H","2S"};
		setCards(s);
	}
	
	public void setThreeOfAKind(){
		String[] s = {"TH","AS","AC","KD","AH"};
		setCards(s);
	}
	
	public void setStraight(){
		String[] s = {"TH","JS","QC","KD","9C"};
		setCards(s);
	}
	
	public void setFlush(){
		String[] s = {"5S","AS","9S","4S","7S"};
		setCards(s);
	}
	
	public void setCards(String[] strs){
		for(int i = 0; i < cardPanels.length; i++){
			// Joins the first two characters and passes them to Card's single-string constructor;
			// needs at least five strings of length two or more.
			cardPanels[i].setCard(new Card(strs[i].substring(0,1) + strs[i].substring(1,2)));
		}
	}
	
	public void clearResponses(){
		buttonPanel.clearResponses();
	}
	
	public void clearField(){
		buttonPanel.clearField();
	}
	
}
