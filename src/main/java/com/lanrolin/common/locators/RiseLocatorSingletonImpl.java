package com.lanrolin.common.locators;

import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Singleton para los constructores o importadores de singletons implementados
 * 
 * 
 */

public class RiseLocatorSingletonImpl {

	// Instancia para obtener referencias EJBS
	private static RiseServiceLocator ejbLocator = null;

	// Instancia para obtener datasources u otros objetos de recursos
	// implementados
	private static RiseDataSourceLocator dataLocator = null;

	/**
	 * Constructor en el caso no este instanciado
	 */
	public RiseLocatorSingletonImpl() {
		// These are static fields reached through this. The null checks mean only the first
		// construction creates the locators, and every later instance shares the same pair. The
		// public constructor allows any number of instances.
		if (this.ejbLocator == null)
			this.ejbLocator = new RiseServiceLocator();
		if (this.dataLocator == null)
			this.dataLocator = new RiseDataSourceLocator();
	}

	/**
	 * Se obtendra un datasource, le entregamos el nombre dentro del JNDI
	 * 
	 * @param jndiDatabaseName :
	 *            nombre de la fuente de datos en el JNDI del servidor
	 * @return un datasource o nulo si no se encontro
	 */
	public DataSource getDataSource(String jndiDatabaseName) {
		// Delegates to the shared locator. On a failed lookup it returns null rather than
		// throwing.
		return this.dataLocator.getDataSource(jndiDatabaseName);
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
		// NamingException from the lookup propagates unchanged. If the resolved object is not an
		// EJBHome, the cast in the service locator throws ClassCastException.
		return this.ejbLocator.lookupHome(environment, jndiName, narrowTo);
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
	public EJBLocalHome lookupLocalHome(Hashtable environment,
			String jndiName, Class narrowTo) throws NamingException {
		// The same delegation as lookupHome. A local-home interface does not extend
		// java.rmi.Remote, so the object is returned without narrowing.
		return this.ejbLocator.lookupLocalHome(environment, jndiName, narrowTo);
	}

}
