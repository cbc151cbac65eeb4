/*
 * Stand-in for the host application's model exception: an edit of the model that cannot be made;
 * the command that meets it aborts its transaction.
 */
package net.dalvavo.golf.model;

public class ModelException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public ModelException(String message) {
		super(message);
	}

	public ModelException(String message, Throwable cause) {
		super(message, cause);
	}
}
