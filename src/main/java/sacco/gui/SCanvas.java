/*
 * Provides a drawable panel: a private JPanel subclass fills in its background colour and then
 * calls paintCanvas, which subclasses fill in. A Handler registered on that panel turns key and
 * mouse events into calls to the on... hooks, then repaints unless the hook called preventRepaint.
 * The base hooks all call preventRepaint, so an event only causes a repaint when a subclass
 * overrides its hook without making that call.
 */
package sacco.gui;

import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JPanel;

import sacco.MouseEvent;
import sacco.PaintBrush;

/**
 * A SCanvas class for doing the drawing.
 */
public class SCanvas implements SComponent
{
    private FakePanel myPanel;
    private Handler myHandler;
    
    public SCanvas()
    {
        // The panel must exist before the Handler is built, because the Handler registers itself
        // through getSwing, which returns this field.
        myPanel = new FakePanel( new FlowLayout().getManager(), this );
        myHandler = new Handler( this );
    }
    
    public SCanvas( LayoutManager manager )
    {
        // Same order as above; the layout wrapper is reduced to its AWT manager.
        myPanel = new FakePanel( manager.getManager(), this ); 
        myHandler = new Handler( this );
    }
    
     public JPanel getSwing()
    {
        return myPanel;
    }
    
    ///////////////////////////////////////////////////////////////////
    //                         KEY METHODS
    ///////////////////////////////////////////////////////////////////
    public void onMousePress( MouseEvent m )
    {
        // Tells the Handler to skip the repaint for this event; an override that leaves this call
        // out gets a repaint after each press.
        myHandler.preventRepaint();
    }
    
    public void onMouseRelease( MouseEvent m )
    {
        myHandler.preventRepaint();
    }
    
    public void onMouseMove( MouseEvent m )
    {
        // Called for both plain moves and drags.
        myHandler.preventRepaint();
    }
    
    public void onKeyPress( int keyCode )
    {
        myHandler.preventRepaint();
    }
    
    public void onKeyRelease( int keyCode )
    {
        myHandler.preventRepaint();
    }
    
    /**
     * Fill this in to add images to your Canvas.
     * @param p The PaintBrush to paint with.
     */
    public void paintCanvas( PaintBrush p )
    {
        //Graphics here
    }
    
    /**
     * Sets the color of the canvas.
     * @param color The color of the canvas.
     */
    public void setColor( java.awt.Color color )
    {
        // The panel's paintComponent reads this background, so the new colour shows at the next
        // repaint.
        myPanel.setBackground( color );
    }
    
    ///////////////////////////////////////////////////////////////////
    //                         OTHER METHODS
    ///////////////////////////////////////////////////////////////////
    
    /**
     * Re-renders the image.
     */
    public void repaint()
    {
        // Asks Swing to repaint the panel, which leads to paintComponent and so to paintCanvas.
        myPanel.repaint();
    }
    
    /**
     * Does nothing yet.
     */
    public void onTimerTick()
    {
        //Empty for now
    }

    ///////////////////////////////////////////////////////////////////
    //                         LISTEN HANDLER
    ///////////////////////////////////////////////////////////////////
    private class Handler implements java.awt.event.KeyListener, 
                                     MouseListener, MouseMotionListener 
    {
        private SCanvas canvas;
        /**
         * Set to true before each event is passed on; the hook may clear it through preventRepaint
         * to skip the repaint that follows.
         */
        private boolean repaint = true;
        
        public Handler( SCanvas s )
        {
            canvas = s;
            canvas.getSwing().addKeyListener( this );
            // Key events reach only a focused component, so the panel is made focusable before
            // focus is requested.
            canvas.getSwing().setFocusable( true );
            canvas.getSwing().addMouseListener( this );
            canvas.getSwing().addMouseMotionListener( this );
            
            canvas.getSwing().requestFocus();
        }

        /**
         * Clicks, enter, exit and typed keys are ignored; presses, releases and movement carry the
         * work.
         */
        public void mouseClicked(java.awt.event.MouseEvent event)
        {
            
        }

        public void mouseEntered(java.awt.event.MouseEvent event)
        {
            
        }

        public void mouseExited(java.awt.event.MouseEvent event)
        {
            
        }

        public void mousePressed(java.awt.event.MouseEvent event)
        {
            repaint = true;
            MouseEvent m = new MouseEvent( event );
            canvas.onMousePress( m );
            
            if( repaint )
            {
                canvas.getSwing().repaint();
            }
        }

        public void mouseReleased(java.awt.event.MouseEvent event)
        {
             repaint = true;
             MouseEvent m = new MouseEvent( event );
            canvas.onMouseRelease( m );
            
            if( repaint )
            {
                canvas.getSwing().repaint();
            }
        }
    
        public void keyPressed( KeyEvent event )
        {
            repaint = true;
            canvas.onKeyPress( event.getKeyCode() );
            
            if( repaint ) 
            {
                canvas.getSwing().repaint();
            }
        }
        
        public void keyReleased( KeyEvent event )
        {
            repaint = true;
            canvas.onKeyRelease( event.getKeyCode() );
            
            if( repaint )
            {
                canvas.getSwing().repaint();
            }
        }
        
        public void keyTyped( KeyEvent event )
        {
            
        }
        
        /**
         * Drags are reported as plain moves, so a subclass cannot tell them apart through
         * onMouseMove.
         */
        public void mouseDragged(java.awt.event.MouseEvent e)
        {
            MouseEvent m = new MouseEvent( e );
            repaint = true;
            canvas.onMouseMove( m );
            
            if( repaint )
            {
                canvas.getSwing().repaint();
            }
        }

        public void mouseMoved(java.awt.event.MouseEvent e)
        {
            MouseEvent m = new MouseEvent( e );
            repaint = true;
            canvas.onMouseMove( m );
            
            if( repaint )
            {
                canvas.getSwing().repaint();
            }
        }
        
        public void preventRepaint()
        {
            repaint = false;
        }
    }

    ///////////////////////////////////////////////////////////////////
    //                           FAKE PANEL
    ///////////////////////////////////////////////////////////////////
    private class FakePanel extends JPanel
    {
        private SCanvas s;
        /**
         * Set to true in the constructor, so the background is filled on each paint.
         */
        private boolean paintBG;
        public FakePanel( java.awt.LayoutManager l, SCanvas s ) 
        {
            super( l );
            this.s = s;
            paintBG = true;
            // White until setColor sets another background.
            setBackground( java.awt.Color.white );
        }
        
        public void paintComponent(Graphics g)
        {
            // The brush wraps the same Graphics, so the background fill below and paintCanvas draw
            // on one surface.
            PaintBrush p = new PaintBrush( g );
            
            if( paintBG )
            {
                // The previous colour is restored after the fill, so paintCanvas starts with the
                // colour the Graphics had before.
                java.awt.Color old = g.getColor();
                g.setColor( getBackground() );
                g.fillRect( 0, 0, getWidth() + 5, getHeight() + 5 );
                g.setColor( old );
            }
            
            // s is the enclosing canvas, so a subclass's paintCanvas runs on top of the background.
            s.paintCanvas( p );
        }
    }
}
