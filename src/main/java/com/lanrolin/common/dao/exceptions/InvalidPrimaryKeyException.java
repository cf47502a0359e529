/*
 * A checked exception declared by DataManipulation's primary-key lookup and getObjectData; its
 * constructors pass message and cause straight to Exception.
 */
package com.lanrolin.common.dao.exceptions;

public class InvalidPrimaryKeyException extends Exception {

	private static final long serialVersionUID = 5021746323740869100L;

	public InvalidPrimaryKeyException() {
		super();
	}

	public InvalidPrimaryKeyException(String message) {
		super(message);
	}

	public InvalidPrimaryKeyException(Throwable cause) {
		super(cause);
	}

	public InvalidPrimaryKeyException(String message, Throwable cause) {
		super(message, cause);
	}
}
