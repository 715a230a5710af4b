package com.welvedor.util;

/**
 * Classe BrowserDetect.
 * Détecte la machine virtuelle du navigateur.
 */
public class BrowserDetect
{
	/**
		Vrai si le programme tourne dans la machine virtuelle de Netscape.
	*/
	public static boolean isNetscape()
	{
		return System.getProperty("java.vendor", "").startsWith("Netscape");
	}
}
