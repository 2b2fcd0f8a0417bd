package sacco.objects;

/**
 * An essay handed in by a student on a date, with its score from 1 to 6.
 */
public class Essay {
	
	private String author;
	private Date date;
	private int score;
	
	public Essay(String author, Date date, int score) {
		this.author = author;
		this.date = date;
		this.score = score;
	}
	
	public String toString() {
		return "Author: " + author + "\nDate: " + date + "\nScore: " + score + "\n";
	}
	
}
