package com.lanrolin.common.dispatcher;

import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/***
 * Class for dispatch the page if the method action (after the doPost) has reached an end
 */
public class RisePageDispatcher {

	/***
	 * Response in JSP after the controller has been delegated 
	 * If the page is null or blank, an InvalidPageForDispatchException is thrown
	 * @param page to be reached
	 * @param params The parameters, can be blank or null
	 * @param servletContext From Servlet
	 * @param request From Servlet 
	 * @param response From Servlet
	 * @throws ServletException From Servlet
	 * @throws IOException From Servlet
	 */
	public static void dispatch(String page, String params, ServletContext servletContext, HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException, InvalidPageForDispatchException{
		// Page and params are trimmed. The page gets a leading "/", and non-blank params a leading
		// "?"; null or blank params become "".
		if(page!=null && page.trim().equals("")==false){
			page = page.trim();
			if(page.startsWith("/")==false){
				page = new StringBuffer("/").append(page).toString();
			}
			if(params!=null && params.trim().equals("")==false){
				params = params.trim();
				if(params.startsWith("?")==false){
					params = new StringBuffer("?").append(params).toString();
				}
			}else{
				params = "";
			}
		}else{
			// The message tells a null page apart from a blank one.
			throw new InvalidPageForDispatchException(page == null ? "The page is Null" : "The page is Blank");
		}
		// Example: page "index.jsp" with params "a=1" forwards to "/index.jsp?a=1".
		servletContext.getRequestDispatcher(new StringBuffer(page).append(params).toString()).forward(request, response);
	}
}
