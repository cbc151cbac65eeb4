/*
 * Stand-in for the host application's item provider of a node presentation (a shape that nests others): a node on a part path may be taken out of the ancestors of a removed presentation.
 */
package net.dalvavo.jmodel.provider;

import java.util.Set;

import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.common.notify.AdapterFactory;

public class NodePresentationItemProvider extends PresentationItemProvider {
	public NodePresentationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/** Takes the value out of the ancestors of a removed presentation; true when it did. */
	protected boolean removeFromAncestors(EditingDomain editingDomain, Object value, Set<Object> ancestors) {
		return false;
	}
}
