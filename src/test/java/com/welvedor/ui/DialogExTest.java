/*
 * Tests where DialogEx places itself, whether it is modal, which buttons it shows and what
 * response each gives, and how it loads its icon. Anonymous subclasses override setLocation to
 * store the chosen position in placed, and assertCentred adds half the dialog's size to it. Modal
 * dialogs are opened with invokeLater on the event thread. Meanwhile the test thread polls
 * isShowing and presses buttons through Outils, which waits until the dialog is disposed.
 */
package com.welvedor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.applet.Applet;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

public class DialogExTest
{
	private Frame frame = new Frame("Test");

	/**
		Dernière place que le dialogue s'est donnée : sans gestionnaire de fenêtres, le serveur X
		renvoie parfois (0,0) à AWT alors que la fenêtre est bien placée
	*/
	private Point placed;

	@After
	public void dispose()
	{
		frame.dispose();
	}

	private void assertCentred(Point expected, DialogEx dialog)
	{
		// Worked example: placed at (300,200) with size 201x100 gives the centre (400,250); the
		// one-pixel tolerance absorbs the rounding of odd sizes.
		Point center = new Point(placed.x + dialog.getWidth()/2, placed.y + dialog.getHeight()/2);
		assertTrue(expected + " / " + center, Math.abs(center.x-expected.x) <= 1 && Math.abs(center.y-expected.y) <= 1);
	}

	@Test
	public void frameDialogShowsIconAndButtonsCentredOnScreenAndReturnsThePressedOne() throws Exception
	{
		DialogEx dialog = new DialogEx(frame, "Question")
		{
			public void setLocation(int x, int y)
			{
				placed = new Point(x, y);
				super.setLocation(x, y);
			}
		};
		// Comme dans le programme, le dialogue modal s'affiche depuis le thread des évènements
		EventQueue.invokeLater(() -> dialog.initDialog(DialogEx.YES_NO_CANCEL_BUTTONS, DialogEx.ICON_QUESTION));
		// Polling is needed because initDialog, once the modal dialog is up, does not return on
		// the event thread until the dialog closes.
		while (!dialog.isShowing())
			Thread.sleep(20);

		assertTrue(dialog.isModal());
		// -1 means no button has been pressed yet.
		assertEquals(-1, dialog.response);
		// L'icône, lue relativement au répertoire courant, est à gauche
		assertEquals(new Dimension(32, 32), dialog.getComponent(0).getSize());
		// An x of 0 puts the first component, the icon, at the dialog's left edge.
		assertEquals(0, dialog.getComponent(0).getX());
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// Owned by a bare Frame, the dialog is expected to centre on the screen rather than on the
		// frame.
		assertCentred(new Point(screen.width/2, screen.height/2), dialog);

		Outils.press(dialog, "Non");
		assertEquals(DialogEx.NO, dialog.response);
	}

	@Test
	public void eachButtonSetGivesItsButtonsAndResponses() throws Exception
	{
		// Index i of labels and responses is buttons type i, written in the French texts of the
		// bundles.
		String[][] labels = {{"OK"}, {"OK", "Annuler"}, {"Oui", "Non"}, {"Oui", "Non", "Annuler"}, {"R\u00e9essayer", "Annuler"}, {"Abandonner", "R\u00e9essayer", "Ignorer"}};
		int[][] responses = {
			{DialogEx.OK},
			{DialogEx.OK, DialogEx.CANCEL},
			{DialogEx.YES, DialogEx.NO},
			{DialogEx.YES, DialogEx.NO, DialogEx.CANCEL},
			{DialogEx.RETRY, DialogEx.CANCEL},
			{DialogEx.ABORT, DialogEx.RETRY, DialogEx.IGNORE}};
		// Each press closes its dialog, so every button of every set gets a fresh dialog.
		for (int type = 0; type < labels.length; type++)
			for (int i = 0; i < labels[type].length; i++)
			{
				DialogEx dialog = new DialogEx(frame, "Jeu " + type);
				// Copied into a local so the lambda can capture an effectively final value.
				int buttonsType = type;
				EventQueue.invokeLater(() -> dialog.initDialog(buttonsType, DialogEx.ICON_INFORMATION));
				Outils.press(dialog, labels[type][i]);
				assertEquals(Arrays.asList(labels[type]), Outils.labels(dialog));
				assertEquals(responses[type][i], dialog.response);
			}
	}

	@Test
	public void appletDialogIsOwnedByItsFrameAndCentredOnTheApplet() throws Exception
	{
		Applet applet = Outils.showApplet(frame);
		DialogEx dialog = new DialogEx(applet, "Erreur", false)
		{
			public void setLocation(int x, int y)
			{
				placed = new Point(x, y);
				super.setLocation(x, y);
			}
		};
		dialog.initDialog(DialogEx.OK_BUTTON, DialogEx.ICON_ERROR);

		// The dialog's owner is the Frame found above the applet, not the applet itself.
		assertSame(frame, dialog.getOwner());
		assertFalse(dialog.isModal());
		assertTrue(new DialogEx(applet, "Modal").isModal());
		// L'icône vient du codebase de l'applet
		assertEquals(new Dimension(32, 32), dialog.getComponent(0).getSize());
		Point p = applet.getLocationOnScreen();
		// The applet lies below the label, so its centre differs from the frame's and the check
		// shows which one was used.
		assertCentred(new Point(p.x + applet.getWidth()/2, p.y + applet.getHeight()/2), dialog);
		dialog.dispose();
	}

	/**
		Un DialogEx que le test fait définir par un chargeur d'archive
	*/
	public static class Archive extends DialogEx
	{
		/**
		 * Public, static and taking a Frame, so that getConstructor(Frame.class) on the reloaded
		 * class can find and call it.
		 */
		public Archive(Frame frame)
		{
			super(frame, "Netscape");
		}
	}

	@Test
	public void underNetscapeTheIconComesWholeFromTheClassResources() throws Exception
	{
		// Comme celui d'une archive chez le navigateur, ce chargeur n'annonce rien par available()
		// et rend les ressources par petits morceaux
		ClassLoader loader = new ClassLoader(getClass().getClassLoader())
		{
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
			{
				// Only Archive is defined by this loader; every other class, DialogEx included,
				// comes from the parent.
				if (!name.equals(Archive.class.getName()))
					return super.loadClass(name, resolve);
				try
				{
					byte[] b = getParent().getResourceAsStream(name.replace('.', '/') + ".class").readAllBytes();
					return defineClass(name, b, 0, b.length);
				}
				catch (IOException e)
				{
					throw new ClassNotFoundException(name, e);
				}
			}
			public InputStream getResourceAsStream(String name)
			{
				return new FilterInputStream(getParent().getResourceAsStream(name))
				{
					public int available() { return 0; }
					// Each read returns at most 16 bytes and available() reports 0, so the icon
					// loads whole only if its reader loops to the end of the stream.
					public int read(byte[] b, int off, int len) throws IOException { return super.read(b, off, Math.min(len, 16)); }
				};
			}
		};
		String vendor = System.getProperty("java.vendor");
		// A vendor starting with "Netscape" makes BrowserDetect.isNetscape() true; the finally
		// block puts the old value back.
		System.setProperty("java.vendor", "Netscape Communications Corporation");
		try
		{
			DialogEx dialog = (DialogEx)loader.loadClass(Archive.class.getName()).getConstructor(Frame.class).newInstance(frame);
			Image icon = dialog.loadImage(null, "img/credentials.gif");
			MediaTracker tracker = new MediaTracker(frame);
			tracker.addImage(icon, 0);
			// Blocks until the image has finished loading, so its width is known; 32 is reached
			// only if every byte of the GIF was read.
			tracker.waitForAll();
			assertEquals(32, icon.getWidth(null));
		}
		finally
		{
			System.setProperty("java.vendor", vendor);
		}
	}
}
