package sacco.objects;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * A calendar day, such as a student's birthday or the day an essay was handed in.
 */
public class Date {
	
	private LocalDate day;
	
	private Date(LocalDate day) {
		this.day = day;
	}
	
	/**
	 * Picks any day from January 1, 1990 to December 31, 2009; counting days from a start keeps
	 * every result a real date, so there is no February 30th.
	 */
	public static Date randomDate() {
		LocalDate first = LocalDate.of(1990, 1, 1);
		long days = LocalDate.of(2010, 1, 1).toEpochDay() - first.toEpochDay();
		return new Date(first.plusDays((long)(Math.random()*days)));
	}
	
	/**
	 * Prints the month's name, the day and the year, e.g. "March 7, 1998".
	 */
	public String toString() {
		return day.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US));
	}
	
}
