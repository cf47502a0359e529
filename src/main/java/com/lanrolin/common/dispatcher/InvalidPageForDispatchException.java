package com.lanrolin.common.dispatcher;

/**
 * Checked exception thrown by RisePageDispatcher.dispatch when the page is null or blank.
 */
public class InvalidPageForDispatchException extends Exception {

	private static final long serialVersionUID = 6842073061466273415L;

	/**
	 * Constructor por defecto
	 */
	public InvalidPageForDispatchException() {

	}

	/**
	 * Constructor con un mensaje
	 * 
	 * @param message
	 */
	public InvalidPageForDispatchException(String message) {
		super(message);
	}

	/**
	 * Constructor con la causa
	 * 
	 * @param cause
	 */
	public InvalidPageForDispatchException(Throwable cause) {
		super(cause);
	}

	/**
	 * Constructor con mensaje y causa
	 * 
	 * @param message
	 * @param cause
	 */
	public InvalidPageForDispatchException(String message, Throwable cause) {
		super(message, cause);
	}

}
