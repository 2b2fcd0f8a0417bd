/*
 * Represents a playing card by its full value and suit names. A card is built at random, from a
 * two-character code, or from a value and a suit given as codes or names. Parallel arrays map each
 * one-character code to the full name at the same index, and a card's rank is the index of its
 * value name.
 */
package sacco;

public class Card {
    private String suit;
    private String value;
    private String[] valChar = {"2","3","4","5","6","7","8","9","T","J","Q","K","A"};
    private String[] valString = {"Two","Three","Four","Five","Six","Seven","Eight","Nine","Ten","Jack","Queen","King","Ace"};
    private String[] suitChar = {"C","D","H","S"};
    private String[] suitString = {"Clubs","Diamonds","Hearts","Spades"};

    ///Constructors///
    public Card(){
        // Math.random() lies in [0,1), so multiplying by 4 and truncating gives 0 to 3 with equal
        // chance; values work the same way with 13. Each card is drawn independently, so two
        // random cards can match.
        int s = (int)(Math.random()*suitChar.length);
        int v = (int)(Math.random()*valChar.length);
        value = valString[v];
        suit = suitString[s];
    }

    /**
     * The first character is the value and the second the suit, so "TH" gives Ten of Hearts. The
     * code needs at least two characters or substring throws, and an unknown character leaves that
     * field null.
     */
    public Card(String code){
        String v = code.substring(0,1);
        String s = code.substring(1,2);
        for(int i=0;i<valChar.length;i++){
            if(v.equals(valChar[i]))
                value = valString[i];
        }
        for(int i=0;i<suitChar.length;i++){
            if(s.equals(suitChar[i]))
                suit = suitString[i];
        }
    }

    public Card(String v, String s){
        for(int i=0;i<valChar.length;i++){
            // Either form matches, so ("Q", "Spades") and ("Queen", "S") build the same card.
            if(v.equals(valChar[i])||v.equals(valString[i]))
                value = valString[i];
        }
        for(int i=0;i<suitChar.length;i++){
            if(s.equals(suitChar[i])||s.equals(suitString[i]))
                suit = suitString[i];
        }
    }

    ///Class Methods///
    public int getRank(){
        // Two gives 0 and Ace gives 12, so Ace ranks highest.
        for(int i=0; i<valString.length; i++){
            if(value.equals(valString[i]))
                return i;
        }
        return -1;
    }

    public String getSuit(){
        return this.suit;
    }

    public String getValue(){
        return this.value;
    }

    public String toString(){
        return value+" of "+suit;
    }
    
    public boolean equals(Card c){
    	// Cards are equal when both the value and suit strings match, whatever object they are.
    	if(this.suit.equals(c.getSuit())&&this.value.equals(c.getValue()))
    		return true;
    	return false;
    }

    public String twoCharString(){
        // The reverse of the code constructor: Ten of Hearts gives "TH".
        String ret="";
        for(int i=0;i<valString.length;i++){
            if(this.value.equals(valString[i]))
                ret = valChar[i];
        }
        for(int i=0;i<suitString.length;i++){
            if(this.suit.equals(suitString[i]))
                ret +=  suitChar[i];
        }
        return ret;
    }

}
