package com.welvedor.ui;

import com.welvedor.util.AWT;
import com.welvedor.util.BrowserDetect;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.InputStream;
import java.net.URL;
import java.util.ResourceBundle;

/**
 * Classe DialogEx.
 * Gère un composant général qui affiche une fenêtre temporaire.
 */
public class DialogEx extends Dialog implements ActionListener
{
	// Boutons
	public final static  int OK_BUTTON						= 0;
    /**
     * Button sets and response codes are separate numberings; a button set is never a response.
     */
    public final static  int OK_CANCEL_BUTTONS				= 1;
    public final static  int YES_NO_BUTTONS					= 2;
    public final static  int YES_NO_CANCEL_BUTTONS			= 3;
    public final static  int RETRY_CANCEL_BUTTONS			= 4;
    public final static  int ABORT_RETRY_IGNORE_BUTTONS		= 5;
    
    // Résultats de la réponse
    public final static  int OK								= 0;
    public final static  int CANCEL							= 1;
    public final static  int RETRY							= 2;
    public final static  int ABORT							= 3;
    public final static  int YES							= 4;
    public final static  int NO								= 5;
    public final static  int IGNORE							= 6;

    // Types de fenêtres
    public final static int ICON_INFORMATION	= 0;
    public final static int ICON_EXCLAMATION	= 1;
    public final static int ICON_QUESTION		= 2;
    public final static int ICON_ERROR			= 3;
    public final static int ICON_CREDENTIALS	= 4;

	/**
		Lire les fichiers d'initialisations
	*/
	private ResourceBundle resourceBundle;
	
	/**
	* Réponse
	*/
	public int response;
      
	/**
		Boutons
	 */
	public Button buttonOK;
	public Button buttonCancel;
	private Button buttonYes;
	private Button buttonNo;
	private Button buttonRetry;
 	private Button buttonAbort;
 	private Button buttonIgnore;

	/**
		L'applet parent, null si aucun.
	 */
	protected Applet parentApplet = null;

    /**
	* Constructeur de dialogue
	* Le dialogue est modal par défaut.
    */
	public DialogEx (Frame f, String s)
	{
		super (f, s);
		
		// Stays -1 unless one of the dialog buttons is pressed.
		response 		= -1;
		// The bundle must define OK, CANCEL, YES, NO, RETRY, ABORT and IGNORE; getString throws
		// MissingResourceException for a missing key.
		resourceBundle  = ResourceBundle.getBundle("com.welvedor.ui.res.DialogEx");
		
		// Modal par défaut
		setModal(true);
		
		// Ne peut être redimensionné
		setResizable(false);
				
		// Layout de ce dialogue
		setLayout (new BorderLayout());
		this.setBackground(SystemColor.control);
	}

	/**
		Construit un dialogue à partir d'un applet
	*/
	public DialogEx (Applet applet, String s)
	{
		this(AWT.getParentFrame (applet), s);

		// L'applet parent
		parentApplet = applet;
	}


	/**
		construit un dialogue à partir d'un applet avec ou sans mode
	*/
	public DialogEx (Applet applet, String s, boolean modal)
	{
		this (AWT.getParentFrame (applet), s);

		// L'applet parent
		parentApplet = applet;
		
		// Applique le status modal
		setModal(modal);
	}
    
	/**
	* Affiche et initialise le dialogue.	
	*/
	public void initDialog (int buttonsType, int iconType)
	{
		// The order matters: pack before centering, because centering reads the packed size, and
		// setVisible last, because a modal dialog blocks there until dispose.
		Image icon;
		
		// Applet parent ???
		if (parentApplet == null)
			icon = getIcon (iconType);
		else
			icon = getIconFromApplet (iconType);
		
		// L'image peut être asynchrone, il faut attendre son chargement pour la 
		// connaître
		MediaTracker mediaTracker = new MediaTracker (this);
		mediaTracker.addImage (icon, 0);
		try {
			mediaTracker.waitForAll (5000);
		}
		catch (InterruptedException e) {
			;
		}
					
		ImageArea imageArea = new ImageArea (icon);
		add (imageArea, "West");
			
		// Les boutons
		createButtons (buttonsType);

		// Dimention recommandée
		pack();
		
		// Centre la fenêtre par rapport à l'applet parent ou à l'écran
		centerDialog(parentApplet);
		
		// On affiche le dialogue 
		setVisible(true);
	}

	/**
	* Centre la fenêtre par rapport à l'applet, ou à l'écran si aucun applet
	*/
	public void centerDialog(Applet applet)
	{
		// On a 1024x768 screen a 300x150 dialog goes to (362,309). A dialog larger than the screen
		// gets a negative position.
		if (applet == null)
		{
			// Dimensions de ce dialogue
			Dimension dialogSize = getSize();
			
			// Dimension de l'écran
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			
			// Positionne le dialogue en conséquence
			setLocation ((screenSize.width-dialogSize.width)/2, (screenSize.height-dialogSize.height)/2);
		}
		else
		{
			// Position de l'applet
			Rectangle parentSize = applet.getBounds();
			
			// Position de ce dialogue
			Rectangle mySize = getBounds();
			
			// Calcule la position idéale  
			int locationX = (parentSize.width-mySize.width)/2;
			// An applet at (0,0) of size 400x300 and a 200x100 dialog give (100,100) before
			// conversion.
			int locationY = (parentSize.height-mySize.height)/2;
			
			Point p = new Point (locationX, locationY);
			
			// Converti en coordonnées écran
			AWT.convertPointToScreen (p, applet);
						
			// Positionnne la formulaire en conséquence 
			setLocation (p);
		}
	}
	
	/**
	* Création des boutons et de leurs conteneurs
	*/
	private void createButtons (int buttonsType)
	{			
		Panel buttonsPanel = new Panel();
		buttonsPanel.setLayout (new FlowLayout (FlowLayout.CENTER, 3, 3));
		
		// An unknown type adds an empty panel, so the dialog has no button that closes it.
		switch (buttonsType) 
		{
			case OK_BUTTON : {
				buttonOK = new Button (resourceBundle.getString("OK"));
				buttonOK.addActionListener (this);
				buttonsPanel.add (buttonOK);
				break;
			}
		  	case OK_CANCEL_BUTTONS : {
				buttonOK = new Button (resourceBundle.getString("OK"));
				buttonOK.addActionListener (this);
				buttonsPanel.add (buttonOK);

				buttonCancel = new Button (resourceBundle.getString("CANCEL"));
				buttonCancel.addActionListener (this);
				buttonsPanel.add (buttonCancel);
				break;
			}
		  	case YES_NO_BUTTONS : {
				buttonYes = new Button (resourceBundle.getString("YES"));
				buttonYes.addActionListener (this);
				buttonsPanel.add (buttonYes);

				buttonNo = new Button (resourceBundle.getString("NO"));
				buttonNo.addActionListener (this);
				buttonsPanel.add (buttonNo);
				break;
			}
		  	case YES_NO_CANCEL_BUTTONS : {
				buttonYes = new Button (resourceBundle.getString("YES"));
				buttonYes.addActionListener (this);
				buttonsPanel.add (buttonYes);

				buttonNo = new Button (resourceBundle.getString("NO"));
				buttonNo.addActionListener (this);
				buttonsPanel.add (buttonNo);
				  
				buttonCancel = new Button (resourceBundle.getString("CANCEL"));
				buttonCancel.addActionListener (this);
				buttonsPanel.add (buttonCancel);
				break;
			}
		  	case RETRY_CANCEL_BUTTONS : {
				buttonRetry = new Button (resourceBundle.getString("RETRY"));
				buttonRetry.addActionListener (this);
				buttonsPanel.add (buttonRetry);

				buttonCancel = new Button (resourceBundle.getString("CANCEL"));
				buttonCancel.addActionListener (this);
				buttonsPanel.add (buttonCancel);
				break;
			}
		  	case ABORT_RETRY_IGNORE_BUTTONS : {
				buttonAbort = new Button (resourceBundle.getString("ABORT"));
				buttonAbort.addActionListener (this);
				buttonsPanel.add (buttonAbort);
				  
				buttonRetry = new Button (resourceBundle.getString("RETRY"));
				buttonRetry.addActionListener (this);
				buttonsPanel.add (buttonRetry);
				  
				buttonIgnore = new Button (resourceBundle.getString("IGNORE"));  
				buttonIgnore.addActionListener (this);
				buttonsPanel.add (buttonIgnore);
				break;
			}
		}  	      	 
		add (buttonsPanel, "South");
	}

	/**
		Retrouve l'icone correspondant à ICON_xxx
	*/
	private Image getIcon (int iconType)
	{
		Image icon;
		
		// Toolkit.getImage(String) reads a file path, not a classpath resource, and loads lazily.
		// Unknown types fall back to the information icon.
		switch (iconType) 
		{
			case ICON_INFORMATION : {
				icon = getToolkit().getImage ("com/welvedor/ui/img/information.gif");
				break;
			}
			case ICON_EXCLAMATION : {
				icon = getToolkit().getImage ("com/welvedor/ui/img/exclamation.gif");
				break;
			}
			case ICON_QUESTION : {
				icon = getToolkit().getImage ("com/welvedor/ui/img/question.gif");
				break;
			}
			case ICON_ERROR : {
				icon = getToolkit().getImage ("com/welvedor/ui/img/error.gif");
				break;
			}
			case ICON_CREDENTIALS : {
				icon = getToolkit().getImage ("com/welvedor/ui/img/credentials.gif");
				break;
			}
			default : {
				icon = getToolkit().getImage ("com/welvedor/ui/img/information.gif");
			}
		}
		
		return icon;
	}
	
	/**
		Retourne l'icone correspondant à ICON_xxx
		A la différence près que l'image vient d'un Applet et non d'un Frame
	*/
	private Image getIconFromApplet (int iconType)
	{
		URL codebase = parentApplet.getCodeBase();
		Image icon;
		
		switch (iconType) 
		{
			case ICON_INFORMATION : {
				icon = loadImage (codebase, "img/information.gif");
				break;
			}
			case ICON_EXCLAMATION : {
				icon = loadImage (codebase, "img/exclamation.gif");
				break;
			}
			case ICON_QUESTION : {
				icon = loadImage (codebase, "img/question.gif");
				break;
			}
			case ICON_ERROR : {
				icon = loadImage (codebase, "img/error.gif");
				break;
			}
			case ICON_CREDENTIALS : {
				icon = loadImage (codebase, "img/credentials.gif");
				break;
			}
			default : {
				icon = loadImage (codebase, "img/information.gif");
			}
		}

		return icon;
	}
	
	/**
	* Gère les évènement engendrées par l'action des boutons.	     
	*/
	public void actionPerformed(ActionEvent e)
	{
	  // On gère le bouton appuyé
	  if (e.getSource() == buttonOK)
		{
			// response is set before dispose(), so a caller released from the modal setVisible
			// reads the final value.
			response = OK;
		}
		else if (e.getSource() == buttonCancel)
		{
			response = CANCEL;
		}		
		else if (e.getSource() == buttonYes)
		{
			response = YES;
		}
		else if (e.getSource() == buttonNo)
		{
			response = NO;
		}
		else if (e.getSource() == buttonRetry)
		{
			response = RETRY;
		}
		else if (e.getSource() == buttonAbort)
		{
			response = ABORT;
		}
		else if (e.getSource() == buttonIgnore)
		{
			response = IGNORE;
		}
			
		// On ferme la fenêtre de dialogue
		dispose();
	}	
		
	/**
	* Charge une image, depuis les ressources sous Netscape,
	* sinon depuis le codebase de l'applet parent.
	*/
	protected Image loadImage (URL codeBase, String imageFile)
	{
	    // getResourceAsStream resolves the name from this class's package, so "img/x.gif" becomes
	    // com/welvedor/ui/img/x.gif, the same path as the codebase branch.
	    if (BrowserDetect.isNetscape())
		{
			try {
			
				InputStream is = getClass().getResourceAsStream (imageFile);
				System.out.println ("loadImage:" + is);
			
				byte imageArr[] = is.readAllBytes();
				is.close();
				
				return Toolkit.getDefaultToolkit().createImage(imageArr); 
			}
			catch (Exception e) {
				// A missing resource ends here too, so the caller gets null and ImageArea takes no
				// space.
				return null;
			}
		}
		else 
		{
			// Codebase plus "com/welvedor/ui/" plus, for example, "img/error.gif".
			return parentApplet.getImage (codeBase, "com/welvedor/ui/" + imageFile);
		}
	}
}
