/*
 * Declares the insert, modify, delete and lookup operations that data access classes such as
 * BasicAccessObject implement, with data passed in and out as CommonTransferObject instances.
 * Every method may throw NullDataSourceConnectionException, and the three writes report their
 * outcome as a boolean.
 */
package com.lanrolin.common.dao;

import com.lanrolin.common.dao.exceptions.InvalidPrimaryKeyException;
import com.lanrolin.common.dao.exceptions.NullDataSourceConnectionException;
import com.lanrolin.common.dto.CommonTransferObject;

import java.util.Collection;

public interface DataManipulation {
	
	public boolean insertObject(CommonTransferObject coDTO) throws NullDataSourceConnectionException;
	public boolean modifyObject(CommonTransferObject coDTO) throws NullDataSourceConnectionException;
	public boolean deleteObject(CommonTransferObject coDTO) throws NullDataSourceConnectionException;
	/**
	 * Only this lookup and getObjectData also declare InvalidPrimaryKeyException, so callers of
	 * these two must handle it as well.
	 */
	public CommonTransferObject getObjectByPrimaryKey(CommonTransferObject coDTO) throws NullDataSourceConnectionException, InvalidPrimaryKeyException;
	public CommonTransferObject getObjectByFilter(CommonTransferObject coDTO) throws NullDataSourceConnectionException;
	public Collection getAllObjects() throws NullDataSourceConnectionException;
	public Collection getObjectsByFilter(CommonTransferObject coDTO) throws NullDataSourceConnectionException;
	public CommonTransferObject getObjectData(CommonTransferObject coDTO) throws NullDataSourceConnectionException, InvalidPrimaryKeyException;

}
