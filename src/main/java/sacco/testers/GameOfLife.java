package sacco.testers;

/**
 * Boards are indexed [row][col]. GameOfLifeRunner sizes its panel from numRows and numCols once,
 * and checks numOfNeighbors against a count of the up to 8 surrounding cells, ignoring the cell
 * itself and positions off the board; edge cells must not throw IndexOutOfBoundsException.
 */
public interface GameOfLife {

	/**
	 * Initializes val
	 * @param vals : The two-dimensional array that will be set to _val
	 */
	public void setVals(boolean[][] vals);
	
	/** 
	 * Returns the value at _val[r][c]
	 * @param r : Row
	 * @param c : Col
	 * @return : Val at r,c
	 */
	public boolean getValAt(int r, int c);
	
	
	/** 
	 * Assigns the value of val to _val[r][c]
	 * @param r = Row of entry
	 * @param c = Col of entry
	 * @param val = Value to be placed at _val[r][c]
	 */
	public void setValAt(int r, int c, boolean val);
	
	/** Swaps the value at _val[r][c] from true to false / false to true
	 * @param r : Row of entry
	 * @param c : Column of entry
	 */
	public void toggle(int r, int c);
	
	/**
	 * @return The number of rows in the GameOfLife life board
	 */
	public int numRows();
	
	/**
	 * @return The number of columns in the GameOfLife life board
	 */
	public int numCols();
	
	/**
	 * Sets the _val array back to a clean array of false's
	 */
	public void reset();
		
	/**
	 * Counts the number of neighbors for the cell at row r, column c
	 * @param r : row of cell
	 * @param c : column of cell
	 * @return The number of true entries around _val[r][c]
	 */
	public int numOfNeighbors(int r, int c);
	
	/** This advances one step. Each cell uses the following rules to determine its next state:
	* - if it has fewer than 2 neighbors or greater than 3 neighbors, it's out of here (false)
	* - if it has exactly 3 neighbors it comes to LIFE (true)
	* - if it has exactly 2 neighbors, it doesn't change
	*/
	public void step();


}
