/*
 * Stand-in for the host application's row source of a property-view table: the objects that the
 * table lists for its owner element.
 */
package app.support;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface RowSource {
	List<Object> rows(EObject owner);
}
