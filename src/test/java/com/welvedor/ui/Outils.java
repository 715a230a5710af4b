package com.welvedor.ui;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Outils des tests : un applet affiché dans un Frame, et l'appui sur les boutons des dialogues.
 */
class Outils
{
	/**
		Un Frame affiché qui tient un applet sous un libellé, hors de l'origine de son parent.
		L'applet fait la part de l'hôte : son codebase est le répertoire courant, target/classes.
	*/
	static Applet showApplet(Frame frame) throws Exception
	{
		final URL codeBase = new File("").getAbsoluteFile().toURI().toURL();
		Applet applet = new Applet()
		{
			public URL getCodeBase() { return codeBase; }
			public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
		};
		frame.add(new Label("Au-dessus de l'applet"), "North");
		frame.add(applet, "Center");
		frame.setBounds(50, 60, 400, 300);
		frame.setVisible(true);
		while (!applet.isShowing())
			Thread.sleep(20);
		return applet;
	}

	/**
		Libellés des boutons du conteneur, dans l'ordre
	*/
	static List<String> labels(Container container)
	{
		List<String> labels = new ArrayList<>();
		for (Button b : buttons(container))
			labels.add(b.getLabel());
		return labels;
	}

	/**
		Attend que le dialogue soit affiché, appuie sur son bouton comme le ferait l'utilisateur,
		puis attend sa fermeture
	*/
	static void press(Dialog dialog, String label) throws Exception
	{
		while (!dialog.isShowing())
			Thread.sleep(20);
		for (Button b : buttons(dialog))
			if (b.getLabel().equals(label))
				Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, label));
		while (dialog.isDisplayable())
			Thread.sleep(20);
	}

	private static List<Button> buttons(Container container)
	{
		List<Button> buttons = new ArrayList<>();
		for (Component c : container.getComponents())
		{
			if (c instanceof Button)
				buttons.add((Button)c);
			else if (c instanceof Container)
				buttons.addAll(buttons((Container)c));
		}
		return buttons;
	}
}
