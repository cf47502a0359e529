package com.lanrolin.common.dao;

import com.lanrolin.common.dao.exceptions.InvalidPrimaryKeyException;
import com.lanrolin.common.dao.exceptions.NullDataSourceConnectionException;
import com.lanrolin.common.dto.CommonTransferObject;

import java.util.Collection;
import java.util.ResourceBundle;

import javax.sql.DataSource;

/**
 * Abstract base class to provide access to persisted data. This class must be
 * inherited by classes whose job is to put and get data.
 * 
 */
public abstract class BasicAccessObject implements DataManipulation {

	/**
	 * DataSource object
	 */
	private DataSource datasource = null;

	/**
	 * @see java.util.ResourceBundle
	 */
	private ResourceBundle resources = null;

	/**
	 * Both the data source and the resource bundle stay null until their setters are called.
	 */
	public BasicAccessObject() {
		super();
	}

	/**
	 * Creates a new instance with a data source
	 * 
	 * @param datasource
	 *            Data source object
	 */
	public BasicAccessObject(DataSource datasource, ResourceBundle resources) {
		// Both references are stored as given, with no null check.
		this.datasource = datasource;
		this.resources = resources;
	}

	/**
	 * These redeclare the DataManipulation operations as abstract, so every concrete subclass must
	 * implement all eight.
	 */
	public abstract boolean insertObject(CommonTransferObject auditableDto)
			throws NullDataSourceConnectionException;

	public abstract boolean modifyObject(CommonTransferObject auditableDto)
			throws NullDataSourceConnectionException;

	public abstract boolean deleteObject(CommonTransferObject auditableDto)
			throws NullDataSourceConnectionException;

	/**
	 * Key-based lookups may also throw InvalidPrimaryKeyException. The filter lookups and
	 * getAllObjects declare only the data-source exception.
	 */
	public abstract CommonTransferObject getObjectByPrimaryKey(
			CommonTransferObject auditableDto)
			throws NullDataSourceConnectionException,
			InvalidPrimaryKeyException;

	public abstract CommonTransferObject getObjectByFilter(
			CommonTransferObject auditableDto)
			throws NullDataSourceConnectionException;

	public abstract Collection getAllObjects()
			throws NullDataSourceConnectionException;

	public abstract Collection getObjectsByFilter(
			CommonTransferObject auditableDto)
			throws NullDataSourceConnectionException;

	public abstract CommonTransferObject getObjectData(
			CommonTransferObject auditableDto)
			throws NullDataSourceConnectionException,
			InvalidPrimaryKeyException;

	/**
	 * @return Returns the datasource.
	 */
	public DataSource getDatasource() {
		return datasource;
	}

	/**
	 * @param datasource
	 *            The Datasource to set.
	 */
	public void setDatasource(DataSource datasource) {
		// Replaces the data source for later calls. Nothing here checks for null.
		this.datasource = datasource;
	}

	/**
	 * @return Returns the resources.
	 */
	public ResourceBundle getResources() {
		return resources;
	}

	/**
	 * @param resources
	 *            The Resources to set.
	 */
	public void setResources(ResourceBundle resources) {
		this.resources = resources;
	}

}
