package com.lanrolin.common.session;

import javax.servlet.http.HttpSession;

/**
 * Reads what the web application keeps in the user's session for the FrontController.
 */
public class SessionUtils {

	/**
	 * Name of the session attribute where the web application stores the user's rol, as a String
	 */
	public static final String ROL = "rol";

	/**
	 * The session of the request
	 */
	private HttpSession session;

	/**
	 * Constructor with the session of the request
	 * @param sessionParam
	 */
	public SessionUtils(HttpSession sessionParam){
		this.session	= sessionParam;
	}

	/**
	 * @return the rol stored in the session, or null when none is stored
	 */
	public String getRol() {
		return (String) session.getAttribute(ROL);
	}

}
