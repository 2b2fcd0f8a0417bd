/*
 * Opens a window of buttons that each check one method of a MatricesAndMagicSquares object against
 * a reference version kept in this class. The checks run on random odd-sized squares, generated
 * magic squares or every multiplication table size in a range. Each tester prints progress to
 * standard output and stops at the first mismatch. On a mismatch it opens a frame showing the
 * input and both results, then returns false. testAll chains the testers, and all of them share
 * the copy, equals, randomArray and sum helpers.
 */
package sacco.testers;

import java.awt.Color;

import javax.swing.border.LineBorder;

import sacco.gui.BorderLayout;
import sacco.gui.ButtonListener;
import sacco.gui.Font;
import sacco.gui.GridLayout;
import sacco.gui.SButton;
import sacco.gui.SFrame;
import sacco.gui.SLabel;
import sacco.gui.SPanel;

/**
 * Registered as the listener of every button it creates, and keeps m so onButtonPress can pass it
 * to whichever tester was pressed.
 */
public class MatrixTester implements ButtonListener {
	private SFrame frame;
	MatricesAndMagicSquares m;
	
	/**
	 * Builds a single-column grid with one button per entry of testNames. onButtonPress matches on
	 * these exact labels, so renaming an entry needs the same change there.
	 */
	private MatrixTester(MatricesAndMagicSquares m) {
		this.m = m;
		
		frame = new SFrame("2D Arrays");
		String[] testNames = { "arrayToString", "addMatrices", "multTable", "rowSum", "colSum", "isMagic", "Test All" };
		frame.setLayout(new GridLayout(testNames.length, 1));

		for (String name : testNames) {
			SButton button = new SButton(name);
			button.addButtonListener(this);
			frame.add(button);
		}
		
		frame.pack();
		frame.centerOnScreen();
		frame.setVisible(true);
	}

	public static void launchTester(MatricesAndMagicSquares m) {
		new MatrixTester(m);
	}

	private static void testAll(MatricesAndMagicSquares m) {
		// The && operators short-circuit, so testers after the first failing one never run, and
		// the success line prints only when all six return true.
		boolean allGood = arrayToStringTester(m) && addMatricesTester(m) && multTableTester(m) && rowSumTester(m) && colSumTester(m) && isMagicSquareTester(m);
		if (allGood) {
			System.out.println("\nAll methods are functioning");
		}
	}

	private static boolean arrayToStringTester(MatricesAndMagicSquares m) {
		System.out.println("Testing arrayToString...");
		boolean allGood = true;
		for (int i = 0; i < 10; i++) {
			int[][] arr = randomArray();
			// The submitted method gets the copy arr2 while arr stays untouched, so the mismatch
			// frame shows the input as generated even if arr2 was altered.
			int[][] arr2 = copy(arr);
			
			String ans = arrayToString(arr2);
			String user = m.arrayToString(arr2);
			
			// Spaces are removed from both strings before comparing, so only spacing differs
			// freely; commas, newlines and numbers must still match.
			ans = ans.replaceAll(" ", "");
			user = user.replaceAll(" ", "");
			
			if (!ans.equals(user)) {
				SFrame frame = new SFrame("Incorrect arrayToString");
				frame.setLayout(new BorderLayout());
				frame.add("Center", arrayPanel(arr));
				frame.pack();
				// Resizes the packed frame to a square whose side is the larger of its width and
				// height.
				int large = Math.max(frame.getSwing().getWidth(), frame.getSwing().getHeight());
				frame.setSize(large, large);
				frame.centerOnScreen();
				frame.setVisible(true);
				System.out.println("Expected:\n" + ans);
				System.out.println("Found:\n" + user);
				return false;
			}
		}

		// Reached only when all ten cases matched, because a mismatch returns from inside the
		// loop.
		System.out.println("arrayToString " + (allGood ? "is " : "is not ") + "working\n");

		return allGood;
	}

	private static boolean isMagicSquareTester(MatricesAndMagicSquares m) {
		System.out.println("Testing isMagic...");
		boolean works = true;

		// Generated squares of sizes 3 through 7 are checked. The reference isMagic rejects any
		// size but 3, so for sizes 4 to 7 the expected answer is false.
		for (int i = 3; i <= 7; i++) {
			int[][] magic = oddMagicSquareGenerator(i);
			int[][] arr = copy(magic);
			
			// The reference runs before the submitted method on the same array, so it sees the
			// unaltered values, and arr keeps a copy for display.
			boolean ans = isMagic(magic);
			boolean other = m.isMagic(magic);
			
			if (ans != other) {
				displayProblem("isMagicTester", arr, ans + "", other + "");
				return false;
			}
		}

		// These 21 random squares have sides 3, 5 or 7 and values 1 to 10.
		for (int i = 0; i <= 20; i++) {
			int[][] magic = randomArray();
			int[][] arr = copy(magic);
			
			boolean ans = isMagic(magic);
			boolean other = m.isMagic(magic);
			
			if (ans != other) {
				displayProblem("isMagicTester", arr, ans + "", other + "");
				return false;
			}
		}

		System.out.println("isMagic " + (works ? "is " : "is not ") + "working\n");
		return works;
	}

	/**
	 * Only a 3x3 square holding each of 1..9 once can be magic. The target is the first row's
	 * sum. Columns are indexed up to square.length, so the input must be square.
	 */
	private static boolean isMagic(int[][] square) {
		if (square.length != 3) {
			return false;
		}
		boolean[] seen = new boolean[10];
		for (int[] row : square) {
			for (int value : row) {
				// The range test comes before seen[value], so values outside 1..9 return false
				// before they can index the array. Index 0 is never used.
				if (value < 1 || value > 9 || seen[value]) {
					return false;
				}
				seen[value] = true;
			}
		}
		int sum = 0;
		for (int i = 0; i < square.length; i++) {
			// For the generated 3x3 square with rows 8,1,6 / 3,5,7 / 4,9,2, the target is 8+1+6 =
			// 15.
			sum += square[0][i];
		}

		int diagSum1 = 0;
		int diagSum2 = 0;
		// One pass checks row i and column i against the target and builds both diagonals. The
		// second diagonal takes column n-1-i, which for n = 3 visits (0,2), (1,1) and (2,0).
		for (int i = 0; i < square.length; i++) {
			int colSum = colSum(square, i);
			int rowSum = rowSum(square, i);
			if (colSum != sum || rowSum != sum) {
				return false;
			}
			diagSum1 += square[i][i];
			diagSum2 += square[i][square.length - i - 1];
		}
		if (diagSum1 == sum && diagSum2 == sum) {
			return true;
		} else {
			return false;
		}
	}

	private static int[][] copy(int[][] arr) {
		// Every row is sized from arr[0].length, so the input is treated as rectangular, and an
		// array with no rows throws here.
		int[][] ret = new int[arr.length][arr[0].length];
		for (int r = 0; r < arr.length; r++) {
			for (int c = 0; c < arr[r].length; c++) {
				ret[r][c] = arr[r][c];
			}
		}
		return ret;
	}

	private static boolean equals(int[][] a, int[][] b) {
		// Only a's shape is walked, so any extra rows or columns of b are not compared.
		for (int r = 0; r < a.length; r++) {
			for (int c = 0; c < a[r].length; c++) {
				if (a[r][c] != b[r][c]) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Fills the square by moving up one and right one with wraparound, starting at the top middle.
	 * For size 3, 1 lands at (0,1), 2 wraps to (2,2) and 3 wraps to (1,0).
	 */
	private static int[][] oddMagicSquareGenerator(int size) {
		int[][] arr = new int[size][size];

		int row = 0;
		int col = size / 2;

		for (int i = 1; i <= (size * size); i++) {

			arr[row][col] = i;

			int newRow = row - 1;
			int newCol = col + 1;
			if (newRow < 0) {
				newRow = size - 1;
			}
			newCol %= size;

			// If the up-right cell is taken, the next number goes one row below the current cell
			// instead. For size 3, 3 is at (1,0) and (0,1) is taken, so 4 goes to (2,0).
			if (arr[newRow][newCol] != 0) {
				newCol = col;
				newRow = (row + 1) % size;
			}

			row = newRow;
			col = newCol;
		}

		return arr;
	}

	private static boolean rowSumTester(MatricesAndMagicSquares m) {
		System.out.println("Testing rowSum...");
		boolean allGood = true;
		for (int i = 0; i < 10; i++) {
			int[][] rand = randomArray();
			int[][] copy = copy(rand);
			
			// Picks a row index from 0 to length-1. The column tester uses rand[0].length, which
			// is the same value because randomArray builds squares.
			int row = (int) (Math.random() * rand.length);
			
			int ans = rowSum(rand, row);
			int other = m.rowSum(rand, row);
			
			if (ans != other) {
				displayProblem("rowSumTester - row:" + row, copy, ans + "", other + "");
				return false;
			}
		}
		
		System.out.println("rowSum " + (allGood ? "is " : "is not ") + "working\n");
		return allGood;
	}

	private static boolean colSumTester(MatricesAndMagicSquares m) {
		System.out.println("Testing colSum...");
		boolean allGood = true;
		for (int i = 0; i < 10; i++) {
			int[][] rand = randomArray();
			int[][] copy = copy(rand);
			
			int col = (int) (Math.random() * rand[0].length);
			
			int ans = colSum(rand, col);
			int other = m.colSum(rand, col);
			
			if (ans != other) {
				displayProblem("colSumTester - col:" + col, copy, ans + "", other + "");
				return false;
			}
		}
		System.out.println("colSum " + (allGood ? "is " : "is not ") + "working\n");
		return allGood;
	}
	
	/**
	 * Values in a row are joined by commas and rows by newlines, with none at the end, so
	 * {{1,2},{3,4}} gives "1,2\n3,4".
	 */
	private static String arrayToString(int[][] arr) {
		String result = "";
		for (int r = 0; r < arr.length; r++) {
			for (int c = 0; c < arr[0].length; c++) {
				result += arr[r][c] + (c < arr[0].length - 1 ? "," : "");
			}
			if (r < arr.length - 1) {
				result += "\n";
			}
		}
		return result;
	}

	// returns an SPanel with a GridLayout that contains the values from the given 2D array
	private static SPanel arrayPanel(int[][] arr) {
		SPanel grid = new SPanel();
		// Labels fill the grid row by row in the order they are added, so the grid mirrors the
		// array's layout.
		grid.setLayout(new GridLayout(arr.length, arr[0].length));
		Font font = new Font("Arial", 16);
		for (int[] row : arr) {
			for (int value : row) {
				SLabel label = new SLabel(value + "");
				label.setFont(font);
				grid.add(label);
			}
		}

		grid.getSwing().setBorder(new LineBorder(Color.BLACK));

		return grid;
	}

	private static boolean addMatricesTester(MatricesAndMagicSquares m) {
		System.out.println("Testing addMatrices...");
		boolean allGood = true;
		for (int i = 0; i < 20; i++) {
			int[][] a = randomArray();
			// b takes a's dimensions so the two can be added cell by cell.
			int[][] b = randomArray(a.length, a[0].length);

			int[][] ans = addMatrices(a, b);
			int[][] user = m.addMatrices(a, b);
			
			if (!equals(ans, user)) {
				SFrame frame = new SFrame("Result Mismatch");
				frame.setLayout(new GridLayout(1, 4));
				frame.add(labeledPanel("Matrix A:", a));
				frame.add(labeledPanel("Matrix B:", b));
				frame.add(labeledPanel("Correct Result:", ans));
				frame.add(labeledPanel("Your Result:", user));
				
				frame.pack();
				frame.setVisible(true);
				frame.centerOnScreen();
				
				System.out.println("addMatrices is not working\n");
				return false;
			}
		}

		System.out.println("addMatrices is working\n");
		return true;
	}

	private static SPanel labeledPanel(String label, int[][] arr) {
		SPanel ret = new SPanel();
		ret.setLayout(new BorderLayout());
		ret.add("North", new SLabel(label));
		ret.add("Center", arrayPanel(arr));
		return ret;
	}

	private static int[][] addMatrices(int[][] a, int[][] b) {
		int[][] sum = new int[a.length][a[0].length];
		for (int r = 0; r < a.length; r++) {
			for (int c = 0; c < a[0].length; c++) {
				sum[r][c] = a[r][c] + b[r][c];
			}
		}

		return sum;
	}

	private static boolean multTableTester(MatricesAndMagicSquares m) {
		System.out.println("Testing multTable...");
		// Tries all 36 table sizes from 4x4 to 9x9.
		for (int r = 4; r < 10; r++) {
			for (int c = 4; c < 10; c++) {
				int[][] ans = multTable(r, c);
				int[][] user = m.multTable(r, c);
				
				if (!equals(ans, user)) {
					SFrame frame = new SFrame("Incorrect Mult Table");
					frame.setLayout(new BorderLayout());
					frame.add("North", new SLabel("rows:" + r + "  cols:" + c));
					// Only the submitted table is shown, with its requested size in the label
					// above.
					frame.add("Center", arrayPanel(user));
					frame.pack();
					
					frame.centerOnScreen();
					frame.setVisible(true);
					
					System.out.println("multTable is not working\n");
					return false;
				}
			}
		}
		System.out.println("multTable is working\n");
		return true;
	}

	private static int[][] multTable(int rows, int cols) {
		int[][] ret = new int[rows][cols];

		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < cols; c++) {
				// Row 0 and column 0 hold ones, as in the interface's table; elsewhere
				// ret[2][3] = 2 * 3 = 6.
				ret[r][c] = (r == 0 || c == 0) ? 1 : r * c;
			}
		}
		return ret;
	}

	private static void displayProblem(String title, int[][] arr, String ans, String user) {
		SFrame frame = new SFrame("RESULT MISMATCH");
		BorderLayout layout;
		frame.setLayout(layout = new BorderLayout());
		((java.awt.BorderLayout) layout.getManager()).setVgap(5);
		SPanel grid = arrayPanel(arr);
		frame.add("Center", grid);
		SPanel labels = new SPanel();
		labels.setLayout(new GridLayout(2, 2));
		labels.add(new SLabel("Correct Result:"));
		labels.add(new SLabel("Your Result:"));
		labels.add(new SLabel(ans));
		labels.add(new SLabel(user));
		frame.add("South", labels);

		frame.pack();

		if (title != null) {
			// The title is added after pack, so pack's size left it out. The fixed 300 by 300 size
			// set next decides the final window size.
			frame.add("North", new SLabel(title));
		}
		frame.setSize(300, 300);

		frame.centerOnScreen();
		frame.setVisible(true);
	}

	private static int[][] randomArray(int rows, int cols) {
		int[][] ret = new int[rows][cols];
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < cols; c++) {
				// Math.random() lies in [0,1), so the expression lies in [1,11) and truncates to a
				// value from 1 to 10.
				ret[r][c] = (int) (Math.random() * 10 + 1);
			}
		}

		return ret;
	}

	private static int[][] randomArray() {
		// Picks 1, 2 or 3 and maps it to 2s+1, so the side is 3, 5 or 7. For example, a draw of
		// 0.5 gives 1+1 = 2, then 4, then 5.
		int size = ((int) (Math.random() * 3) + 1);
		size *= 2;
		size++;
		return randomArray(size, size);
	}

	//finds sum of values in specified row
	private static int rowSum(int[][] square, int row) {
		int sum = 0;
		for (int i = 0; i < square[row].length; i++) {
			sum += square[row][i];
		}
		return sum;
	}

	//finds sum of values in specified column
	private static int colSum(int[][] square, int col) {
		int sum = 0;
		for (int i = 0; i < square.length; i++) {
			sum += square[i][col];
		}
		return sum;
	}

	@Override
	public void onButtonPress(SButton button) {
		// The button's own label picks the tester. Each if is tested separately, and a blank line
		// follows every run.
		String title = button.getText();
		if (title.equals("arrayToString")) {
			arrayToStringTester(m);
		}
		if (title.equals("addMatrices")) {
			addMatricesTester(m);
		}
		if (title.equals("multTable")) {
			multTableTester(m);
		}
		if (title.equals("rowSum")) {
			rowSumTester(m);
		}
		if (title.equals("colSum")) {
			colSumTester(m);
		}
		if (title.equals("isMagic")) {
			isMagicSquareTester(m);
		}
		if (title.equals("Test All")) {
			testAll(m);
		}
		System.out.println();
	}
}
