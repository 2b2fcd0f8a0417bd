/*
 * Runs MatrixTester against Matrices, a correct set of 2-D array methods, and against subclasses
 * that break one method. press opens the "2D Arrays" window, clicks a button by its text on the
 * event thread and returns what was printed meanwhile. A failure also opens a window whose title
 * names it.
 */
package sacco.testers;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import sacco.Windows;

@ExtendWith(Windows.class)
class MatrixTesterTest {

	/** A student's 2-D array methods, written to the interface's comments. */
	static class Matrices implements MatricesAndMagicSquares {
		/**
		 * Joins each row's values with commas and the rows with newlines, with none after the last
		 * row.
		 */
		public String arrayToString(int[][] matrix) {
			String s = "";
			for (int r = 0; r < matrix.length; r++) {
				for (int c = 0; c < matrix[r].length; c++)
					s += (c > 0 ? "," : "") + matrix[r][c];
				s += r < matrix.length - 1 ? "\n" : "";
			}
			return s;
		}

		public boolean isMagic(int[][] m) {
			// A magic square here must be 3 rows that hold each of 1 to 9 exactly once, with every
			// row, every column and both diagonals summing to the first row's total.
			if (m.length != 3 || Arrays.stream(m).flatMapToInt(Arrays::stream).filter(v -> v >= 1 && v <= 9).distinct().count() != 9)
				return false;
			int sum = rowSum(m, 0), d1 = 0, d2 = 0;
			for (int i = 0; i < m.length; i++) {
				if (rowSum(m, i) != sum || colSum(m, i) != sum)
					return false;
				d1 += m[i][i];
				d2 += m[i][m.length - 1 - i];
			}
			return d1 == sum && d2 == sum;
		}

		public int[][] addMatrices(int[][] a, int[][] b) {
			// The sum covers only the overlap of the two shapes; a 2x3 and a 3x2 give a 2x2.
			int[][] sum = new int[Math.min(a.length, b.length)][Math.min(a[0].length, b[0].length)];
			for (int r = 0; r < sum.length; r++)
				for (int c = 0; c < sum[0].length; c++)
					sum[r][c] = a[r][c] + b[r][c];
			return sum;
		}

		public int[][] multTable(int rows, int cols) {
			int[][] t = new int[rows][cols];
			for (int r = 0; r < rows; r++)
				for (int c = 0; c < cols; c++)
					t[r][c] = r == 0 || c == 0 ? 1 : r * c;
			return t;
		}

		public int rowSum(int[][] arr, int r) {
			int sum = 0;
			for (int v : arr[r])
				sum += v;
			return sum;
		}

		public int colSum(int[][] arr, int c) {
			int sum = 0;
			for (int[] row : arr)
				sum += row[c];
			return sum;
		}
	}

	private static String press(MatricesAndMagicSquares m, String title) {
		MatrixTester.launchTester(m);
		JFrame frame = Windows.newest(JFrame.class);
		assertEquals("2D Arrays", frame.getTitle());
		JButton button = Windows.find(frame.getContentPane(), JButton.class).stream().filter(b -> b.getText().equals(title)).findFirst().get();
		// The click runs inside printed, so output printed on the event thread during
		// invokeAndWait is captured.
		return Windows.printed(() -> Windows.onEdt(button::doClick));
	}

	@Test
	void testAllPassesACorrectImplementation() {
		String out = press(new Matrices(), "Test All");
		assertTrue(out.contains("arrayToString is working"), out);
		assertTrue(out.contains("All methods are functioning"), out);
	}

	@Test
	void aWrongMethodIsStoppedAtAndShown() {
		String out = press(new Matrices() {
			public int rowSum(int[][] arr, int r) {
				return super.rowSum(arr, r) + 1;
			}
		}, "Test All");
		assertTrue(out.contains("multTable is working"), out);
		assertTrue(out.contains("Testing rowSum..."), out);
		// Test All checks multTable before rowSum and rowSum before colSum, and stops at the first
		// failure.
		assertFalse(out.contains("Testing colSum..."), "Test All stops at the first failing method");
		assertFalse(out.contains("All methods"));
		assertEquals("RESULT MISMATCH", Windows.newest(JFrame.class).getTitle());
	}

	@Test
	void arrayToStringWithTabsOrATrailingCommaIsReportedWrong() {
		for (String bad : List.of("\t", ",")) {
			String out = press(new Matrices() {
				public String arrayToString(int[][] matrix) {
					// For bad = "," the matrix {{1,2},{3,4}} becomes "1,2,\n3,4,"; for a tab,
					// every comma becomes a tab and a tab also ends each line.
					return super.arrayToString(matrix).replace(",", bad).replace("\n", bad + "\n") + bad;
				}
			}, "arrayToString");
			assertTrue(out.contains("Expected:"), out);
			assertEquals("Incorrect arrayToString", Windows.newest(JFrame.class).getTitle());
			// Closing the windows keeps the next round's newest() from finding this round's
			// frames.
			Windows.closeAll();
		}
	}
}
