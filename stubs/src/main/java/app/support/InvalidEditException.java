/*
 * Stand-in for the host application's invalid-edit exception: an edit that the model's rules
 * refuse; the command that meets it rolls its transaction back without showing an error.
 */
package app.support;

public class InvalidEditException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public InvalidEditException(String message) {
		super(message);
	}
}
