package com.welvedor.ui;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Classe AppletMenuBar.
 * Gère une barre de menu normalement située dans le haut d'une applet.
 */
public class AppletMenuBar extends ToolBar implements ActionListener
{

    /**
		Liste des menus uniquement
     */
    private Vector listButtonMenu; 
    /**
		Liste les menus popup
     */
    private Vector listPopupMenu;
    /**
		BarTemplate
     */
    private BarTemplate barTemplate;
        
    /**
     * Both vectors stay in step: the button at index i in listButtonMenu opens the popup at index
     * i in listPopupMenu.
     */
    public AppletMenuBar(int iNumberOfButtons, BarTemplate barTemplate)
    {
		super(iNumberOfButtons, barTemplate);
		setLayout(new FlowLayout(FlowLayout.LEFT, 2, 2));
  	    /*
			Réservoir de menu et de popup
		*/  	  	  	  	  
  	    listButtonMenu = new Vector(iNumberOfButtons);
  	    listPopupMenu = new Vector(iNumberOfButtons);
    }

    /**
		Ajoute un menu déroulant
    */
    public PopupMenu addMenu(String label, String tip)
    {  	  
  	  // Bouton sur la barre de menu
  	  ImageButton button = addButton(label, tip, null, null, null, null);  	  	
    	
  	  // Ajoute au réservoir    	  
  	  listButtonMenu.addElement(button);
  	  button.addActionListener(this);  	  
  	    
  	  // Menu popup
  	  PopupMenu p = new PopupMenu(label);
  	  listPopupMenu.addElement(p);
  	  // The popup must belong to this bar before show(this, ...) can use the bar as its origin.
  	  add(p);
  	  return p;
    }  
  
    /**
		Gère les events
    */  
    public void actionPerformed(ActionEvent action)
    {  	  
  	  Enumeration buttons = listButtonMenu.elements();
  	  Enumeration menus = listPopupMenu.elements();
  	  PopupMenu currentMenu=null; 
	  Component currentButton=null;
  		  
  	  Object source = action.getSource();  	    
	
  	  // buttons and menus advance together, so the two lists must keep the same length.
  	  while(buttons.hasMoreElements())
      {
      	currentMenu = (PopupMenu)menus.nextElement();
      	currentButton = (Component)buttons.nextElement();
      	if(	currentButton == source)
      	{    
      	  Outline.drawDown(currentButton);
		  Rectangle r = currentButton.getBounds();
		  // Opens the popup under the clicked button, in bar coordinates: bounds (40,2,60,22) give
		  // (40,24).
		  currentMenu.show(this, r.x, r.y+r.height);      
		  break;
      	}  
      }
    }
}
