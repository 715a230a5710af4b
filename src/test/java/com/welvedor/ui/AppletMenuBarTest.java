/*
 * Checks with real mouse and keyboard input from a Robot that a menu bar with two menus opens the
 * popup of the button that was clicked, not another one. Each menu gets one item whose listener
 * adds the fired action command to the shared list chosen. At the end that list must hold only the
 * first item of the second menu.
 */
package com.welvedor.ui;

import static org.junit.Assert.assertEquals;

import java.awt.Frame;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class AppletMenuBarTest
{
	private Frame frame = new Frame("Test");

	@After
	public void dispose()
	{
		frame.dispose();
	}

	@Test
	public void clickingAButtonOpensItsOwnPopup() throws Exception
	{
		AppletMenuBar bar = new AppletMenuBar(2, new BarTemplate(null));
		List<String> chosen = new ArrayList<>();
		for (String label : new String[] {"Messages", "Connexion"})
		{
			PopupMenu popup = bar.addMenu(label, "Aide " + label);
			MenuItem item = new MenuItem("Premier de " + label);
			// The item has no action command of its own, so AWT reports its label as the command,
			// and chosen collects item labels.
			item.addActionListener(e -> chosen.add(e.getActionCommand()));
			popup.add(item);
		}
		frame.add(bar, "North");
		frame.setBounds(50, 60, 400, 300);
		frame.setVisible(true);
		Robot robot = new Robot();
		robot.setAutoDelay(50);
		robot.waitForIdle();

		// The test expects the bar's components in the order the menus were added, so index 1 is
		// the "Connexion" button.
		ImageButton button = (ImageButton)bar.getComponent(1);
		Point p = button.getLocationOnScreen();
		// A 5-pixel offset from the top-left corner puts the pointer inside the button, clear of
		// its edge.
		robot.mouseMove(p.x + 5, p.y + 5);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		robot.waitForIdle();
		// Choisit la première entrée du menu ouvert
		robot.keyPress(KeyEvent.VK_DOWN);
		robot.keyRelease(KeyEvent.VK_DOWN);
		robot.keyPress(KeyEvent.VK_ENTER);
		robot.keyRelease(KeyEvent.VK_ENTER);
		robot.waitForIdle();
		// Gives the item's action event time to reach the listener before the list is checked.
		Thread.sleep(300);
		// Any item from the "Messages" popup in the list would mean the wrong popup opened.
		assertEquals(List.of("Premier de Connexion"), chosen);
	}
}
