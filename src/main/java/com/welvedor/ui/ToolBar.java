package com.welvedor.ui;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Panel;

/**
 * Classe ToolBar.
 * Gère une barre de boutons dont l'aspect vient de son BarTemplate.
 */
public class ToolBar extends Panel
{
	/**
		Aspect de la barre
	*/
	protected BarTemplate barTemplate;

	/**
		ToolBar
	*/
	public ToolBar(int iNumberOfButtons, BarTemplate barTemplate)
	{
		this.barTemplate = barTemplate;
		
		// Orientation 1 : les boutons en ligne, sinon en colonne
		if (barTemplate.drawingOrientation == 1)
			setLayout(new FlowLayout(FlowLayout.LEFT));
		else
			setLayout(new GridLayout(iNumberOfButtons, 1));
		
		setFont(new Font("Dialog", Font.PLAIN, barTemplate.fontSize));
	}

	/**
		Ajoute un bouton à la barre
	*/
	public ImageButton addButton(String label, String tip, Image image, Image imageHovered, Image imagePressed, Image imageDisabled)
	{
		ImageButton button = new ImageButton(label, tip, image, imageHovered, imagePressed, imageDisabled);
		add(button);
		return button;
	}

	/**
		Dessine l'image de fond puis les composants
	*/
	public void paint(Graphics g)
	{
		if (barTemplate.backgroundImage != null)
			g.drawImage(barTemplate.backgroundImage, 0, 0, getWidth(), getHeight(), this);
		super.paint(g);
	}
}
