/*
 * Stand-in for the host application's transaction-retry exception: a transaction that met a
 * concurrent change and may be tried again. This stand-in runs one transaction at a time, so it
 * never meets one.
 */
package app.support;

public class TransactionRetryException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public TransactionRetryException(String message) {
		super(message);
	}
}
