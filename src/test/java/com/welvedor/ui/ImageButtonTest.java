/*
 * Tests an ImageButton without images in a one-button ToolBar, so the button draws its label.
 * Mouse events are built by hand and dispatched on the event thread, and every action command
 * fired lands in commands. bubble() finds a shown tooltip by the window holding a single Label.
 */
package com.welvedor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ImageButtonTest
{
	private Frame frame = new Frame("Test");
	private ImageButton button;
	private List<String> commands = new ArrayList<>();
	private ActionListener listener = e -> commands.add(e.getActionCommand());

	@Before
	public void show() throws Exception
	{
		// Le vrai pointeur reste hors du bouton : seuls les évènements du test l'atteignent
		new Robot().mouseMove(0, 0);
		ToolBar bar = new ToolBar(1, new BarTemplate(null));
		// With all four images null, paint falls back to drawing the label text.
		button = bar.addButton("Ouvrir", "Ouvre un fichier", null, null, null, null);
		button.addActionListener(listener);
		frame.add(bar);
		frame.setBounds(50, 60, 300, 100);
		frame.setVisible(true);
		while (!button.isShowing())
			Thread.sleep(20);
	}

	@After
	public void dispose()
	{
		frame.dispose();
	}

	/**
		Un évènement souris sur le bouton, dans le thread des évènements
	*/
	private void mouse(int id, int x, int y) throws Exception
	{
		// invokeAndWait makes sure the event is fully handled before the next step; the last
		// arguments are one click with the first button.
		EventQueue.invokeAndWait(() -> button.dispatchEvent(new MouseEvent(button, id, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1)));
	}

	/**
		Le texte de la bulle affichée, null si aucune
	*/
	private String bubble() throws Exception
	{
		// Running an empty task first lets pending events go through, such as the invokeLater by
		// which ToolTipThread shows its bubble.
		EventQueue.invokeAndWait(() -> { });
		for (Window w : Window.getWindows())
			if (w.isShowing() && w.getComponentCount() == 1 && w.getComponent(0) instanceof Label)
				return ((Label)w.getComponent(0)).getText();
		return null;
	}

	@Test
	public void releaseOverTheButtonSendsTheTipOnlyThere() throws Exception
	{
		mouse(MouseEvent.MOUSE_ENTERED, 5, 5);
		mouse(MouseEvent.MOUSE_PRESSED, 5, 5);
		mouse(MouseEvent.MOUSE_RELEASED, 5, 5);
		// The command sent is the tooltip text, not the label "Ouvrir".
		assertEquals(List.of("Ouvre un fichier"), commands);

		// Glissé hors du bouton : rien ; glissé hors puis revenu : l'action
		mouse(MouseEvent.MOUSE_PRESSED, 5, 5);
		// x = -10 is left of the button, so releasing there must fire nothing.
		mouse(MouseEvent.MOUSE_DRAGGED, -10, 5);
		mouse(MouseEvent.MOUSE_RELEASED, -10, 5);
		assertEquals(1, commands.size());
		mouse(MouseEvent.MOUSE_PRESSED, 5, 5);
		// y = 200 is beyond the button's height; dragging back to (5,5) before release restores
		// the action.
		mouse(MouseEvent.MOUSE_DRAGGED, 5, 200);
		mouse(MouseEvent.MOUSE_DRAGGED, 5, 5);
		mouse(MouseEvent.MOUSE_RELEASED, 5, 5);
		assertEquals(2, commands.size());

		// Once the listener is removed, a full click must add nothing.
		button.removeActionListener(listener);
		mouse(MouseEvent.MOUSE_PRESSED, 5, 5);
		mouse(MouseEvent.MOUSE_RELEASED, 5, 5);
		assertEquals(2, commands.size());
	}

	@Test
	public void bubbleShowsTheTipAfterTheIntervalUntilLeavingOrPressing() throws Exception
	{
		int interval = button.getBubbleInterval();
		mouse(MouseEvent.MOUSE_ENTERED, 5, 5);
		// At half the interval the bubble must not be up yet; the next sleep brings the total to
		// 1.5 intervals, past the delay.
		Thread.sleep(interval/2);
		assertNull(bubble());
		Thread.sleep(interval);
		assertEquals("Ouvre un fichier", bubble());
		// Leaving the button is expected to take the bubble down at once.
		mouse(MouseEvent.MOUSE_EXITED, 5, -5);
		assertNull(bubble());

		// Survolé de nouveau, la bulle revient ; l'appui la cache
		mouse(MouseEvent.MOUSE_ENTERED, 5, 5);
		Thread.sleep(interval + interval/2);
		assertEquals("Ouvre un fichier", bubble());
		// Pressing is expected to hide the bubble that came back.
		mouse(MouseEvent.MOUSE_PRESSED, 5, 5);
		assertNull(bubble());
	}
}
