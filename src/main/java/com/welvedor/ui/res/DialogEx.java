/*
 * Supplies French labels for standard dialog buttons as a ListResourceBundle, pairing each key
 * constant below with its display text so ResourceBundle lookups by key return the label.
 */
package com.welvedor.ui.res;

import java.util.ListResourceBundle;

public class DialogEx extends ListResourceBundle {

  public DialogEx() { }

  //Access to static resource information
  public Object[][] getContents() {
    // Returns the shared static array itself, so every instance exposes the same pairs.
    return contents;
  }

  //Texts
  static final Object[][] contents = {
        {DialogEx.OK, "OK"},
        {DialogEx.CANCEL, "Annuler"},
        {DialogEx.ABORT, "Abandonner"},
        {DialogEx.RETRY, "R\u00e9essayer"},
        {DialogEx.IGNORE, "Ignorer"},
        {DialogEx.YES, "Oui"},
        {DialogEx.NO, "Non"}
     };

    //Property names
  public static final String OK = "OK";
  /**
   * Each key string equals its constant's name.
   */
  public static final String CANCEL = "CANCEL";
  public static final String ABORT = "ABORT";
  public static final String RETRY = "RETRY";
  public static final String IGNORE = "IGNORE";
  public static final String YES = "YES";
  public static final String NO = "NO";
}
