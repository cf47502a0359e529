package com.lanrolin.common.dto;

import java.io.Serializable;

/**
 * Abstract base class to enforce conventions on data transfer objects 
 * (proper validation and serializability)
 * 
 */
public abstract class CommonTransferObject implements Serializable{
	
	/**
	 * Fixed serialization version. Changing it makes transfer objects serialized earlier
	 * unreadable.
	 */
	private static final long serialVersionUID = -6784344970639944168L;

	
	/**
	 * Validates the data encapsulated in the object transfer. 
	 * @return boolean indicating if the data is valid (true) or not (false)
	 */
	public abstract boolean isValid();
	
}
