/*
 * Cuts animation frames out of sprite sheets loaded from the jar and returns them as arrays
 * indexed by direction and then by frame.
 */
package sacco;

public class SpriteLoader {
	public static Picture[] greenShellPics() {
		Picture p = Picture.loadFromJar("marioenemies.png");
		Picture[] pics = new Picture[4];
		// down, right, up, left
		pics[0] = p.getSubPicture(16, 32, 16, 16);
		pics[1] = p.getSubPicture(16, 96, 16, 16);
		pics[2] = p.getSubPicture(16, 160, 16, 16);
		// The left frame is not taken from the sheet; it is made by flipping a resized copy of the
		// right frame.
		pics[3] = pics[1].resize(16, 16);
		pics[3].flipHorizontal();
		return pics;
	}
	
	public static Picture[][] getBlinkyPics() {
		return getGhostPics(80);
	}
	
	public static Picture[][] getPinkyPics() {
		return getGhostPics(100);
	}
	
	public static Picture[][] getClydePics() {
		return getGhostPics(120);
	}
	
	public static Picture[][] getInkyPics() {
		return getGhostPics(140);
	}
	
	/**
	 * y picks the ghost's row; x keeps running across all eight cells, so direction r takes the
	 * cells at x = 40r and 40r + 20, e.g. up (r = 2) uses 80 and 100.
	 */
	private static Picture[][] getGhostPics(int y) {
		Picture sheet = Picture.loadFromJar("pacmansprites.png");
		Picture[][] pics = new Picture[4][2];
		int x = 0;
		
		// down, right, up, left
		for(int r = 0; r< pics.length;r++) {
			for(int c = 0; c<pics[0].length; c++) {
				pics[r][c] = sheet.getSubPicture(x, y, 20, 20);
				pics[r][c].resize(40,40);				
				x+=20;
			}
		}
		
		return pics;
	}
	
	public static Picture[][] getPacManPics() {
		Picture[][] pics = new Picture[4][4];
		Picture sheet = Picture.loadFromJar("pacmansprites.png");
		for(int i = 0; i< 4; i++) {
			// Frames use sheet columns 40, 0, 20, 0 on row i*20, repeating column 0 so a four-step
			// cycle passes back through it.
			pics[i][0] = sheet.getSubPicture(40, i*20, 20, 20);
			pics[i][1] = sheet.getSubPicture(0, i*20, 20, 20);
			pics[i][2] = sheet.getSubPicture(20, i*20, 20, 20);
			pics[i][3] = sheet.getSubPicture(0, i*20, 20, 20);
		}
		return pics;
	}
	
	public static Picture[][] getMsPacManPics() {
		Picture[][] pics = new Picture[4][4];
		Picture sheet = Picture.loadFromJar("pacmansprites.png");
		for(int i = 0; i< 4; i++) {
			// Same pattern as the Pac-Man frames, with columns 120, 80, 100, 80.
			pics[i][0] = sheet.getSubPicture(120, i*20, 20, 20);
			pics[i][1] = sheet.getSubPicture(80, i*20, 20, 20);
			pics[i][2] = sheet.getSubPicture(100, i*20, 20, 20);
			pics[i][3] = sheet.getSubPicture(80, i*20, 20, 20);
		}
		return pics;
	}
	
}
