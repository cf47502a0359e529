/*
 * A checked exception declared by every DataManipulation method, so callers must catch or declare
 * it; its constructors forward message and cause to Exception.
 */
package com.lanrolin.common.dao.exceptions;

public class NullDataSourceConnectionException extends Exception {

	private static final long serialVersionUID = -8052698980284102973L;

	public NullDataSourceConnectionException() {
		super();
	}

	public NullDataSourceConnectionException(String message) {
		super(message);
	}

	public NullDataSourceConnectionException(Throwable cause) {
		super(cause);
	}

	public NullDataSourceConnectionException(String message, Throwable cause) {
		super(message, cause);
	}

}
