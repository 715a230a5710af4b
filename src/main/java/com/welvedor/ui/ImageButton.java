package com.welvedor.ui;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.SystemColor;

/**
 * Classe ImageButton.
 * Bouton qui affiche une image, ou son libellé sans image.
 */
public class ImageButton extends AbstractButton
{
	/**
		Images des états normal, survolé, appuyé et inactif, null si aucune
	*/
	private Image image;
	private Image imageHovered;
	private Image imagePressed;
	private Image imageDisabled;

	/**
		ImageButton
	*/
	public ImageButton(String text, String toolTip, Image image, Image imageHovered, Image imagePressed, Image imageDisabled)
	{
		super(text, toolTip);
		this.image = image;
		this.imageHovered = imageHovered;
		this.imagePressed = imagePressed;
		this.imageDisabled = imageDisabled;
	}

	/**
		Dimension préférentielle : l'image ou le libellé avec une marge
	*/
	public Dimension getPreferredSize()
	{
		if (image != null)
			return new Dimension(image.getWidth(this)+4, image.getHeight(this)+4);
		
		FontMetrics fm = getFontMetrics(getFont());
		return new Dimension(fm.stringWidth(text)+12, fm.getHeight()+6);
	}

	/**
		Dessine le bouton selon son état
	*/
	public void paint(Graphics g)
	{
		int width = getWidth();
		int height = getHeight();
		// Appuyé tant que la souris reste sur le bouton
		boolean down = isPressed && isHovered;
		int shift = down ? 1 : 0;
		
		// L'image de l'état, à défaut l'image normale
		Image current = !isEnabled() ? imageDisabled : down ? imagePressed : isHovered ? imageHovered : null;
		if (current == null)
			current = image;
		
		if (current != null)
			g.drawImage(current, (width-current.getWidth(this))/2+shift, (height-current.getHeight(this))/2+shift, this);
		else
		{
			FontMetrics fm = g.getFontMetrics();
			g.setColor(isEnabled() ? getForeground() : SystemColor.textInactiveText);
			g.drawString(text, (width-fm.stringWidth(text))/2+shift, (height+fm.getAscent()-fm.getDescent())/2+shift);
		}
		
		// Relief : en creux si appuyé, en saillie si survolé
		if (isEnabled() && isHovered)
		{
			g.setColor(getBackground());
			g.draw3DRect(0, 0, width-1, height-1, !down);
		}
	}
}
