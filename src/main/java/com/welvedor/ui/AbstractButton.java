package com.welvedor.ui;

import java.awt.AWTEventMulticaster;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * Classe AbstractButton.
 * Gère la classe abstraite des bouttons.
 */
public class AbstractButton extends Canvas implements MouseListener, MouseMotionListener
{	
	protected boolean isPressed = false;
	protected boolean isHovered = false;
	private ToolTipThread toolTipThread;	
    public String text;
    public String toolTip;
	private int bubbleInterval = 1000;
	protected int getBubbleInterval() {
		return bubbleInterval;
	}
	
    /**
     * Registers itself for both mouse and motion events, so subclasses get the hover and press
     * state without extra wiring.
     */
    public AbstractButton(String text, String toolTip)
	{  	  	  
		this.text = text;  
		this.toolTip = toolTip;
		addMouseListener (this);
		addMouseMotionListener (this);
    }   

    /**
     * Active ou non le bouton selon l'état
     */
    public void setEnabled(boolean state) {
		super.setEnabled(state);
		repaint();
    }

    private ActionListener actionListener;
    /** 
     * Ajoute un écouteur d'action.
     */
    public void addActionListener(ActionListener l)
    {
		// AWTEventMulticaster.add returns the other argument when one is null, so actionListener
		// stays null until a listener is added; mouseReleased checks for that.
		actionListener = AWTEventMulticaster.add(actionListener, l);
    }

    /** 
     * Supprime un écouteur d'action.
     */
    public void removeActionListener(ActionListener l)
    {
		actionListener = AWTEventMulticaster.remove(actionListener, l);
    }

    public void mouseClicked(MouseEvent mouseevent) 
    {  	  	
    }

    /** 
	 * Evenement souris sur.
     * Ajoute le texte d'aide et l'aide bulle sur le bouton 
     */
    public void mouseEntered(MouseEvent mouseevent) 
    {   
		isHovered = true;
		repaint();
		// A bubble thread starts only when there is a tooltip text and no thread is held yet.
		if(toolTip!=null && toolTipThread==null) 
		{
			toolTipThread = new ToolTipThread (this, toolTip); 
			toolTipThread.start();		
		}  	  
	}

    /**
	* Evenement souris sort.
    * Cache le texte d'aide et l'aide bulle sur le bouton 
    */
    public void mouseExited(MouseEvent mouseevent) 
    {		
		isHovered = false;
		repaint();
		if(toolTipThread != null && !toolTipThread.isDone()) 
		{
			toolTipThread.stopBubble();
			toolTipThread = null; 
		}  	  
    }
	
    /**
	* Event souris appui.
	* Arrete l'aide bubble et signale que le bouton est activé.
    */
    public void mousePressed(MouseEvent mouseevent) 
    {           	
		isPressed = true;
		repaint();
		// Arrete l'aide bubble
		if(toolTipThread != null && !toolTipThread.isDone()) 
		{
			toolTipThread.stopBubble();
			toolTipThread = null; 
		}  	  
    }

    /**
    * Events souris relache. 
	* Signale le bouton n'est plus activé et ajoute l'action correspondant au bouton.
    */
    public void mouseReleased(MouseEvent mouseevent) 
    {
		isPressed = false;
		repaint();    	 
		// Ajoute l'action correspondant au bouton
		if(isHovered && actionListener!=null)	{
			ActionEvent action = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, toolTip);    		
			actionListener.actionPerformed(action); 
		}  	  
    }

    /** 
	Gère la presence du curseur de la souris sur le bouton en dragguant. 
	*/    
    public void mouseDragged(MouseEvent evt) {
		Component c = (Component)evt.getSource();
		Rectangle r=c.getBounds();
		// getPoint is relative to this component, and getBounds to its parent; shifting the point
		// puts both in the parent's space. Bounds at (10,20) size 50x20 with point (5,5) gives
		// (15,25), which is inside.
		Point p=evt.getPoint(); p.x+=r.x; p.y+=r.y;
		// Repaints only when the hover state changes, not on every drag event.
		if (isHovered && !r.contains(p)) {
			isHovered=false;
			repaint();
		}
		else if (!isHovered && r.contains(p)) {
			isHovered=true;
			repaint();
		}		
    }
    public void mouseMoved(MouseEvent evt)
    { 
    }
}
