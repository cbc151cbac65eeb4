/*
 * Stand-in for the EMF Transaction library's RollbackException (see TransactionalEditingDomain
 * for why the library is replaced): thrown when a change to the model is rolled back.
 */
package org.eclipse.emf.transaction;

public class RollbackException extends Exception {
	private static final long serialVersionUID = 1L;

	public RollbackException(String message) {
		super(message);
	}
}
