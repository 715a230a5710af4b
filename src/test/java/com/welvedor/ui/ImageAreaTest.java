/*
 * Checks that ImageArea takes its size from its image, 0x0 without one, and draws the image at its
 * origin. It paints into a BufferedImage of the same size and looks for a red pixel set in the
 * bottom-right corner.
 */
package com.welvedor.ui;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class ImageAreaTest
{
	@Test
	public void areaHasTheSizeOfItsImageAndPaintsIt()
	{
		assertEquals(new Dimension(0, 0), new ImageArea().getPreferredSize());

		BufferedImage image = new BufferedImage(40, 25, BufferedImage.TYPE_INT_RGB);
		// (39,24) is the last pixel, so finding it red shows the image was neither shifted nor
		// clipped.
		image.setRGB(39, 24, Color.RED.getRGB());
		ImageArea area = new ImageArea(image);
		assertEquals(new Dimension(40, 25), area.getPreferredSize());
		assertEquals(new Dimension(40, 25), area.getMinimumSize());

		BufferedImage painted = new BufferedImage(40, 25, BufferedImage.TYPE_INT_RGB);
		Graphics g = painted.getGraphics();
		area.paint(g);
		g.dispose();
		assertEquals(Color.RED.getRGB(), painted.getRGB(39, 24));
	}
}
