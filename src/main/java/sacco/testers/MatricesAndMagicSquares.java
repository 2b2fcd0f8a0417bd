package sacco.testers;

/**
 * Skills being tested: 2-D Arrays, passing arrays as arguments
 */
public interface MatricesAndMagicSquares {
	
	
	/**
	 * Given an two-dimensional array
	 * produces a string representation with the columns of each
	 * row separated by a comma (and newline characters separating the rows).
	 * ** DO NOT PUT A COMMA AFTER THE LAST COLUMN **
	 * 
	 * Examples:
	 * <br>
	 * <br>if the input matrix is {{1,2},{3,4}}, the output will be "1,2\n3,4"
	 * <br>if the input matrix is {{1},{2},{3}}, the output will be "1\n2\n3"
	 * 
	 * @param matrix The 2 dimensional array of integers
	 * @return A string representation of the 2-D array as described above
	 */
	public String arrayToString(int[][] matrix);
	
	
	/**
	 * Returns true if and only if the matrix is a 3x3 matrix 
	 * with the same amount of horizontal, vertical, and lr diagonal sums,
	 * and contains 9 unique integers between 1 and 9 inclusive 
	 * @param matrix A 3x3 magic square
	 * @return true if and only if the matrix is 3x3 and is a magic square
	 */
	public boolean isMagic(int[][] matrix);

		
	/**
	 * Creates and returns a 2-D array where each value is the sum of the 
	 * integer at the same position in array matrix1 and the integer at 
	 * the same position in matrix2. If the arrays aren't the same size, 
	 * the resulting array will have the same size as the smaller array.
	 * <br>Examples:<br>
	 * if arr1 = [2][2], and arr2 = [2][2], return all entries summed
	 * if arr1 = [3][2], and arr2 = [3][1], return the 0th entry of each row summed
	 * if arr1 = [7][3], and arr2 = [5][7], return the first 5 entries in each row summed and truncate the last 2 rows from arr1
	 * 
	 * @param matrix1 A 2-D array
	 * @param matrix2 Another 2-D array
	 * @return A 2-D array, where each value is the sum of the values at the 
	 * same position in sum the smaller array 
	 */
	public int[][] addMatrices(int[][] matrix1, int[][] matrix2);
	
	
	/**
	 * Creates and returns a 2D square array of integers containing the products
	 * of all pairs of integers from 1->mult
	 * where the first value (array[x][y] where x>=y) is the smaller, and the larger
	 * is its reciprocal. For example: {(0,0),(0,1),(1,0),(2,0),(1,1)...} are set to a 1 
	 * because they're equal and have a product of 1. array[1][2] is set to 2 because array[2][1]==2
	 * and 2*1==2.
	 * It would look like this when printed as an array:
	 * <code>
	 * 	1  1  1  1  1 
	 *  1  1  2  3  4
	 *  1  2  4  6  8
	 *  1  3  6  9  12
	 *  1  4  8  12 16
	 * </code>
	 * @param mult The size of the square array
	 * @return A 2D square array of integers
	 */
	public int[][] multTable(int mult, int size);
	
	
	/**
	 * Returns the sum of the entire row r in array arr. 
	 * If the row is greater than the dimension of the matrix return Integer.MAX_VALUE 
	 * @param r The row to be summed
	 * @param arr The 2-D array containing the row
	 * @return The sum of the row, or Integer.MAX_VALUE if r greater than dimension of matrix
	 */
	public int rowSum(int[][] arr, int r);
	
	
	/**
	 * Returns the sum of the entire column c in  array arr. 
	 * If the column is greater than the dimension of the matrix 
	 * return Integer.MAX_VALUE 
	 * @param c The column to be summed
	 * @param arr The 2-D array containing the column
	 * @return The sum of the column, or Integer.MAX_VALUE if c is greater than dimension of matrix
	 */
	public int colSum(int[][] arr, int c);
	

}
