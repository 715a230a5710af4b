package com.welvedor.ui;

import java.awt.Image;

/**
    Classe UserInterfaceTemplate.
	Décrit l'aspect commun des objets de l'utilisateur.
 */
public class UserInterfaceTemplate
{
	/**
		Image de fond, null si aucune
	*/
	public Image backgroundImage;

	/**
		UserInterfaceTemplate
	*/
	public UserInterfaceTemplate(Image backgroundImage)
	{
		this.backgroundImage = backgroundImage;
	}
}
