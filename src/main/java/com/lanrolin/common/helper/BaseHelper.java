package com.lanrolin.common.helper;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

public class BaseHelper {

	private ServletContext application;

	private HttpSession session;

	private String url;

	private final String JQUERY_PATH = "jquery";

	/**
	 * This constructor leaves url null until setUrl is called.
	 */
	public BaseHelper(ServletContext aApplication, HttpSession aSession) {
		super();
		this.application = aApplication;
		this.session = aSession;
	}

	public BaseHelper(ServletContext aApplication, HttpSession aSession,
			String url) {
		super();
		this.application = aApplication;
		this.session = aSession;
		this.url = url;
	}

	/**
	 * Writes two link tags with the same href, one with rel "icon" and one with rel "shortcut
	 * icon". The result starts with a newline, and each tag ends with one.
	 */
	public String addIcon(String iconURL) {
		StringBuffer rpta = new StringBuffer("\n");
		rpta.append("<link rel=\"icon\" href=\"");
		rpta.append(iconURL);
		rpta.append("\" /> \n");
		rpta.append("<link rel=\"shortcut icon\" href=\"");
		rpta.append(iconURL);
		rpta.append("\" />\n");

		return rpta.toString();
	}

	public String addCSS(String cssURL) {
		StringBuffer rpta = new StringBuffer("\n");
		rpta.append("<link rel=\"stylesheet\" href=\"");
		rpta.append(cssURL);
		rpta.append("\" type=\"text/css\" /> \n");
		return rpta.toString();
	}

	/**
	 * The base library tag is appended first, so it appears in the page before every plugin tag.
	 * Browsers run plain script tags in document order, so reordering these calls changes what is
	 * already loaded when each plugin runs. The output starts with a newline, followed by the
	 * tags, each on its own line.
	 */
	public String addAllJQueryLibraries(String server) {
		StringBuffer rpta = new StringBuffer("\n");

		// Librerias Necesarias

		rpta.append(addJQueryLibrary(server));

		// Plugins
		rpta.append(addJQueryAutocompletePlugIn(server));
		rpta.append(addJQueryDatePickerPlugIn(server));
		rpta.append(addJQueryExpandCollapsePlugIn(server));
		rpta.append(addJQueryInterfacePlugIn(server));
		rpta.append(addJQueryTabsPlugIn(server));
		rpta.append(addJQueryThickboxPlugIn(server));
		rpta.append(addJQueryTreePlugIn(server));
		rpta.append(addJQueryJTipPlugIn(server));
		rpta.append(addJQueryFormValidatorPlugIn(server));
		rpta.append(addJQueryCheckboxes(server));

		return rpta.toString();
	}

	/**
	 * incluye los checkbox compactos de Jquery
	 * 
	 * @param server
	 * @return
	 */
	public String addJQueryCheckboxes(String server) {
		StringBuffer str = new StringBuffer();
		String path = (new StringBuffer("http://").append(server)
				.append("/").append(this.JQUERY_PATH)).toString();
		String type = "text/javascript";

		str.append(writeScriptTag((new StringBuffer(path))
				.append("/jquery.checkboxes.js").toString(), type));
		return str.toString();
	}

	/**
	 * Agrega la libreria base de JQUERY
	 * 
	 * @param server
	 * @return
	 */
	public String addJQueryLibrary(String server) {
		StringBuffer str = new StringBuffer();
		String path = (new StringBuffer("http://").append(server)
				.append("/").append(this.JQUERY_PATH)).toString();
		String type = "text/javascript";

		str.append(writeScriptTag((new StringBuffer(path))
				.append("/jquery.pack.js").toString(), type));

		return str.toString();
	}

	public String addJQueryAutocompletePlugIn(String server) {
		StringBuffer str = new StringBuffer();
		String path = (new StringBuffer("http://").append(server)
				.append("/").append(this.JQUERY_PATH)).toString();
		String type = "text/javascript";

		str.append(writeScriptTag((new StringBuffer(path))
				.append("/jquery.autocomplete.js").toString(), type));
		return str.toString();
	}

	public String addJQueryDatePickerPlugIn(String server) {
		StringBuffer str = new StringBuffer();
		String path = (new StringBuffer("http://").append(server)
				.append("/").append(this.JQUERY_PATH)).toString();
		String type = "text/javascript";

		str.append(writeScriptTag((new StringBuffer(path))
				.append("/jquery.datepicker.js").toString(), type));
		return str.toString();
	}

	public String addJQueryExpandCollapsePlugIn(String server) {
		StringBuffer str = new StringBuffer();
		String path = (new StringBuffer("http://").append(server)
				.append("/").append(this.JQUERY_PATH)).toString();
		String type = "text/javascript";

		str.append(writeScriptTag((new StringBuffer(path))
				.append("/jquery.expandcollapse.js").toString(), type));
		return str.toString();
	}

	public String addJQueryFormValidatorPlugIn(String server) {
		StringBuffer str = new StringBuffer();
		String path = (new StringBuffer("http://").append(server)
				.append("/").append(this.JQUERY_PATH)).toString();
		String type = "text/javascript";

		// Two tags are emitted in this order, the validator before its rules file, so the rules
		// script loads after the validator.
		str.append(writeScriptTag((new StringBuffer(path))
				.append("/jquery.validate.js").toString(), type));
		str.append(writeScriptTag((new StringBuffer(path))
				.append("/jquery.validate-rules.js").toString(), type));
		return str.toString();
	}

	public String addJQueryInterfacePlugIn(String server) {
		StringBuffer str = new StringBuffer();
		String path = (new StringBuffer("http://").append(server)
				.append("/").append(this.JQUERY_PATH)).toString();
		String type = "text/javascript";

		str.append(writeScriptTag((new StringBuffer(path))
				.append("/jquery.interface.js").toString(), type));
		return str.toString();
	}

	public String addJQueryJTipPlugIn(String server) {
		StringBuffer str = new StringBuffer();
		String path = (new StringBuffer("http://").append(server)
				.append("/").append(this.JQUERY_PATH)).toString();
		String type = "text/javascript";

		str.append(writeScriptTag((new StringBuffer(path))
				.append("/jquery.jtip.js").toString(), type));
		return str.toString();
	}

	public String addJQueryTabsPlugIn(String server) {
		StringBuffer str = new StringBuffer();
		String path = (new StringBuffer("http://").append(server)
				.append("/").append(this.JQUERY_PATH)).toString();
		String type = "text/javascript";

		str
				.append(writeScriptTag((new StringBuffer(path))
						.append("/jquery.tabs.js").toString(), type));
		return str.toString();
	}

	public String addJQueryThickboxPlugIn(String server) {
		StringBuffer str = new StringBuffer();
		String path = (new StringBuffer("http://").append(server)
				.append("/").append(this.JQUERY_PATH)).toString();
		String type = "text/javascript";

		str.append(writeScriptTag((new StringBuffer(path))
				.append("/jquery.thickbox.js").toString(), type));
		return str.toString();
	}

	public String addJQueryTreePlugIn(String server) {
		StringBuffer str = new StringBuffer();
		String path = (new StringBuffer("http://").append(server)
				.append("/").append(this.JQUERY_PATH)).toString();
		String type = "text/javascript";

		str.append(writeScriptTag((new StringBuffer(path))
				.append("/jquery.tree.js").toString(), type));
		return str.toString();
	}

	/**
	 * Formats one script tag; for src "a.js" and type "text/javascript" it returns a string of two
	 * tabs, then <script type="text/javascript" src="a.js"></script>, then a newline. The type and
	 * src are inserted exactly as passed.
	 */
	public String writeScriptTag(String src, String type) {
		StringBuffer str = new StringBuffer();
		str.append((new StringBuffer("\t\t<script type=\"").append(type))
				.append("\"").toString());
		str.append((new StringBuffer(" src=\"").append(src)).append("\">")
				.toString());
		str.append("</script>\n");
		return str.toString();
	}

	public ServletContext getApplication() {
		return application;
	}

	public HttpSession getSession() {
		return session;
	}

	public String getUrl() {
		return url;
	}

	public void setApplication(ServletContext application) {
		this.application = application;
	}

	public void setSession(HttpSession session) {
		this.session = session;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
