package com.lanrolin.common.dao;

import com.lanrolin.common.delegate.BusinessDelegate;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * CommonAccessObject encapsula el acceso al data source.
 */
public abstract class CommonAccessObject implements DataManipulation {

	/**
	 * El nombre JNDI de la fuente de datos
	 */
	private String jndiDatabaseName;

	/**
	 * La conexión física subyacente
	 */
	protected Connection myConnection;
	
	/**
	 * Every constructor creates its own BusinessDelegate, and with it a new
	 * RiseLocatorSingletonImpl.
	 */
	private BusinessDelegate delegate;

	public CommonAccessObject() {
		setDelegate(new BusinessDelegate());
    }
	
	/**
	 * Gets a connection from the JNDI data source only when none is held or the held one is
	 * closed, so repeated calls reuse one connection. After the Connection constructor, the JNDI
	 * name is null.
	 */
	public void openConnection(){
		try {
			
			if (this.getConnection() == null || this.getConnection().isClosed())
				this.setConnection(this.getDelegate().getLocator().getDataSource(this.getJndiDatabaseName()).getConnection());
		} catch (SQLException e) {
			// SQL failures are only printed; the previous connection, possibly null or closed,
			// stays in place.
			e.printStackTrace();
		}
	}
	
	/**
	 * Calling this again after the connection is closed does nothing.
	 */
	public void closeConnection(){
		try {
			if (this.getConnection() != null && !this.getConnection().isClosed())
				this.getConnection().close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * @return the delegate
	 */
	public BusinessDelegate getDelegate() {
		return delegate;
	}

	/**
	 * @param delegate the delegate to set
	 */
	public void setDelegate(BusinessDelegate delegate) {
		this.delegate = delegate;
	}
	
	/**
	 * Empty by default; subclasses can override this and unPrepararUpdate.
	 */
	public void prepararUpdate(){
	}
	
	public void unPrepararUpdate(){
	}
	/**
	 * Constructor. Construimos un Data Access Object, necesitamos las siguientes
	 * informaciones:
	 * 
	 * @param jndiDatabaseName
	 *            El nombre JNDI de la fuente de datos.
	 * @param schemaSource
	 * @param tableName
	 */
	public CommonAccessObject(String jndiDatabaseName, String schemaSource, String tableName) {
		this.jndiDatabaseName = jndiDatabaseName;
		this.schemaSource = schemaSource;
		this.schemaTable = tableName;
		
		setDelegate(new BusinessDelegate());
	}

	public CommonAccessObject( Connection connectionObj) {
		myConnection = connectionObj;
		
		setDelegate(new BusinessDelegate());
	}

	// ----------------------------------------------------------------------------------------------------------------
	// 		Métodos para trabajar con Connection
	// ----------------------------------------------------------------------------------------------------------------
	/**
	 * Obtenemos el objeto subyacente
	 * 
	 * @return Una instancia de java.sql.Connection
	 */
	public Connection getConnection() {

		return this.myConnection;
	}

	public void setConnection(Connection newConnection) {
		this.myConnection = newConnection;
	}

	// -------------------------------------------------------------------------------------------------------
	//			M U T A D O R E S     E     E X T R A C T O R E S
	// -------------------------------------------------------------------------------------------------------
	/**
	 * Obtenemos el nombre de la fuente de datos
	 * 
	 * @return Una instancia de String que contiene el nombre JNDI de la fuente de datos
	 */
	public String getJndiDatabaseName() {
		return jndiDatabaseName;
	}
	
	public String getSchemaSource() {
		return schemaSource;
	}
	private String schemaSource;
	
	public String getSchemaTable() {
		return schemaTable;
	}
	private String schemaTable;
	
	/**
	 * Obtenemos el nombre real de la tabla, es decir esquema.TABLA
	 * @return
	 */
	public String getRealTableName(){
		// Example: schemaSource "SCH" and table "T" give "SCH.T". After the no-arg or Connection
		// constructor both are null, giving "null.null".
		return this.schemaSource + "." + this.schemaTable;
	}
	
}
