/*
 * Animates a four-frame block sprite: the constructor picks one of two tile column groups and
 * loads the frames, update moves to the next frame on each call, and paintSelf draws the current
 * frame at the stored x and y, scaled.
 */
package sacco;

public class QuestionBlock implements SelfPainter {
   private Picture[] myPics;
   private int x;
   private int y;
   private int index;
   
   private double scale = 1;
   
   public static final int YELLOW_BLOCK = 9999;
   public static final int RED_BLOCK = 2475;
   
   public QuestionBlock(int blockType) {
	   myPics = new Picture[4];
	   
	   int col = 0;
	   
	   // The yellow type uses tile columns 0 to 3 and every other value uses columns 4 to 7;
	   // frames are stored as col+2, col+3, col, col+1, so yellow plays columns 2, 3, 0, 1 and
	   // then wraps.
	   if(blockType == YELLOW_BLOCK) {
		   col = 0;
	   } else { /// any other type is treated as RED_BLOCK
		   col = 4;
	   }
	   
	   
	   myPics[0] = MarioTileLoader.loadTile(1, col+2);
	   myPics[1] = MarioTileLoader.loadTile(1, col+3);
	   myPics[2] = MarioTileLoader.loadTile(1, col);
	   myPics[3] = MarioTileLoader.loadTile(1, col+1);
	   
	   index = 0;
   }
   
   public QuestionBlock() {
	   this(YELLOW_BLOCK);
   }
   
	public void paintSelf(PaintBrush brush) {
		int w, h;
		// The size is the frame's own size times scale, truncated, so a width of 10 at scale 2.5
		// draws 25 wide.
		w = (int)(scale * myPics[index].getWidth());
		h = (int)(scale * myPics[index].getHeight());
		brush.drawPicture(myPics[index], x, y, w, h);
	}
  
   public void update() {
	   index++;
	   index%=myPics.length;
   }
   
   public void setScale(double scale) {
	   this.scale = scale;
   }
   
   public void setX(int x) {
	   this.x = x;
   }
   
   public void setY(int y) {
	   this.y = y;
   }
}
