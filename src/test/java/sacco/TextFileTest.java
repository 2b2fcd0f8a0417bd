/*
 * Writes text files into the temporary folder with TextFile.saveStringToFile and reads them back.
 * The tests check which names gain ".txt", which short names are skipped, the word and character
 * counts, and that a missing file reads as empty. main is checked separately through fred.txt.
 */
package sacco;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TextFileTest {

	@TempDir
	File dir;

	private String path(String name) {
		return new File(dir, name).getPath();
	}

	@Test
	void aSavedFileLoadsBackAndIsCounted() {
		// "words" gains ".txt". The text reads back with a newline after each line, which gives
		// the trailing "\n".
		TextFile.saveStringToFile("one  two three\nfour", path("words"));
		TextFile file = new TextFile(path("words.txt"));
		assertEquals("one  two three\nfour\n", file.toString());
		assertEquals(4, file.getWordCount(), "a run of spaces is one break, and so is a line's end");
		assertEquals(3, file.getCharacterCount("o"));
		assertEquals(2, file.getCharacterCount("\n"));
		// getCharacterCount takes a single character; a longer string or an empty one gives −1.
		assertEquals(-1, file.getCharacterCount("on"));
		assertEquals(-1, file.getCharacterCount(""));

		file.loadNewTextFile(path("missing.txt"));
		assertEquals("", file.toString(), "a missing file leaves the text empty");
		assertEquals(0, file.getWordCount());
	}

	@Test
	void saveKeepsTxtAndCsvAddsTxtOtherwiseAndSkipsShortNames() {
		TextFile.saveStringToFile("a", path("kept.txt"));
		TextFile.saveStringToFile("b", path("table.csv"));
		TextFile.saveStringToFile("c", path("note.md"));
		assertEquals("a\n", new TextFile(path("kept.txt")).toString());
		assertEquals("b\n", new TextFile(path("table.csv")).toString());
		assertTrue(new File(dir, "note.md.txt").exists());
		assertFalse(new File(dir, "kept.txt.txt").exists());

		// "abc" is a name the test expects to be skipped: nothing is written under either "abc" or
		// "abc.txt".
		TextFile.saveStringToFile("d", "abc");
		assertFalse(new File("abc.txt").exists());
		assertFalse(new File("abc").exists());
	}

	@Test
	void mainWritesFred() {
		// main writes fred.txt in the working directory, so the finally block deletes it even when
		// the check fails.
		File fred = new File("fred.txt");
		try {
			TextFile.main(new String[0]);
			assertEquals("HELLO\nWorld\n", new TextFile("fred.txt").toString());
		} finally {
			fred.delete();
		}
	}
}
