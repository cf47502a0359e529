package example;

import com.lanrolin.common.dispatcher.RisePageDispatcher;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The action "greet" of WEB-INF/actions.xml.
 */
public class GreetAction {

	/**
	 * Shows greet.jsp with the request's parameters
	 */
	public void greet(HttpServletRequest request, HttpServletResponse response, ServletContext context)
			throws Exception {
		RisePageDispatcher.dispatch("greet.jsp", request.getQueryString(), context, request, response);
	}

}
