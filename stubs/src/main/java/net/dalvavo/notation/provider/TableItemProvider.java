/*
 * Stand-in for the host application's item provider of a table (a table editor's diagram): the
 * diagram provider's hooks, and a label that is the table's name, empty when it has none.
 */
package net.dalvavo.notation.provider;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.jmodel.provider.DiagramItemProvider;

import org.eclipse.emf.common.notify.AdapterFactory;

public class TableItemProvider extends DiagramItemProvider {
	public TableItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public String getText(Object object) {
		return getNonNullName(object);
	}

	/** The table's name, or the empty string. */
	public String getNonNullName(Object object) {
		String name = ((Diagram) object).getName();
		return name == null ? "" : name;
	}
}
