package com.welvedor.util;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;

/**
 * Classe AWT.
 * Outils de manipulation des composants AWT.
 */
public class AWT
{
	/**
		Retrouve le Frame qui contient le composant (un applet par exemple), null si aucun.
	*/
	public static Frame getParentFrame(Component component)
	{
		Component parent = component;
		
		// Remonte les conteneurs jusqu'au Frame
		while (parent != null && !(parent instanceof Frame))
			parent = parent.getParent();
		
		return (Frame)parent;
	}

	/**
		Converti un point de l'espace du composant en coordonnées écran.
		Le composant doit être affiché.
	*/
	public static void convertPointToScreen(Point p, Component component)
	{
		Point origin = component.getLocationOnScreen();
		p.translate(origin.x, origin.y);
	}
}
