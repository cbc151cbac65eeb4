/*
 * Stand-in for the host application's label provider of a table column: an object's text from the
 * item providers (LabelStyle.DEFAULT) or its name (LabelStyle.NAME); a text stays as it is.
 */
package net.dalvavo.emf.edit.provider.swing;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.uml2.uml.NamedElement;

import app.support.ColumnLabelProvider;
import app.support.LabelStyle;

public class LabelValueProvider extends ColumnLabelProvider {
	private final AdapterFactoryItemDelegator items;
	private final LabelStyle style;

	public LabelValueProvider(AdapterFactory adapterFactory, LabelStyle style) {
		this.items = new AdapterFactoryItemDelegator(adapterFactory);
		this.style = style;
	}

	@Override
	public String getText(Object element) {
		if (element == null) {
			return "";
		}
		if (element instanceof String) {
			return (String) element;
		}
		if (style == LabelStyle.NAME && element instanceof NamedElement) {
			String name = ((NamedElement) element).getName();
			return name == null ? "" : name;
		}
		return items.getText(element);
	}
}
