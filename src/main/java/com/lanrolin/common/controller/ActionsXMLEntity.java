package com.lanrolin.common.controller;

import java.util.Iterator;
import java.util.Set;

/**
 * Holds one action read from the actions XML: the class name, the method name and the set of
 * RolXMLEntity allowed to call it.
 */
public class ActionsXMLEntity {
	
	/***
	 * Class that represent the Method Name
	 */
	private String classMethod;
	
	/***
	 * The Method for that class called
	 */
	private String method;
	
	/***
	 * The Rols that has permission to use that methods
	 */
	private Set rols;
	
	/**
	 * Empty Constructor
	 */
	public ActionsXMLEntity(){
	}

	/**
	 * Construct with all params
	 * @param classMethodParam
	 * @param methodParam
	 * @param rolsParam
	 */
	public ActionsXMLEntity(String classMethodParam, String methodParam, Set rolsParam){
		this.classMethod	= classMethodParam;
		this.method			= methodParam;
		this.rols			= rolsParam;
	}
	
	/**
	 * Get if the rol in any binding has a permission for the action
	 * @param rolParam
	 * @return
	 */
	public boolean hasPermissionforAction(String rolParam){
		boolean result	= false;
		
		// A null or empty rol set grants access to no rol, so the result stays false.
		if(getRols()!=null && !getRols().isEmpty()){
			Iterator iterator = getRols().iterator();
			RolXMLEntity rol = null;
			
			while(iterator.hasNext()){
				// Set elements are cast to RolXMLEntity, so any other element type throws
				// ClassCastException here.
				rol = (RolXMLEntity) iterator.next();
				
				// Exact, case-sensitive match; rolParam is not trimmed here, so callers trim it
				// first.
				if(rol.getRolName().equals(rolParam)){
					result = true;
					break;
				}
			}
		} // end if
		
		return result;
	}
	
	
	/**
	 * @return the classMethod
	 */
	public String getClassMethod() {
		return classMethod;
	}
	/**
	 * @param classMethod the classMethod to set
	 */
	public void setClassMethod(String classMethod) {
		this.classMethod = classMethod;
	}
	/**
	 * @return the method
	 */
	public String getMethod() {
		return method;
	}
	/**
	 * @param method the method to set
	 */
	public void setMethod(String method) {
		this.method = method;
	}
	/**
	 * @return the rols
	 */
	public Set getRols() {
		return rols;
	}
	/**
	 * @param rols the rols to set
	 */
	public void setRols(Set rols) {
		this.rols = rols;
	}

}
