package com.lanrolin.common.locators;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Esta clase se encarga de devolver un datasource, con solo proporcionarle el
 * nombre a traves del JNDI
 * 
 * 
 */

public class RiseDataSourceLocator {

	/**
	 * Se obtendra un datasource, le entregamos el nombre dentro del JNDI
	 * 
	 * @param jndiDatabaseName :
	 *            nombre de la fuente de datos en el JNDI del servidor
	 * @return un datasource o nulo si no se encontro
	 */
	public DataSource getDataSource(String jndiDatabaseName) {
		DataSource ds = null;
		try {
			InitialContext ic = new InitialContext();
			try {
				// Uses the default InitialContext, with no environment. If the bound object is not a
				// DataSource, the cast throws ClassCastException, which is not caught here.
				ds = (DataSource) ic.lookup(jndiDatabaseName);
			} finally {
				// The context is closed on every path, so none is left open per call.
				ic.close();
			}
		} catch (NamingException e) {
			// NamingException is printed and turned into null, so callers must check for null.
			e.printStackTrace();
			return null;
		}

		return ds;
	}
}
