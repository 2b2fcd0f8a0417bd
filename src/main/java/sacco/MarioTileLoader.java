/*
 * Cuts 16x16 tiles out of one sheet that is loaded when the class initializes.
 */
package sacco;

public class MarioTileLoader {

	private static final Picture tiles = Picture.loadFromJar("mariotiles.png");
	
	public static Picture loadTile(int row, int col){
		// Tiles lie 17 pixels apart, so row 2, col 3 starts at x=51, y=34.
		return tiles.getSubPicture( col * 17, row * 17, 16, 16 );
	}
	
}
