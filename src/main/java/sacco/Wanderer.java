/*
 * Animates a sprite that wanders on its own, cut from one sheet image shared by all instances.
 * Each update picks the next animation cell in updateImage, shifts the position in move for
 * running states and, when automation is on, counts ticks until changeState picks a new direction
 * or a stop. paintSelf cuts that cell out of the sheet for the chosen character, mirrors it when
 * the sprite faces left, and draws it at the truncated position. The int state, one of the eight
 * constants, drives movement, frame choice and flipping.
 */
package sacco;

public class Wanderer implements SelfPainter
{
    private double x, y;
    private boolean isActive = true;
    private int px, py, pw,ph, row, col;
    /**
     * Each pair is {row, col} in the character's cell grid; updateImage steps through one of these
     * tables per frame while running.
     */
    private int [][] downLocs = {{1,0}, {2,0}, {3,0}, {2,0}};
    private int [][] sideLocs = {{1,1}, {2,1},  {3,1}};
    private int [][] upLocs = {{1,2}, {2,2}, {3,2}}; 
    private int index;
    
    
    /**
     * Running states move the sprite; standing states only pick a still frame.
     */
    private int state;
    public static final int RUN_UP     = 0;
    public static final int RUN_DOWN   = 1;
    public static final int RUN_LEFT   = 2;
    public static final int RUN_RIGHT  = 3;
    public static final int STAND_UP   = 4;
    public static final int STAND_DOWN = 5;
    public static final int STAND_LEFT = 6;
    public static final int STAND_RIGHT= 7;
    
    /**
     * Each entry is {x offset, y offset, cell width, cell height} in the sheet; setCharacterNumber
     * copies one entry into px, py, pw and ph.
     */
    private int [][] chars = {{0,0,30,40}, {90,0,30,40}, {180,0,30,40},
                              {270,0,30,40}, {360,0,32,40},{480,0,30,40},
                              {570, 0,30,40 }, {0, 160, 30,40}, {90, 160, 30, 40}};
    
    private int charNum;
    private double speed = 5;
    private boolean automate = true;
    private int count, subCount;
    private int delay = 10;
    /**
     * Loaded once and shared by every instance.
     */
    private static Picture myPic = Picture.loadFromJar( "walkerpanel.gif" );
    
    public Wanderer( double x, double y )
    {
        index = 0;
        state = STAND_DOWN;
        // Picks a random character and start state; the STAND_DOWN set above is replaced by one of
        // the states 0 to 7, and the first delay is 2 to 7 ticks.
        int cNum = (int)(Math.random()*chars.length);
        setCharacterNumber(cNum);
        state = (int)(Math.random()*8);
        setState(state);
        delay = (int)(Math.random()*6) + 2;
        px = chars[charNum][0];
        py = chars[charNum][1];
        pw = chars[charNum][2];
        ph = chars[charNum][3];
        
        this.x = x;
        this.y = y;

    }

    public void paintSelf( PaintBrush brush )
    {
        // The cell is at column col and row row of the character's grid; for example, character 0
        // {0,0,30,40} at row 2, col 0 takes the 30 by 40 region at (0, 80).
        Picture img = myPic.getSubPicture( px + pw * col, py + ph * row, pw, ph );

        // Left and right share the side frames, so a left-facing sprite is drawn as the mirror
        // image of that cell.
        if( isFacingLeft() )
        {
            img.flipHorizontal();
        }

        brush.drawPicture( img, (int) x, (int) y );

    }

    public void update()
    {
        // A stopped instance neither animates, moves nor changes state.
        if( !isActive ) return;
        updateImage();
        move();
        
        if( automate )
        {
            // subCount rises once every delay ticks, and the state changes once it passes 3; with
            // delay 3 that happens on the 12th update, after which the new delay is 1 to 6.
            count++;
            
            if( count % delay == 0 )
            {
                subCount ++;
            }
            
            if( subCount > 3 )
            {
                changeState();
                subCount = 0;
                count = 0;
                delay = (int)(Math.random()*6) +  1;
            }
        }
    }

    public int getWidth()
    {
        return pw;
    }

    public int getHeight()
    {
        return ph;
    }

    public boolean isFacingLeft()
    {
        if( state == RUN_LEFT || state == STAND_LEFT )
        {
            return true;
        }

        return false;
    }

    public boolean isFacingRight()
    {
        if( state == RUN_RIGHT || state == STAND_RIGHT )
        {
            return true;
        }

        return false;
    }
    
    public boolean isFacingUP()
    {
        if( state == RUN_UP || state == STAND_UP )
        {
            return true;
        }

        return false;
    }
    
    public boolean isFacingDown()
    {
        if( state == RUN_DOWN || state == STAND_DOWN )
        {
            return true;
        }

        return false;
    }

    public boolean isRunning()
    {
        if( state == RUN_DOWN || state == RUN_UP ||
            state == RUN_RIGHT || state == RUN_LEFT )
        {
            return true;
        }

        return false;
    }

    public boolean isStanding()
    {
        if( state == STAND_DOWN || state == STAND_UP ||
            state == STAND_RIGHT|| state == STAND_LEFT )
        {
            return true;
        }

        return false;
    }

    /**
     * Only running states change the position, by speed pixels per call; y grows downward, so
     * RUN_UP subtracts. Standing states match no case and leave x and y unchanged.
     */
    public void move()
    {
        switch( state )
        {
            case RUN_UP:
            {
                y -= speed;
                break;
            }
            case RUN_DOWN:
            {
                y += speed;
                break;
            }

            case RUN_LEFT:
            {
                x -= speed;
                break;
            }

            case RUN_RIGHT:
            {
                x += speed;
                break;
            }
        }
    }

    public void updateImage()
    {
        if( !isActive ) return;

        // Standing frames all come from row 0: column 2 for up, 0 for down, and 1 for either side.
        if( isStanding() )
        {
            row = 0;

            if( state == STAND_UP )
            {
               col = 2;
            }else if( state == STAND_DOWN){
                col = 0;
            }else {
                col = 1;
            }

        }else{
            int[][] tmp = {};
            if( state == RUN_DOWN )
            {
                tmp = downLocs;
            }else
            if( state == RUN_LEFT )
            {
                tmp = sideLocs;
            }else
            if( state == RUN_RIGHT )
            {
                tmp = sideLocs;
            }else{
                tmp = upLocs;
            }
            
            // index is shared by all directions and is not cleared on a state change, so it wraps
            // here; after three down frames index is 3, and the side table has 3 entries, so a
            // switch to RUN_LEFT restarts at 0.
            if( index >= tmp.length )
            {
                index = 0;
            }
            
            row = tmp[index][0];
            col = tmp[index][1];
            index ++;
        }
    }
    
    /**
     * When false, update still animates and moves the sprite but never changes its state.
     */
    public void setAutomation( boolean b )
    {
        automate = b;
    }
    
    public int getState()
    {
        return state;
    }
    
    public void setState( int state )
    {
        if( state > 8 || state < 0 ) return;
        
        this.state = state;
    }
    
    public void setSpeed( double speed )
    {
        this.speed = speed;
    }

    public double getSpeed()
    {
        return speed;
    }

    public double getX()
    {
        return x;
    }

    public double getY()
    {
        return y;
    }

    public void setX( int x )
    {
        this.x = x;
    }

    public void setY( int y )
    {
        this.y = y;
    }

    public void setXY( int x, int y )
    {
        setX( x );
        setY( y );
    }

    public boolean isActive()
    {
        return isActive;
    }

    public void start()
    {
        isActive = true;
    }

    public void stop()
    {
        isActive = false;
    }
    
    public int getCharacterNumber()
    {
        return charNum;
    }
    
    public void setCharacterNumber( int idNum )
    {
        // Numbers at or past the table size are ignored, which keeps the current character and
        // cell size.
        if( idNum >= chars.length ) return;
        this.charNum = idNum;
        px = chars[charNum][0];
        py = chars[charNum][1];
        pw = chars[charNum][2];
        ph = chars[charNum][3];
    }

    public void changeState()
    {
        // Each of five outcomes is equally likely: one of the four running directions, or a stop
        // that turns the current running state into the standing state of the same direction; on
        // that outcome an instance that is already standing stays as it is.
        int rand =(int)(Math.random()*5);
        if( rand == 0 )
        {
            setState(RUN_UP);
        }else
        if( rand == 1 )
        {
            setState(RUN_DOWN);
        }else
        if( rand == 2 )
        {
            setState(RUN_LEFT);
        }else
        if( rand == 3 )
        {
            setState(RUN_RIGHT);
        }else{
            if( state == RUN_UP )
            {
                setState(STAND_UP);
            }

            if( state == RUN_DOWN )
            {
                setState(STAND_DOWN);
            }

            if( state == RUN_LEFT )
            {
                setState(STAND_LEFT);
            }

            if( state == RUN_RIGHT )
            {
                setState(STAND_RIGHT);
            }
        }
    }
    
   
}
