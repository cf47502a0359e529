package com.lanrolin.common.base;

import java.io.Serializable;

/**
 * Serializable holder for one message of a MessageContainer.
 */
public class SimpleMessage implements Serializable {
	private static final long serialVersionUID = 3184957205128630417L;

	private String message;

	public SimpleMessage(String message){
		this.message = message;
	}

	/**
	 * @return Returns the message.
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @return the message, so that a MessageContainer shows its messages
	 */
	public String toString() {
		return message;
	}

}
