/*
 * Builds a user name and password form in the center of a DialogEx, with a save checkbox when the
 * CD_Save bit is set, then lets DialogEx add the credentials icon and OK/Cancel buttons and show
 * the window. Callers read getLogin, getPassword and mustSave once the dialog is closed.
 */
package com.welvedor.ui;

import java.applet.Applet;
import java.awt.Checkbox;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

public class CredentialsDialog extends DialogEx 
{
	public final static int CD_Nothing = 0x00000000;
	public final static int CD_Save    = 0x00000001;
	
	/**
	 * Bit mask of CD_ flags; it starts as CD_Save, so the two-argument initDialog, which never
	 * assigns it, acts as if CD_Save were passed.
	 */
	protected int options = CD_Save;
	
	protected TextField login			= new TextField();
	protected TextField password		= new TextField();
	protected Checkbox bSaveCredentials 	= new Checkbox();
		
	public CredentialsDialog (Applet parent, String title, boolean bModal)
	{
		super (parent, title, bModal);
	}
	public CredentialsDialog (Frame parent, String title)
	{
		super (parent, title);
	}
	
	
	public void initDialog()
	{
		// Null for both values skips both setText calls, so the fields keep whatever text they
		// already hold.
		initDialog (null, null);			
	}
	public void initDialog (String initialLogin, String initialPassword, int options)
	{
		Panel mainPanel = new Panel();
		mainPanel.setLayout (new GridLayout (3,3));
		
		this.options = options;
		
		Label loginLabel = new Label ("Nom d'utilisateur          ");
		mainPanel.add (loginLabel);
		if (initialLogin != null)
			login.setText (initialLogin);
		mainPanel.add (login);
		
		Label passwordLabel = new Label ("Mot de passe");
		mainPanel.add (passwordLabel);
		password.setEchoChar ('*');
		if (initialPassword != null)
			password.setText (initialPassword);
		mainPanel.add (password);
		
		// Bit test: options 1 adds the checkbox, while 0 (CD_Nothing) leaves it out.
		if ((options&CD_Save)==CD_Save)
		{
			bSaveCredentials.setLabel ("Sauvegarder ?");
			mainPanel.add (bSaveCredentials);
		}
			
		add (mainPanel, "Center");
		// This must come last, because the parent call packs, centers and shows the dialog with
		// the components added so far.
		super.initDialog (DialogEx.OK_CANCEL_BUTTONS, DialogEx.ICON_CREDENTIALS);			
	}
	public void initDialog (String initialLogin, String initialPassword)
	{
		Panel mainPanel = new Panel();
		mainPanel.setLayout (new GridLayout (3,3));
		
		Label loginLabel = new Label ("Nom d'utilisateur          ");
		mainPanel.add (loginLabel);
		if (initialLogin != null)
			login.setText (initialLogin);
		mainPanel.add (login);
		
		Label passwordLabel = new Label ("Mot de passe");
		mainPanel.add (passwordLabel);
		password.setEchoChar ('*');
		if (initialPassword != null)
			password.setText (initialPassword);
		mainPanel.add (password);
		
		bSaveCredentials.setLabel ("Sauvegarder ?");
		mainPanel.add (bSaveCredentials);
		
		add (mainPanel, "Center");
		super.initDialog (DialogEx.OK_CANCEL_BUTTONS, DialogEx.ICON_CREDENTIALS);			
	}
	
	public String getLogin()
	{
		return login.getText();
	}
	public String getPassword()
	{
		return password.getText();
	}
	public boolean mustSave()
	{
		// Without CD_Save the checkbox was never added, so its state is ignored and the answer is
		// false.
		if ((options&CD_Save)==CD_Save)
			return bSaveCredentials.getState();
		else
			return false;
	}
}
