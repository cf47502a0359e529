/*
 * Checks the exact text BaseHelper writes for icon, stylesheet and jQuery script tags, with both
 * constructor arguments null, which these methods run without.
 */
package com.lanrolin.common.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The head tags that a page writes.
 */
public class BaseHelperTest {

	@Test
	public void writesIconCssAndJQueryTags() {
		BaseHelper helper = new BaseHelper(null, null);
		assertEquals("\n<link rel=\"icon\" href=\"img/app.ico\" /> \n<link rel=\"shortcut icon\" href=\"img/app.ico\" />\n",
				helper.addIcon("img/app.ico"));
		assertEquals("\n<link rel=\"stylesheet\" href=\"css/app.css\" type=\"text/css\" /> \n", helper.addCSS("css/app.css"));

		StringBuffer scripts = new StringBuffer("\n");
		for (String library : new String[] { "pack", "autocomplete", "datepicker", "expandcollapse", "interface", "tabs",
				"thickbox", "tree", "jtip", "validate", "validate-rules", "checkboxes" })
			scripts.append("\t\t<script type=\"text/javascript\" src=\"http://cdn:8080/jquery/jquery." + library
					+ ".js\"></script>\n");
		assertEquals(scripts.toString(), helper.addAllJQueryLibraries("cdn:8080"));
	}
}
