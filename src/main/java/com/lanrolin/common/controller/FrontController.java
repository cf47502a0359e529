/*
 * Routes every GET and POST through processRequest. The op request parameter picks an action entry
 * from the XML file named by the servlet's init parameters. The session rol is checked against
 * that entry's rols. If it is allowed, the named class's method is called by reflection with the
 * request, response and servlet context. Requests without op are forwarded to index.jsp with the
 * original query string.
 */
package com.lanrolin.common.controller;

import com.lanrolin.common.dispatcher.RisePageDispatcher;
import com.lanrolin.common.session.SessionUtils;

import java.io.IOException;
import java.lang.reflect.Method;

import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class FrontController extends HttpServlet implements Servlet{

	private static final long serialVersionUID = -7847581382560192779L;

	/**
	 * Looks up the action "op" and, if the session rol has permission, invokes its method by reflection
	 */
	public void processRequest(HttpServletRequest request, HttpServletResponse response)
											throws ServletException, IOException{
		
		ServletContext servletContext = getServletContext();
		try {
			
			if (request.getParameter("op")!= null){				
				//Params for the method
				String op			= request.getParameter("op");
				// The actions init parameter is a path inside the web application; getRealPath
				// turns it into the filesystem path that the XML reader opens.
				String locate		= servletContext.getRealPath(getInitParameter("actions"));
				String tagElement	= getInitParameter("TagElement");
				ActionsXMLEntity actionParameters	= ActionsXMLReader.XmlLocateActions(tagElement, locate, op);
				SessionUtils utils	= new SessionUtils(request.getSession());
				// The session rol is trimmed and must exactly equal one listed rol name; when it
				// does not, nothing is invoked or written.
				if(actionParameters.hasPermissionforAction(utils.getRol().trim())){
				// A new instance is created for each request, so the action class needs a public
				// no-argument constructor.
				Class 		genericClass                    	= Class.forName(actionParameters.getClassMethod());
				Object      classInstance                   	= genericClass.newInstance();
				Class[]     genericClassMethodParameters    	= new Class[]{HttpServletRequest.class, HttpServletResponse.class, ServletContext.class};
				// The action method must be public and take exactly (HttpServletRequest,
				// HttpServletResponse, ServletContext), in that order.
				Method      genericClassMethod				= genericClass.getMethod(actionParameters.getMethod(), genericClassMethodParameters);
				Object[]    classInstanceMethodParameters   	= new Object[]{request, response, servletContext};
				
				// Call the Method
				genericClassMethod.invoke(classInstance, classInstanceMethodParameters);
				}
			}
			else{
				// go to home page or index
				RisePageDispatcher.dispatch("index.jsp", request.getQueryString(), servletContext, request, response);
			}
		} catch (Exception ex) {
			// Failures in lookup, reflection or the invoked action all end here and are printed,
			// not rethrown to the container.
			ex.printStackTrace();
		}
	}
	
	
	/**
	 *  (non-Javadoc)
	 * @see javax.servlet.http.HttpServlet#doGet(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		processRequest(request, response);
	}
	/**
	 *  (non-Javadoc)
	 * @see javax.servlet.http.HttpServlet#doPost(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		processRequest(request, response);
	}
}
