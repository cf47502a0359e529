package com.lanrolin.common.dto;

import com.lanrolin.common.base.AuditClass;

/**
 * Abstract base class to implement auditing and validation for data transfer objects.
 */
public abstract class AuditableDTO extends CommonTransferObject {

	//user and timestamp info
	private AuditClass auditObject;

	/**
	 * Default constructor. 
	 */
	public AuditableDTO() {
		// Starts with an empty audit holder, so the audit accessors have an object to work on from
		// construction.
		this.auditObject = new AuditClass();
	}
	
	/**
	 * Constructor to populate data. 
	 */
	public AuditableDTO(String audituser, long timestamp){
		this.auditObject = new AuditClass(audituser, timestamp);
	}
	
	/**
	 * Interface method
	 */
	abstract public boolean isValid();

	/**
	 * @return String with the username that modified the object
	 */
	public String getAuditUser() {
		return auditObject.getUser();
	}

	/**
	 * @param auditUser Username to set.
	 */
	public void setAuditUser(String auditUser) {
		// Changes the shared holder in place, so a holder passed to setAuditObject sees the change
		// too.
		this.auditObject.setUser(auditUser);
	}

	/**
	 * @return long with the audit timestamp
	 */
	public long getAuditTimestamp() {
		return auditObject.getTimestamp();
	}

	/**
	 * @param timestamp Value to be set as timestamp.
	 */
	public void setAuditTimestamp(long timestamp) {
		this.auditObject.setTimestamp(timestamp);
	}

	/**
	 * @param audit The Auditory Object to be set.
	 */
	public void setAuditObject(AuditClass audit) {
		// Stored without copying. After a null, every audit getter and setter throws
		// NullPointerException.
		this.auditObject = audit;
	}

	/**
	 * @return Returns the AuditObject.
	 */
	public AuditClass getAuditObject() {
		return auditObject;
	}
	
}
