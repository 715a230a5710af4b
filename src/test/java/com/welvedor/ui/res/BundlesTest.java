/*
 * Checks that the DialogEx and MessageBox bundles both give the same French text for each of the
 * seven button keys.
 */
package com.welvedor.ui.res;

import static org.junit.Assert.assertEquals;

import java.util.ResourceBundle;

import org.junit.Test;

public class BundlesTest
{
	@Test
	public void bothBundlesGiveTheFrenchButtonTexts()
	{
		// Each pair is a key and the text expected for it.
		String[][] texts = {{"OK", "OK"}, {"CANCEL", "Annuler"}, {"ABORT", "Abandonner"}, {"RETRY", "R\u00e9essayer"}, {"IGNORE", "Ignorer"}, {"YES", "Oui"}, {"NO", "Non"}};
		for (String name : new String[] {"com.welvedor.ui.res.DialogEx", "com.welvedor.ui.res.MessageBox"})
		{
			ResourceBundle bundle = ResourceBundle.getBundle(name);
			for (String[] text : texts)
				assertEquals(text[1], bundle.getString(text[0]));
		}
	}
}
