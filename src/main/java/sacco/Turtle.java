package sacco;

/**
 * A Turtle graphics class for drawing line artwork.
 *
 */
public class Turtle extends SaccoObject
{
    //////////////////////////////////////////////////////////////////////////////////
    //////////////////////////    KEY FEATURES   ////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////
    /**
     * Pixel position on the canvas with y growing downward; kept as doubles so that many short
     * moves don't pile up rounding error.
     */
    private double x, y;
    private boolean penDown;
    
    private class Point
    {
        double x;
        double y;

        public Point( int x, int y )
        {
            this( (double) x, (double) y );
        }
        
        public Point( double x, double y )
        {
            this.x = x;
            this.y = y;
        }

        public int getIntX()
        {
            return (int) Math.round( getX() );
        }

        public int getIntY()
        {
            return (int) Math.round( getY() );
        }

        public double getX()
        {
            return x;
        }

        public double getY()
        {
            return y;
        }

        public double distanceTo( Point p )
        {
            return java.awt.Point.distance( getX(), getY(), p.getX(), p.getY() );
        }

        public double distanceTo( double x, double y )
        {
            return java.awt.Point.distance( getX(), getY(), x, y );
        }

        public double distanceBetween( double x1, double y1, double x2, double y2 )
        {
            return Math.sqrt( Math.pow( x1 - x2, 2 ) + Math.pow( y1 - y2, 2 ) );
        }

        public Point getPointInDir( double angle, double distance )
        {
            double x = getX();
            double y = getY();

            double dx = distance * Math.cos( Math.toRadians( angle ) );
            // Negated because screen y grows downward, so angle 90 moves up; for example, angle 90
            // and distance 10 give dx 0 and dy -10.
            double dy = -distance * Math.sin( Math.toRadians( angle ) );
            return new Point( x + dx, y + dy );
        }

        public Point getPointInDir( double x, double y, double angle, double distance )
        {
            return new Point( x, y ).getPointInDir( angle, distance );
        }

        public boolean isCloseTo( Point p, double dist )
        {
            if( distanceTo( p ) < dist )
                return true;
            else
                return false;
        }

        public double angleToPoint( Point p )
        {
            return angleBetweenPoints( this, p );
        }

        public double angleBetweenPoints( Point one, Point two )
        {
            return angleBetweenPoints( one.getX(), one.getY(), two.getX(), two.getY() );
        }

        public double angleBetweenPoints( double x1, double y1, double x2, double y2 )
        {
            double dy = y2 - y1;
            double dx = x2 - x1;
            // -dy keeps the same convention as getPointInDir; atan2 gives results from -180 to
            // 180.
            return Math.toDegrees( Math.atan2( -dy, dx ) );
        }

        @Override
        public Point clone()
        {
            return new Point( x, y );
        }
    }
    private boolean turtleVisible = true;
    /**
     * Angles here are in degrees, counterclockwise from east, with 90 pointing up the screen.
     */
    private double angle;
    /**
     * Milliseconds to pause before each turn or move.
     */
    private int timeDelay = 100;
    /**
     * A color name handed to PaintBrush.setColor when a line is drawn.
     */
    private String myColor;
    private Picture myCanvas;

    //////////////////////////////////////////////////////////////////////////////////
    //////////////////////////    CONSTRUCTOR   ////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////
    public Turtle()
    {
        this( 500, 500 );
    }

    /**
     * Creates a turtle on an image of the specified size.
     * The turtle starts in the center facing north.
     * @param w width of the image
     * @param h height of the image
     */
    public Turtle( int w, int h )
    {
        // Integer division, so a width of 501 starts the turtle at x 250.
        x = w / 2;
        y = h / 2;
        penDown = false;
        // 90 is north in this angle convention.
        angle = 90;
        myCanvas = new Picture( w, h );
        myColor = "black";
        setSize( w, h );
        setVisible( true );
    }

    //////////////////////////////////////////////////////////////////////////////////
    //////////////////////////    KEY METHODS   ////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////
    /**
     * This automatically draws the image, don't use it.
     */
    @Override
    public void paintWindow( PaintBrush brush )
    {
        //Draw Canvas
        brush.drawPicture( myCanvas, 0, 0 );

        //Draw Turtle
        if( turtleVisible )
        {
            // The turtle is a triangle with its tip 15 pixels ahead along the heading and its back
            // corners at +140 and +220 degrees, which is 40 degrees either side of straight back.
            Point p = new Point( x, y );
            int distance = 15;

            Polygon myPoly = new Polygon();

            Point p1 = p.getPointInDir( angle, distance );
            myPoly.addPoint( p1.getIntX(), p1.getIntY() );

            Point p2 = p.getPointInDir( angle + 140, distance );
            myPoly.addPoint( p2.getIntX(), p2.getIntY() );

            Point p3 = p.getPointInDir( angle + 220, distance );
            myPoly.addPoint( p3.getIntX(), p3.getIntY() );

            // Gray fill first, then a black outline over it, so the edge stays visible.
            brush.setColor( 100, 100, 100 );
            brush.fillPolygon( myPoly );
            brush.setColor( "black" );
            brush.drawPolygon( myPoly );
        }
    }

    //////////////////////////////////////////////////////////////////////////////////
    //////////////////////////    HELPER METHODS   ////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////
    private double getX()
    {
        return x;
    }

    private double getY()
    {
        return y;
    }

    /**
     * Returns whether the pen is down.
     * @return whether the pen is down.
     */
    private boolean isPenDown()
    {
        return penDown;
    }

    //////////////////////////////////////////////////////////////////////////////////
    //////////////////////////    STANDARD METHODS   ////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////
    /**
     * Lowers the pen (so the turtle draws lines).
     */
    public void penDown()
    {
        penDown = true;
    }

    /**
     * Raises the pen (so the turtle doesn't draw).
     */
    public void penUp()
    {
        penDown = false;
    }

    /**
     * Shows the Turtle (default).
     */
    public void showTurtle()
    {
        turtleVisible = true;
    }

    /**
     * Hides the Turtle.
     */
    public void hideTurtle()
    {
        turtleVisible = false;
    }

    /**
     * Turns the Turtle left (degrees are measured so north is 90, south is 270)
     * @param degree How much to turn the Turtle.
     */
    public void turnLeft( double degree )
    {
        // The pause comes before the change so each turn shows as its own step.
        SaccoTools.pauseFor( timeDelay );
        angle += degree;

        // These loops leave the angle in (0, 360], so a heading of 0 is stored as 360. For
        // example, 90 - 100 = -10 goes to 710 and then to 350.
        while( angle < 360 )
        {
            angle += 360;
        }

        while( angle > 360 )
        {
            angle -= 360;
        }
    }

    /**
     * Turns the Turtle right (degrees are measured so north is 90, south is 270)
     * @param degree How much to turn the Turtle.
     */
    public void turnRight( double degree )
    {
        // The pause and wraparound work the same way as in turnLeft.
        SaccoTools.pauseFor( timeDelay );

        angle -= degree;

        while( angle < 360 )
        {
            angle += 360;
        }

        while( angle > 360 )
        {
            angle -= 360;
        }
    }

    /**
     * Sets the color of the pen.
     * @param col What color to set the pen to.
     */
    public void setColor( String col )
    {
        myColor = col;
    }

    /**
     * Gets the Turtle's current angle.
     * @return The Turtle's angle.
     */
    private double getAngle()
    {
        return angle;
    }

    /**
     * Moves the turtle a set distance.
     * If the pen is down, the turtle leaves a trail in the set color.
     * If the pen is up, the turtle just moves.
     * @param distance How far to move the turtle.
     */
    public void move( double distance )
    {
        SaccoTools.pauseFor( timeDelay );
        Point p = new Point( x, y ).getPointInDir( angle, distance );

        if( penDown )
        {
            // Lines go onto the canvas picture, so the trail persists; paintWindow draws the
            // turtle over it on each paint.
            PaintBrush brush = myCanvas.getBrush();
            brush.setColor( myColor );

            brush.setThickness( 1 );
            // Both ends are rounded only for drawing. The stored position below takes the
            // unrounded values.
            brush.drawLine( (int) Math.round( x ), (int) Math.round( y ),
                            p.getIntX(), p.getIntY() );
        }

        x = p.getX();
        y = p.getY();
    }

    /**
     * Sets a time delay for the Turtle between moves.
     * The default is 100 milliseconds.
     * @param milliSec How long the Turtle should wait between moves.
     */
    public void setTimeDelay( int milliSec )
    {
        // This delay applies to turnLeft, turnRight and move.
        timeDelay = milliSec;
    }
}
