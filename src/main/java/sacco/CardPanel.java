/*
 * Shows one card as its value, "of" and its suit in large bold labels, with + and - buttons that
 * step through the values and suits. The label text is the card's only state; getCard builds a new
 * Card from it, so the card is read from what is on screen. Every button click first has the
 * runner clear its shown results, since they may no longer fit the card.
 */
package sacco;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

class CardPanel extends JPanel implements ActionListener{
	JLabel suit;
	JLabel val;
	JLabel of;
	JLabel valueLabel;
	JLabel suitLabel;
	JButton suitUp;
	JButton suitDown;
	JButton valUp;
	JButton valDown;
	JPanel suitPanel;
	JPanel valPanel;
	JPanel buttonPanel;
	JPanel wordPanel;
	Font myFont;
	/**
	 * Index order sets the order of the steps: values from Two to Ace, suits from Clubs to Spades.
	 */
	String[] valChar = {"2","3","4","5","6","7","8","9","T","J","Q","K","A"};
	String[] valString = {"Two","Three","Four","Five","Six","Seven","Eight","Nine","Ten","Jack","Queen","King","Ace"};
	String[] suitChar = {"C","D","H","S"};
	String[] suitString = {"Clubs","Diamonds","Hearts","Spades"};
	HandCheckerRunner parent;
	
	///Constructors///
	public CardPanel(HandCheckerRunner runner){
		parent = runner;
		wordPanel = new JPanel();
		wordPanel.setLayout(new GridLayout(3,1));
		
		// With a null font name, Font falls back to its default logical font, bold at size 25.
		myFont = new Font(null,Font.BOLD, 25);
		
		val = new JLabel("");
		val.setHorizontalAlignment(SwingConstants.CENTER);
		val.setFont(myFont);
		
		of = new JLabel("of");
		of.setHorizontalAlignment(SwingConstants.CENTER);
		of.setFont(myFont);
		
		suit = new JLabel("");
		suit.setHorizontalAlignment(SwingConstants.CENTER);
		suit.setFont(myFont);
		
		// Leaves 30-pixel gaps between the card text and the buttons below.
		setLayout(new BorderLayout(30,30));
		
		wordPanel.add(val);
		wordPanel.add(of);
		wordPanel.add(suit);
		
		suitPanel = new JPanel();
		suitLabel = new JLabel("Suit");
		suitLabel.setHorizontalAlignment(SwingConstants.CENTER);
		suitUp = new JButton("+");
		suitUp.addActionListener(this);
		suitDown = new JButton("-");
		suitDown.addActionListener(this);
		suitPanel.setLayout(new GridLayout(3,1));
		suitPanel.add(suitLabel);
		suitPanel.add(suitUp);
		suitPanel.add(suitDown);
		
		valPanel = new JPanel();
		valueLabel = new JLabel("Value");
		valueLabel.setHorizontalAlignment(SwingConstants.CENTER);
		valUp = new JButton("+");
		valUp.addActionListener(this);
		valDown = new JButton("-");
		valDown.addActionListener(this);
		valPanel.setLayout(new GridLayout(3,1));
		valPanel.add(valueLabel);
		valPanel.add(valUp);
		valPanel.add(valDown);
		
		buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridLayout(1,2));
		buttonPanel.add(valPanel);
		buttonPanel.add(suitPanel);
		
		add("Center", wordPanel);
		add("South",buttonPanel);
		
		// A 1-pixel black line frames each card.
		setBorder(new LineBorder(Color.BLACK,1));
		
	}
	
	public CardPanel(Card c, HandCheckerRunner runner){
		this(runner);
		setCard(c);
	}
	
	public CardPanel(){
		// Only prints a message and builds no components, so every field stays null.
		System.out.println("CardPanel without HandChecker");
	}
	
	///Class Methods///
	public void setCard(Card c){
		// The labels hold full names such as "Queen", which the step methods and getCard match
		// against.
		suit.setText(c.getSuit());
		val.setText(c.getValue());
	}
	
	public void incrementVal(){
		for(int i=0; i<valString.length;i++){
			// Finds the shown value's index and moves one forward. Ace, at index 12, wraps to Two.
			// If the text matches no name, as with an empty label, nothing changes.
			if(valString[i].equals(val.getText())){
				if(i<valString.length-1){
					val.setText(valString[i+1]);
					return;
				}
				else{
					val.setText(valString[0]);
					return;
				}
			}
		}
	}
	
	public void decrementVal(){
		for(int i=0; i<valString.length;i++){
			if(valString[i].equals(val.getText())){
				// Two, at index 0, wraps around to Ace.
				if(i>0){
					val.setText(valString[i-1]);
					return;
				}
				else{
					val.setText(valString[valString.length-1]);
					return;
				}
			}
		}
	}
	
	public void incrementSuit(){
		for(int i=0; i<suitString.length;i++){
			if(suitString[i].equals(suit.getText())){
				// Spades, the last suit, wraps around to Clubs.
				if(i<suitString.length-1){
					suit.setText(suitString[i+1]);
					return;
				}
				else{
					suit.setText(suitString[0]);
					return;
				}
			}
		}
	}
	
	public void decrementSuit(){
		for(int i=0; i<suitString.length;i++){
			if(suitString[i].equals(suit.getText())){
				// Clubs, the first suit, wraps around to Spades.
				if(i>0){
					suit.setText(suitString[i-1]);
					return;
				}
				else{
					suit.setText(suitString[suitString.length-1]);
					return;
				}
			}
		}
	}
	
	public Card getCard(){
		// Builds a new Card on each call; the two-argument constructor accepts the full names the
		// labels hold.
		return new Card(val.getText(),suit.getText());
	}
	
	public void actionPerformed(ActionEvent e){
		// Clears the results before the card changes, since answers for the old hand no longer
		// apply.
		parent.clearResponses();
		if(e.getSource() == valUp)
			incrementVal();
		else if(e.getSource() == valDown)
			decrementVal();
		else if(e.getSource() == suitDown)
			decrementSuit();
		else if(e.getSource() == suitUp)
			incrementSuit();
		// Redraws the panel after a label change.
		repaint();
	}
	
}
