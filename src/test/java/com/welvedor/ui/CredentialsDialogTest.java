/*
 * Tests the login dialog over an applet shown by Outils.showApplet. Credentials confirmed with OK
 * are read back, and the save box counts only when the dialog is set up to show it. The
 * package-visible fields password and bSaveCredentials are changed directly, as a user would by
 * typing and ticking.
 */
package com.welvedor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.applet.Applet;
import java.awt.Frame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CredentialsDialogTest
{
	private Frame frame = new Frame("Test");
	private Applet applet;

	@Before
	public void show() throws Exception
	{
		applet = Outils.showApplet(frame);
	}

	@After
	public void dispose()
	{
		frame.dispose();
	}

	@Test
	public void typedCredentialsAreReadBackAfterOk() throws Exception
	{
		CredentialsDialog dialog = new CredentialsDialog(applet, "Connexion", false);
		// Login prefilled as "jean", password left null, with the box shown through CD_Save.
		dialog.initDialog("jean", null, CredentialsDialog.CD_Save);
		// Ce que l'utilisateur tape et coche
		dialog.password.setText("secret");
		dialog.bSaveCredentials.setState(true);
		Outils.press(dialog, "OK");

		assertEquals(DialogEx.OK, dialog.response);
		// The password field is expected to mask what is typed with '*'.
		assertEquals('*', dialog.password.getEchoChar());
		assertEquals("jean", dialog.getLogin());
		assertEquals("secret", dialog.getPassword());
		assertTrue(dialog.mustSave());
	}

	@Test
	public void saveBoxAndMustSaveFollowTheSaveFlag()
	{
		// initDialog() montre toujours la case
		CredentialsDialog withBox = new CredentialsDialog(applet, "Avec", false);
		withBox.initDialog();
		// The dialog being the box's grandparent means the box sits in a panel that was added
		// straight to the dialog.
		assertSame(withBox, withBox.bSaveCredentials.getParent().getParent());
		withBox.bSaveCredentials.setState(true);
		assertTrue(withBox.mustSave());
		withBox.dispose();

		CredentialsDialog without = new CredentialsDialog(applet, "Sans", false);
		without.initDialog(null, null, CredentialsDialog.CD_Nothing);
		// With CD_Nothing the box is never added, so its parent is null and ticking it must leave
		// mustSave false.
		assertNull(without.bSaveCredentials.getParent());
		without.bSaveCredentials.setState(true);
		assertFalse(without.mustSave());
		without.dispose();
	}
}
