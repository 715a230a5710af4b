package com.welvedor.ui;

import java.awt.Component;
import java.awt.Graphics;

/**
 * Classe Outline.
 * Dessine le contour des composants.
 */
public class Outline
{
	/**
		Dessine le contour du composant en creux.
	*/
	public static void drawDown(Component component)
	{
		Graphics g = component.getGraphics();
		g.setColor(component.getBackground());
		g.draw3DRect(0, 0, component.getWidth()-1, component.getHeight()-1, false);
		g.dispose();
	}
}
