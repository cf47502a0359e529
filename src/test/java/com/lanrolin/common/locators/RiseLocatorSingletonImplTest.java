/*
 * Binds proxy objects implementing an EJB remote home and a local home under ejb/ names in a Jetty
 * JNDI context. It then checks that the locator returns the bound objects themselves, that a
 * remote home asked for as a type it does not implement is refused, and that an unbound name
 * throws NamingException.
 */
package com.lanrolin.common.locators;

import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBObject;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * EJB homes bound in a JNDI environment are found by their names.
 */
public class RiseLocatorSingletonImplTest {

	/**
	 * A remote home of the web app's EJB
	 */
	public interface RemoteHome extends EJBHome {
	}

	/**
	 * A local home of the web app's EJB
	 */
	public interface LocalHome extends EJBLocalHome {
	}

	/**
	 * Environment shared by the binding and every lookup, so both use the same JNDI context
	 * factory.
	 */
	private static Hashtable environment = new Hashtable();

	private static Object remoteHome;

	private static Object localHome;

	@BeforeClass
	public static void bindHomes() throws Exception {
		environment.put(Context.INITIAL_CONTEXT_FACTORY, "org.eclipse.jetty.jndi.InitialContextFactory");
		remoteHome = home(RemoteHome.class);
		localHome = home(LocalHome.class);
		InitialContext context = new InitialContext(environment);
		context.createSubcontext("ejb");
		context.bind("ejb/RemoteHome", remoteHome);
		context.bind("ejb/LocalHome", localHome);
	}

	private static Object home(Class type) {
		// The handler answers null to every call; the proxy only needs to implement the interface,
		// not act as a home.
		return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, (proxy, method, args) -> null);
	}

	@Test
	public void findsRemoteAndLocalHomes() throws Exception {
		RiseLocatorSingletonImpl locator = new RiseLocatorSingletonImpl();
		assertSame(remoteHome, locator.lookupHome(environment, "ejb/RemoteHome", RemoteHome.class));
		assertSame(localHome, locator.lookupLocalHome(environment, "ejb/LocalHome", LocalHome.class));
	}

	@Test(expected = ClassCastException.class)
	public void remoteHomeIsNarrowedToTheTypeAsked() throws Exception {
		// The proxy implements RemoteHome but not EJBObject, so asking for EJBObject ends in
		// ClassCastException.
		new RiseLocatorSingletonImpl().lookupHome(environment, "ejb/RemoteHome", EJBObject.class);
	}

	@Test(expected = NamingException.class)
	public void unboundNameThrows() throws Exception {
		new RiseLocatorSingletonImpl().lookupHome(environment, "ejb/Unbound", RemoteHome.class);
	}
}
