/*
 * Exemple de com.welvedor.ui : un applet dans un Frame, sa barre de menus et ses dialogues.
 * La classe HoteApplet, plus bas, tient lieu de l'hôte d'applets du navigateur : elle ne fait que
 * donner à l'applet son codebase et ses images.
 * A lancer depuis target/classes, le dossier qui contient com/welvedor/ui/img.
 */
import com.welvedor.ui.AppletMenuBar;
import com.welvedor.ui.BarTemplate;
import com.welvedor.ui.CredentialsDialog;
import com.welvedor.ui.DialogEx;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.ResourceBundle;

@SuppressWarnings("removal")
public class Exemple extends Applet implements ActionListener
{
	private Frame frame;

	public static void main(String[] args) throws Exception
	{
		Exemple applet = new Exemple();
		applet.frame = new Frame("Exemple com.welvedor.ui");
		applet.setStub(new HoteApplet(new File(".").toURI().toURL()));
		applet.init();
		applet.frame.add(applet);
		applet.frame.setSize(480, 320);
		applet.frame.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				System.exit(0);
			}
		});
		applet.frame.setVisible(true);
	}

	/**
		La barre de menus : les six jeux de boutons, puis les dialogues de connexion
	*/
	public void init()
	{
		setLayout(new BorderLayout());
		AppletMenuBar bar = new AppletMenuBar(2, new BarTemplate(null));
		
		// Chaque entrée est nommée par les textes de ses boutons
		ResourceBundle texts = ResourceBundle.getBundle("com.welvedor.ui.res.MessageBox");
		String[][] sets = {{"OK"}, {"OK", "CANCEL"}, {"YES", "NO"}, {"YES", "NO", "CANCEL"}, {"RETRY", "CANCEL"}, {"ABORT", "RETRY", "IGNORE"}};
		PopupMenu messages = bar.addMenu("Messages", "Bo\u00eetes de message");
		for (int i = 0; i < sets.length; i++)
		{
			String label = texts.getString(sets[i][0]);
			for (int j = 1; j < sets[i].length; j++)
				label += " / " + texts.getString(sets[i][j]);
			addItem(messages, label, String.valueOf(i));
		}
		
		PopupMenu connexion = bar.addMenu("Connexion", "Identification");
		addItem(connexion, "Avec sauvegarde", "save");
		addItem(connexion, "Sans sauvegarde", "nothing");
		addItem(connexion, "Message du cadre", "frame");
		add(bar, "North");
	}

	private void addItem(PopupMenu menu, String label, String command)
	{
		MenuItem item = new MenuItem(label);
		item.setActionCommand(command);
		item.addActionListener(this);
		menu.add(item);
	}

	/**
		Ouvre le dialogue de l'entrée choisie ; sa réponse s'affiche à sa fermeture
	*/
	public void actionPerformed(ActionEvent e)
	{
		String command = e.getActionCommand();
		if (command.equals("save"))
		{
			CredentialsDialog dialog = new CredentialsDialog(this, "Connexion", false);
			printOnClose(dialog);
			dialog.initDialog();
		}
		else if (command.equals("nothing"))
		{
			CredentialsDialog dialog = new CredentialsDialog(this, "Connexion", true);
			printOnClose(dialog);
			dialog.initDialog(null, null, CredentialsDialog.CD_Nothing);
		}
		else if (command.equals("frame"))
		{
			DialogEx dialog = new DialogEx(frame, "Message du cadre");
			printOnClose(dialog);
			dialog.initDialog(DialogEx.YES_NO_BUTTONS, DialogEx.ICON_QUESTION);
		}
		else
		{
			int buttonsType = Integer.parseInt(command);
			DialogEx dialog = new DialogEx(this, "Messages");
			printOnClose(dialog);
			// Les quatre icônes sont partagées entre les six jeux de boutons
			dialog.initDialog(buttonsType, buttonsType%4);
		}
	}

	private void printOnClose(final DialogEx dialog)
	{
		dialog.addWindowListener(new WindowAdapter()
		{
			public void windowClosed(WindowEvent e)
			{
				if (dialog instanceof CredentialsDialog)
				{
					CredentialsDialog credentials = (CredentialsDialog)dialog;
					System.out.println("Login : " + credentials.getLogin() + ", mot de passe : " + credentials.getPassword() + ", sauvegarder : " + credentials.mustSave());
				}
				else
					System.out.println("R\u00e9ponse : " + dialog.response);
			}
		});
	}
}

/**
	Tient lieu de l'hôte d'applets du navigateur : le codebase et les images, rien de plus.
*/
@SuppressWarnings("removal")
class HoteApplet implements AppletStub, AppletContext
{
	private URL codeBase;

	HoteApplet(URL codeBase)
	{
		this.codeBase = codeBase;
	}

	public boolean isActive() { return true; }
	public URL getDocumentBase() { return codeBase; }
	public URL getCodeBase() { return codeBase; }
	public String getParameter(String name) { return null; }
	public AppletContext getAppletContext() { return this; }
	public void appletResize(int width, int height) { }

	public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
	public AudioClip getAudioClip(URL url) { return null; }
	public Applet getApplet(String name) { return null; }
	public Enumeration<Applet> getApplets() { return null; }
	public void showDocument(URL url) { }
	public void showDocument(URL url, String target) { }
	public void showStatus(String status) { }
	public void setStream(String key, InputStream stream) { }
	public InputStream getStream(String key) { return null; }
	public Iterator<String> getStreamKeys() { return null; }
}
