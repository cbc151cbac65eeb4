/*
 * Stand-in for the host application's label provider over EMF item providers: a row's text from
 * its item provider (a named element's name when it has one), in the default colour. No image files
 * ship with the stand-in, so rows have no icons.
 */
package app.support;

import java.awt.Color;

import javax.swing.Icon;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.uml2.uml.NamedElement;

public class AdapterLabelProvider {

	private final AdapterFactoryItemDelegator delegator;

	private final DefaultItemLabelProvider fallback;

	public AdapterLabelProvider(AdapterFactory adapterFactory) {
		this(adapterFactory, null);
	}

	/** Texts that the item providers do not give come from the fallback. */
	public AdapterLabelProvider(AdapterFactory adapterFactory, DefaultItemLabelProvider fallback) {
		this.delegator = new AdapterFactoryItemDelegator(adapterFactory);
		this.fallback = fallback;
	}

	public String getText(Object element) {
		if (element instanceof NamedElement && ((NamedElement) element).getName() != null) {
			return ((NamedElement) element).getName();
		}
		String text = delegator.getText(element);
		return (text == null || text.isEmpty()) && fallback != null ? fallback.getText(element) : text;
	}

	/** The row's colour; null keeps the tree's. */
	public Color getForeground(Object element) {
		return null;
	}

	public Icon getIcon(Object element) {
		return null;
	}

	public Icon getExpandedIcon(Object element) {
		return getIcon(element);
	}
}
