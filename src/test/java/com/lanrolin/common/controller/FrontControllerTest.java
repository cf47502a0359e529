/*
 * Deploys a FrontController subclass in an embedded Tomcat, with an actions file written to a
 * temporary WEB-INF and every *.jsp path served by Page. Tests send real HTTP requests, so a body
 * naming a page shows where the controller forwarded, and an empty body shows that nothing ran.
 * Lookups in the actions XML under concurrency, and the dispatcher's refusal of null or blank
 * pages, are checked without HTTP.
 */
package com.lanrolin.common.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lanrolin.common.dispatcher.InvalidPageForDispatchException;
import com.lanrolin.common.dispatcher.RisePageDispatcher;
import com.lanrolin.common.session.SessionUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.catalina.Context;
import org.apache.catalina.Wrapper;
import org.apache.catalina.startup.Tomcat;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs a FrontController subclass in an embedded Tomcat, as a web app deploys it.
 */
public class FrontControllerTest {

	private static Tomcat tomcat;

	private static String controllerURL;

	/**
	 * Kept for the concurrency test, which reads the file directly.
	 */
	private static File actions;

	/**
	 * The web app's controller
	 */
	public static class Controller extends FrontController {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * The web app's action: shows greet.jsp with the name asked for
	 */
	public static class GreetAction {
		public void greet(HttpServletRequest request, HttpServletResponse response, ServletContext context)
				throws Exception {
			// The forwarded page sees this query string, so greet.jsp echoes name but not op.
			RisePageDispatcher.dispatch("greet.jsp", "name=" + request.getParameter("name"), context, request, response);
		}
	}

	/**
	 * Stands for the web app's JSP pages: writes the page and query string it was forwarded to, and
	 * stores a rol given as a parameter in the session, as the web app's login does
	 */
	public static class Page extends HttpServlet {
		private static final long serialVersionUID = 1L;

		protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
			// Login relies on this: a forward to index.jsp carrying rol stores it in a new
			// session, and Tomcat then sends that session's cookie.
			if (request.getParameter("rol") != null)
				request.getSession().setAttribute(SessionUtils.ROL, request.getParameter("rol"));
			// After a forward, the request URI and query string are those of the target page, so
			// the body names the page the controller chose.
			response.getWriter().print(request.getRequestURI() + "?" + request.getQueryString());
		}
	}

	@BeforeClass
	public static void startContainer() throws Exception {
		File base = Files.createTempDirectory("frontcontroller").toFile();
		File webInf = new File(base, "webapp/WEB-INF");
		webInf.mkdirs();
		actions = new File(webInf, "actions.xml");
		// greet allows " admin " with its spaces, and user; bye is only looked up by name, never
		// run.
		Files.write(actions.toPath(), ("<Actions>\n"
				+ "	<Action id=\"1\" name=\"greet\">\n"
				+ "		<Class>" + GreetAction.class.getName() + "</Class>\n"
				+ "		<Method>greet</Method>\n"
				+ "		<Rols><Rol> admin </Rol><Rol>user</Rol></Rols>\n"
				+ "	</Action>\n"
				+ "	<Action id=\"2\" name=\"bye\">\n"
				+ "		<Class>" + GreetAction.class.getName() + "</Class>\n"
				+ "		<Method>bye</Method>\n"
				+ "		<Rols><Rol>user</Rol></Rols>\n"
				+ "	</Action>\n"
				+ "</Actions>\n").getBytes(StandardCharsets.UTF_8));

		tomcat = new Tomcat();
		tomcat.setBaseDir(base.getAbsolutePath());
		// Port 0 picks a free port, which is read back after start.
		tomcat.getConnector().setPort(0);
		tomcat.getConnector().setProperty("address", "127.0.0.1");
		Context context = tomcat.addContext("", new File(base, "webapp").getAbsolutePath());
		Wrapper controller = Tomcat.addServlet(context, "controller", new Controller());
		// Init-params the controller is configured by: the path of the actions file and the
		// element that names an action.
		controller.addInitParameter("actions", "/WEB-INF/actions.xml");
		controller.addInitParameter("TagElement", "Action");
		context.addServletMappingDecoded("/controller", "controller");
		Tomcat.addServlet(context, "page", new Page());
		// Forwards to any .jsp path land on Page, so no JSP engine is needed.
		context.addServletMappingDecoded("*.jsp", "page");
		tomcat.start();
		controllerURL = "http://127.0.0.1:" + tomcat.getConnector().getLocalPort() + "/controller";
	}

	@AfterClass
	public static void stopContainer() throws Exception {
		tomcat.stop();
		tomcat.destroy();
	}

	@Test
	public void allowedRolRunsTheAction() throws Exception {
		String session = login(" admin ");
		// The action runs alike for parameters in the URL and in a POST body.
		assertEquals("/greet.jsp?name=Ana", call("GET", "op=greet&name=Ana", session));
		assertEquals("/greet.jsp?name=Eva", call("POST", "op=greet&name=Eva", session));
	}

	@Test
	public void withoutOpGoesToIndexWithTheQueryString() throws Exception {
		// With no op, the whole query string goes on to index.jsp.
		assertEquals("/index.jsp?rol=user&x=1", call("GET", "rol=user&x=1", null));
	}

	@Test
	public void rolNotListedRunsNothing() throws Exception {
		// "Admin" matches no listed rol, so nothing is forwarded and the body is empty.
		assertEquals("", call("GET", "op=greet&name=Ana", login("Admin")));
	}

	@Test
	public void unknownOpOrNoRolIsPrintedAndRunsNothing() throws Exception {
		String session = login("admin");
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures what the controller prints for each refused call; finally restores System.err
		// even if an assertion fails.
		System.setErr(new PrintStream(printed, true));
		try {
			// op is matched against the name attribute, not the id
			assertEquals("", call("GET", "op=1", session));
			assertEquals("", call("GET", "op=greet&name=Ana", null));
		} finally {
			System.setErr(err);
		}
		// Limit -1 keeps trailing empty parts, so the number of parts minus one counts how often
		// the exception name searched for was printed: once per request.
		assertEquals(2, printed.toString().split("NullPointerException", -1).length - 1);
	}

	@Test
	public void concurrentRequestsGetTheirOwnAction() throws Exception {
		ExecutorService pool = Executors.newFixedThreadPool(8);
		try {
			List<Future<String>> methods = new ArrayList<Future<String>>();
			for (int i = 0; i < 400; i++) {
				final String op = i % 2 == 0 ? "greet" : "bye";
				// 400 lookups on 8 threads alternate between the two names, and each future must
				// give its own action's method, so results mixed between concurrent lookups would
				// fail here.
				methods.add(pool.submit(() -> ActionsXMLReader.XmlLocateActions("Action", actions.getPath(), op).getMethod()));
			}
			for (int i = 0; i < methods.size(); i++)
				assertEquals(i % 2 == 0 ? "greet" : "bye", methods.get(i).get());
		} finally {
			pool.shutdown();
		}
	}

	@Test
	public void nullOrBlankPageIsRefused() throws Exception {
		for (String page : new String[] { null, " " }) {
			try {
				// Context, request and response are null, so the page check has to come before any
				// of them is used.
				RisePageDispatcher.dispatch(page, "a=1", null, null, null);
				fail();
			} catch (InvalidPageForDispatchException e) {
				assertEquals(page == null ? "The page is Null" : "The page is Blank", e.getMessage());
			}
		}
	}

	/**
	 * Stores the rol in a new session, through index.jsp, and gives that session's cookie
	 */
	private static String login(String rol) throws IOException {
		// Spaces go as %20 so " admin " reaches the session with its spaces.
		HttpURLConnection connection = (HttpURLConnection) new URL(controllerURL + "?rol="
				+ rol.replace(" ", "%20")).openConnection();
		connection.getInputStream().close();
		String cookie = connection.getHeaderField("Set-Cookie");
		assertTrue(cookie, cookie.startsWith("JSESSIONID="));
		// Keeps only JSESSIONID=value and drops attributes such as Path, which is the form a
		// Cookie request header takes.
		return cookie.split(";")[0];
	}

	/**
	 * Sends the parameters to the controller, in the URL for GET and in the body for POST, and
	 * gives the body of the response
	 */
	private static String call(String method, String parameters, String cookie) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(controllerURL
				+ (method.equals("GET") ? "?" + parameters : "")).openConnection();
		connection.setRequestMethod(method);
		if (cookie != null)
			connection.setRequestProperty("Cookie", cookie);
		if (method.equals("POST")) {
			connection.setDoOutput(true);
			try (OutputStream body = connection.getOutputStream()) {
				body.write(parameters.getBytes(StandardCharsets.UTF_8));
			}
		}
		// Refused calls also answer 200, only with an empty body.
		assertEquals(200, connection.getResponseCode());
		try (InputStream in = connection.getInputStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
			return out.toString("UTF-8");
		}
	}
}
