package com.lanrolin.common.controller;

/**
 * One rol name from the actions XML. equals is not overridden, so sets compare entries by
 * identity.
 */
public class RolXMLEntity {
	/**
	 * The name of the rol comparing with the session
	 */
	private String rolName;
	
	/**
	 * Constructor With the name of the rol for compare it with the session
	 * @param rolNameParam
	 */
	public RolXMLEntity(String rolNameParam){
		this.rolName	= rolNameParam;
	}
	
	/**
	 * @return the rolName
	 */
	public String getRolName() {
		return rolName;
	}

	/**
	 * @param rolName the rolName to set
	 */
	public void setRolName(String rolName) {
		this.rolName = rolName;
	}

}
