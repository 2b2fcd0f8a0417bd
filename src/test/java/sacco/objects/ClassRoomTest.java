package sacco.objects;

import static org.junit.jupiter.api.Assertions.*;

import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import sacco.Windows;

/**
 * Checks ClassRoom, Student and Date from what they return and print: ten students with distinct
 * names, sampled essays by those students with scores from 1 to 6, random dates that form real
 * calendar days, and the text the two main methods print.
 */
class ClassRoomTest {

	@Test
	void aClassRoomHasTenStudentsWithDistinctNamesAndEssaysByThem() {
		ClassRoom room = new ClassRoom();
		Student[] students = room.getStudents();
		assertEquals(10, students.length);
		Set<String> names = Arrays.stream(students).map(Student::getName).collect(Collectors.toSet());
		assertEquals(10, names.size());
		for (int i = 0; i < 20; i++) {
			String essay = room.getRandomEssay().toString();
			// An essay's first line is "Author: " followed by a student's name.
			String author = essay.lines().findFirst().get().substring("Author: ".length());
			assertTrue(names.contains(author), essay);
			int score = Integer.parseInt(essay.lines().filter(l -> l.startsWith("Score: ")).findFirst().get().substring(7));
			assertTrue(score >= 1 && score <= 6, essay);
		}
	}

	@Test
	void randomDatesAreRealCalendarDays() {
		// STRICT resolving rejects days a month lacks, such as February 30; it needs "uuuu"
		// because "yyyy" would also require an era.
		DateTimeFormatter strict = DateTimeFormatter.ofPattern("MMMM d, uuuu", Locale.US).withResolverStyle(ResolverStyle.STRICT);
		// Two thousand samples make an invalid day likely to show if one can be produced.
		for (int i = 0; i < 2000; i++) {
			String date = Date.randomDate().toString();
			assertDoesNotThrow(() -> strict.parse(date), date);
		}
	}

	@Test
	void theMainsPrintARosterAndAStudent() {
		String roster = Windows.printed(() -> ClassRoom.main(new String[0]));
		assertTrue(roster.startsWith("Class Roster:"));
		assertEquals(10, roster.lines().filter(l -> l.startsWith("Birthday: ")).count());
		String one = Windows.printed(() -> Student.main(new String[0]));
		// (?s) lets the final .* run over the remaining lines after the three fixed ones.
		assertTrue(one.matches("(?s)Name: .+\nID Number: \\d+\nBirthday: \\w+ \\d+, \\d{4}\n.*"), one);
	}
}
