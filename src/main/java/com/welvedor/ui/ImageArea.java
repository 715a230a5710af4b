package com.welvedor.ui;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

/**
  ImageArea.
  Point de fixation d'une image.
 */
public class ImageArea extends Canvas
{
    // Image à afficher
    private Image image;
	
    /**
    		Constructions d'un ImageArea sans préciser d'image.
     */
    public ImageArea()
    {
		setImage(null);
    }
    
    /**
    	Constructeur de ImageArea avec préscision de l'image.
     */
    public ImageArea(Image newImage)
    {
		setImage(newImage);
    }
    
    /**
    	Défini une nouvelle image
     */
    public void setImage(Image newImage)
    {
		image = newImage;
    }

    /**
    	Dimension minimale
     */
    public Dimension getMinimumSize()
    {
		// Minimum equals preferred, so layouts never shrink the area below the image size.
		return getPreferredSize();
    }

    /**
    	Dimension préférentiel
     */
    public Dimension getPreferredSize()
    {
		// With no image the area takes no room.
		if (image == null)
			return new Dimension (0, 0);

		// Both are -1 until the image is loaded. Passing this as observer lets later load updates
		// reach this component.
		int imgWidth = image.getWidth(this);
		int imgHeight = image.getHeight(this);
		
		return new Dimension (imgWidth, imgHeight);
    }

    /**
    	Dessine l'image
     */
    public void paint(Graphics g)
    {
		if (image != null)
	    	g.drawImage (image, 0, 0, this);
    }
}
