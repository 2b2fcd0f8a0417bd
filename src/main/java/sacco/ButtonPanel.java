/*
 * Shows five hand-type buttons, each with a result label beside it, above a text field. A click
 * reads the runner's current cards and HandChecker and writes true or false beside the clicked
 * button. If the text field holds a fixed passphrase, the click instead asks the runner to set its
 * cards to that hand, then refreshes all five labels. The runner must be given through the
 * one-argument constructor, because every click goes through it.
 */
package sacco;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

class ButtonPanel extends JPanel implements ActionListener, KeyListener{
	JButton pairButton;
	JButton twoPairButton;
	JButton threeButton;
	JButton straightButton;
	JButton flushButton;
	JLabel pairField;
	JLabel twoPairField;
	JLabel threeField;
	JLabel straightField;
	JLabel flushField;
	JTextField textField;
	HandCheckerRunner parent;
	JPanel buttonGridPanel;

	///Constructors///
	public ButtonPanel(){
		// Delegates with no runner, so parent stays null.
		this(null);
	}
	
	public ButtonPanel(HandCheckerRunner runner){
		parent = runner;
		// Five rows of two columns: each row holds one button followed by its label, which the add
		// order below keeps.
		buttonGridPanel = new JPanel(new GridLayout(5, 2));
		pairButton = new JButton("Pair");
		twoPairButton = new JButton("Two Pair");
		threeButton = new JButton("Three of a Kind");
		straightButton = new JButton("Straight");
		flushButton = new JButton("Flush");
		// Labels start as a single space; clearResponses resets them to this same text.
		pairField = new JLabel(" ");
		twoPairField = new JLabel(" ");
		threeField = new JLabel(" ");
		straightField = new JLabel(" ");
		flushField = new JLabel(" ");
		
		// Centres each result label within its grid cell.
		pairField.setHorizontalAlignment(SwingConstants.CENTER);
		twoPairField.setHorizontalAlignment(SwingConstants.CENTER);
		threeField.setHorizontalAlignment(SwingConstants.CENTER);
		straightField.setHorizontalAlignment(SwingConstants.CENTER);
		flushField.setHorizontalAlignment(SwingConstants.CENTER);
		
		// BorderLayout places the text field along the bottom and the button grid in the remaining
		// centre space.
		setLayout(new BorderLayout());
		buttonGridPanel.add(pairButton);
		buttonGridPanel.add(pairField);
		buttonGridPanel.add(twoPairButton);
		buttonGridPanel.add(twoPairField);
		buttonGridPanel.add(threeButton);
		buttonGridPanel.add(threeField);
		buttonGridPanel.add(straightButton);
		buttonGridPanel.add(straightField);
		buttonGridPanel.add(flushButton);
		buttonGridPanel.add(flushField);
		
		// One shared listener; actionPerformed tells the buttons apart by comparing the event
		// source against each field.
		pairButton.addActionListener(this);
		twoPairButton.addActionListener(this);
		threeButton.addActionListener(this);
		straightButton.addActionListener(this);
		flushButton.addActionListener(this);
		
		textField = new JTextField();
		// Uses the string-constraint form of add, which BorderLayout reads as its region name.
		add("South", textField);
		add("Center", buttonGridPanel);
	}
	
	///Class Methods///
	public void checkAll(){
		// Reads the runner's current cards once, so all five answers refer to the same hand.
		Card[] cards = parent.getCards();
		HandChecker hc = parent.getChecker();
		// Concatenating with "" turns the boolean into the text "true" or "false".
		pairField.setText(""+hc.isPair(cards));
		twoPairField.setText(""+hc.isTwoPair(cards));
		threeField.setText(""+hc.isThreeOfAKind(cards));
		straightField.setText(""+hc.isStraight(cards));
		flushField.setText(""+hc.isFlush(cards));
	}
	
	/**
	 * Blanks all five results, for example after a card has changed and the old answers no longer
	 * apply.
	 */
	public void clearResponses(){
		pairField.setText(" ");
		twoPairField.setText(" ");
		threeField.setText(" ");
		straightField.setText(" ");
		flushField.setText(" ");
	}
	
	public void clearField(){
		textField.setText("");
	}
	
	public void actionPerformed(ActionEvent e){
		// Cards and checker are fetched fresh on each click, so the answer reflects the card
		// panels as they are now.
		Card[] cards = parent.getCards();
		textField.getText();
		String pw = "apple";
		HandChecker hc = parent.getChecker();
		if(e.getSource() == pairButton){
			// With the passphrase, the runner replaces the cards, and every label is refreshed
			// because the new cards can change every answer, not just this one.
			if(pw.equals(textField.getText())){
				parent.setPair();
				checkAll();
			}
			else
				pairField.setText(""+hc.isPair(cards));
		}
		else if(e.getSource() == twoPairButton){
			if(pw.equals(textField.getText())){
				parent.setTwoPair();
				checkAll();
			}
			else
				twoPairField.setText(""+hc.isTwoPair(cards));
		}
		else if(e.getSource() == threeButton){
			if(pw.equals(textField.getText())){
				parent.setThreeOfAKind();
				checkAll();
			}
			else
				threeField.setText(""+hc.isThreeOfAKind(cards));
		}
		else if(e.getSource() == straightButton){
			if(pw.equals(textField.getText())){
				parent.setStraight();
				checkAll();
			}
			else
				straightField.setText(""+hc.isStraight(cards));
		}
		else if(e.getSource() == flushButton){
			if(pw.equals(textField.getText())){
				parent.setFlush();
				checkAll();
			}
			else
				flushField.setText(""+hc.isFlush(cards));
		}
	}
	
	public void keyPressed(KeyEvent e){
		;
	}
	
	public void keyReleased(KeyEvent e){
		;
	}
	
	public void keyTyped(KeyEvent e){
		;
	}
}
