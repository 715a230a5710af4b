package com.welvedor.ui;

import java.awt.Image;

/**
    Classe BarTemplate.                               
	Décrit l'aspect globale des barres d'objets de l'utilisateur.
 */
public class BarTemplate extends UserInterfaceTemplate 
{
    /**
		Taille de police
    */
    public int fontSize = 12;
    
    /**
		Orientation d'affichage par défaut 
	*/
	public int drawingOrientation=1;
	
	/**
		BarTemplate
	*/
	public BarTemplate(Image backgroundImage)
	{
		// Only the background image is passed on; fontSize 12 and drawingOrientation 1 stay unless
		// set later.
		super(backgroundImage);
	}
}
