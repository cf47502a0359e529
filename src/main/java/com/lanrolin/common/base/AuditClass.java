package com.lanrolin.common.base;

import java.io.Serializable;

/**
 * Serializable holder for an audit user and timestamp. The no-arg constructor leaves the user null
 * and the timestamp zero.
 */
public class AuditClass implements Serializable {
	private static final long serialVersionUID = -5461884839085463816L;

	private String audituser;
	private long timestamp;
	
	public AuditClass(){
	}
	
	public AuditClass(String audituser, long timestamp){
		this.audituser = audituser;
		this.timestamp = timestamp;
	}

	/**
	 * @return Returns the timestamp.
	 */
	public long getTimestamp() {
		return timestamp;
	}

	/**
	 * @return Returns the user.
	 */
	public String getUser() {
		return audituser;
	}

	/**
	 * @param timestamp The timestamp to set.
	 */
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * @param user The user to set.
	 */
	public void setUser(String user) {
		this.audituser = user;
	}

}
