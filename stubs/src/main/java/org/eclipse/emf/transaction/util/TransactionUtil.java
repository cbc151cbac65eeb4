/*
 * Stand-in for the EMF Transaction library's TransactionUtil (see TransactionalEditingDomain for
 * why the library is replaced): finds the editing domain that an object belongs to.
 */
package org.eclipse.emf.transaction.util;

import org.eclipse.emf.transaction.TransactionalEditingDomain;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;

public final class TransactionUtil {
	private TransactionUtil() {
	}

	/** The transactional editing domain of the object's resource set, or null. */
	public static TransactionalEditingDomain getEditingDomain(EObject object) {
		EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(object);
		return domain instanceof TransactionalEditingDomain ? (TransactionalEditingDomain) domain : null;
	}
}
