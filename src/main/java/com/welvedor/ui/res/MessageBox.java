/*
 * Provides French message-box button labels through ListResourceBundle, holding the same
 * key-to-text pairs as DialogEx; callers fetch a label by passing one of the key constants to the
 * bundle's lookup.
 */
package com.welvedor.ui.res;

import java.util.ListResourceBundle;

public class MessageBox extends ListResourceBundle {

  public MessageBox() { }

  //Access to static resource information
  public Object[][] getContents() {
    // Hands back the static array without copying, so all instances share it.
    return contents;
  }

  //Texts
  static final Object[][] contents = {
        {MessageBox.OK, "OK"},
        {MessageBox.CANCEL, "Annuler"},
        {MessageBox.ABORT, "Abandonner"},
        {MessageBox.RETRY, "R\u00e9essayer"},
        {MessageBox.IGNORE, "Ignorer"},
        {MessageBox.YES, "Oui"},
        {MessageBox.NO, "Non"}
     };

    //Property names
  public static final String OK = "OK";
  /**
   * Key values match the constant names.
   */
  public static final String CANCEL = "CANCEL";
  public static final String ABORT = "ABORT";
  public static final String RETRY = "RETRY";
  public static final String IGNORE = "IGNORE";
  public static final String YES = "YES";
  public static final String NO = "NO";
}
