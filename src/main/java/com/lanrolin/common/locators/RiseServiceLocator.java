package com.lanrolin.common.locators;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Servicio localizador para objetos J2EE como los SessionBeans
 * 
 * 
 */

public class RiseServiceLocator {

	/**
	 * Se obtendra una referencia de un objeto de SESSION BEAN que de vuelta un
	 * narrow de un objeto, se necesita el environment, el nombre jndi del EJB
	 * y el tipo de retorno para sea un objeto (narrowTo) Ejemplo de obtencion
	 * completa: <code><pre>
	 * public UsuarioHome getUsuarioHome() {
	 *   Hashtable environment=null;
	 *   String appserver_ip=...;
	 *   String appserver_port=...
	 *    environment = new Hashtable();
	 *     	environment.put(Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
	 *     	environment.put(Context.PROVIDER_URL, appserver_ip+":"+appserver_port);
	 *  	UsuarioHome rpta= (UsuarioHome)ServiceLocator.getInstance().narrowToRemoteObject(UsuarioHome.class,"usuario/UsuarioEJB/home");
	 *	return rpta;
	 * 	...
	 * }
	 * </pre></code>
	 * 
	 * @param environment
	 *            entorno para la ejecucion, aqui se envia el contexo ejemplo de
	 *            HashTable @see {@link javax.ejb.SessionContext#lookup(Hashtable)}
	 * @param jndiName
	 *            nombre del EJB en el contexto jndi del Servidor @see
	 *            {@link javax.ejb.SessionContext#lookup(String)}
	 * @param narrowTo
	 *            el tipo de objeto a convertir, ejemplo UsuarioHome.class para
	 *            convertir UsuarioEJBHome
	 * @return el objeto requerido
	 * @throws NamingException
	 *             lanza la excepcion si es que no ubicado el contexto ejb o
	 *             nombre en jndi
	 */
	private Object lookup(Hashtable environment, String jndiName, Class narrowTo)
			throws NamingException {
		// Each call opens its own InitialContext from the given environment. A null environment
		// falls back to the JNDI defaults from system properties and resource files.
		Object objRef = null;
		InitialContext initialContext = new InitialContext(environment);
		try {

			// Lookup the home interface
			objRef = initialContext.lookup(jndiName);

			// Narrow the reference
			// Only remote interfaces are narrowed. For example, a home interface extending
			// EJBHome, and thus Remote, goes through PortableRemoteObject.narrow, while an
			// EJBLocalHome type skips it.
			if (Remote.class.isAssignableFrom(narrowTo)) {
				// narrow throws ClassCastException if the looked-up stub cannot be narrowed to
				// narrowTo.
				objRef = PortableRemoteObject.narrow(objRef, narrowTo);
			}
		} finally {
			// The context is closed on both the normal and the exception path, so no context is
			// left open per call.
			initialContext.close();
		}
		return objRef;
	}

	/**
	 * Se obtendra una referencia de un objeto home de SESSION BEAN, se necesita
	 * el environment, el nombre jndi del EJB y el tipo de retorno para sea un
	 * objeto home Ejemplo de obtencion completa: <code><pre>
	 * private UsuarioEJBHome obtenerUsuarioEJBHome(){
	 * 	
	 * 	Hashtable environment=null;
	 * 	String appserver_ip=...;
	 * 	String appserver_port=...
	 * 	environment = new Hashtable();
	 *  environment.put(Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
	 *  environment.put(Context.PROVIDER_URL, 
	 *		appserver_ip+":"+appserver_port);
	 *  
	 * 	SessionContext ctx = (SessionContext) this.sessionContext.lookup("java:comp/env/ejb/RmaBit");
	 * 	UsuarioEJBHome instance =(UsuarioEJBHome)ctx.lookup(environment);
	 * 	return instance;
	 * 	...
	 * }
	 * </pre></code>
	 * 
	 * @param environment
	 *            entorno para la ejecucion, aqui se envia el contexo ejemplo de
	 *            HashTable @see {@link javax.ejb.SessionContext#lookup(Hashtable)}
	 * @param jndiName
	 *            nombre del EJB en el contexto jndi del Servidor @see
	 *            {@link javax.ejb.SessionContext#lookup(String)}
	 * @param narrowTo
	 *            el tipo de objeto a convertir, ejemplo UsuarioHome.class para
	 *            convertir UsuarioEJBHome
	 * @return el objeto requerido
	 * @throws NamingException
	 *             lanza la excepcion si es que no ubicado el contexto ejb o
	 *             nombre en jndi
	 */
	public EJBHome lookupHome(Hashtable environment, String jndiName,
			Class narrowTo) throws NamingException {
		// A ClassCastException is raised here if the bound object, narrowed or not, does not
		// implement EJBHome.
		return (EJBHome) this.lookup(environment, jndiName, narrowTo);
	}

	/**
	 * Se obtendra una referencia de un objeto home local de SESSION BEAN, se
	 * necesita el environment, el nombre jndi del EJB y el tipo de retorno para
	 * sea un objeto home Ejemplo de obtencion completa: <code><pre>
	 * private UsuarioEJBLocalHome obtenerUsuarioEJBHome(){
	 * 	
	 * 	Hashtable environment=null;
	 * 	String appserver_ip=...;
	 * 	String appserver_port=...
	 * 	environment = new Hashtable();
	 *  environment.put(Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
	 *  environment.put(Context.PROVIDER_URL, 
	 *		appserver_ip+":"+appserver_port);
	 *  
	 * 	SessionContext ctx = (SessionContext) this.sessionContext.lookup("java:comp/env/ejb/RmaBit");
	 * 	UsuarioEJBHome instance =(UsuarioEJBHome)ctx.lookup(environment);
	 * 	return instance;
	 * 	...
	 * }
	 * </pre></code>
	 * 
	 * @param environment
	 *            entorno para la ejecucion, aqui se envia el contexo ejemplo de
	 *            HashTable @see {@link javax.ejb.SessionContext#lookup(Hashtable)}
	 * @param jndiName
	 *            nombre del EJB en el contexto jndi del Servidor @see
	 *            {@link javax.ejb.SessionContext#lookup(String)}
	 * @param narrowTo
	 *            el tipo de objeto a convertir, ejemplo UsuarioHome.class para
	 *            convertir UsuarioEJBHome
	 * @return el objeto requerido
	 * @throws NamingException
	 *             lanza la excepcion si es que no ubicado el contexto ejb o
	 *             nombre en jndi
	 */
	public EJBLocalHome lookupLocalHome(Hashtable environment, String jndiName,
			Class narrowTo) throws NamingException {
		// Local homes are not Remote, so the object arrives unnarrowed and is only cast here. The
		// cast fails with ClassCastException if it is not an EJBLocalHome.
		return (EJBLocalHome) this.lookup(environment, jndiName, narrowTo);
	}

}
