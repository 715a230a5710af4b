package com.welvedor.ui;

import com.welvedor.util.AWT;

import java.awt.EventQueue;
import java.awt.Label;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.Window;

/**
 * Classe ToolTipThread.
 * Affiche l'aide bulle d'un bouton après son délai de survol.
 */
public class ToolTipThread extends Thread
{
	private AbstractButton button;
	private String text;
	
	/**
		La bulle, null tant qu'elle n'est pas affichée
	*/
	private Window bubble;
	
	/**
		Vrai dès que la bulle est arrêtée
	*/
	private volatile boolean done = false;

	/**
		ToolTipThread
	*/
	public ToolTipThread(AbstractButton button, String text)
	{
		this.button = button;
		this.text = text;
		setDaemon(true);
	}

	/**
		Attend le délai de survol du bouton, puis affiche la bulle
	*/
	public void run()
	{
		try {
			sleep(button.getBubbleInterval());
		}
		catch (InterruptedException e) {
			return;
		}
		
		// La bulle est affichée, ou arrêtée, dans le thread des évènements
		EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				showBubble();
			}
		});
	}
	
	/**
		Affiche la bulle sous le bouton
	*/
	private void showBubble()
	{
		if (done || !button.isShowing())
			return;
		
		bubble = new Window(AWT.getParentFrame(button));
		Label label = new Label(text);
		label.setBackground(SystemColor.info);
		label.setForeground(SystemColor.infoText);
		bubble.add(label);
		bubble.pack();
		
		Point p = new Point(0, button.getHeight()+2);
		AWT.convertPointToScreen(p, button);
		bubble.setLocation(p);
		bubble.setVisible(true);
	}

	/**
		Vrai si la bulle est arrêtée
	*/
	public boolean isDone()
	{
		return done;
	}

	/**
		Arrête l'attente ou cache la bulle
	*/
	public void stopBubble()
	{
		done = true;
		interrupt();
		if (bubble != null)
			bubble.dispose();
	}
}
