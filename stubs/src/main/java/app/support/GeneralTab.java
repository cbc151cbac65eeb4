/*
 * Stand-in for the host application's general property tab: one row per property descriptor that
 * the element's item provider gives (its display name and a field editor).
 */
package app.support;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

public class GeneralTab extends PropertyFieldPanel {
	private static final long serialVersionUID = 1L;

	private final String titleKey;

	public GeneralTab() {
		this("projectview.tab.general.label");
	}

	protected GeneralTab(String titleKey) {
		this.titleKey = titleKey;
	}

	@Override
	protected void addFieldRows() {
		AdapterFactoryItemDelegator items = new AdapterFactoryItemDelegator(createAdapterFactory(element));
		for (IItemPropertyDescriptor descriptor : items.getPropertyDescriptors(element)) {
			Object feature = descriptor.getFeature(element);
			if (feature instanceof EStructuralFeature) {
				addRow(panel, constraints, descriptor.getDisplayName(element),
						createEditor((EStructuralFeature) feature).getComponent());
			}
		}
		finishLayout();
	}

	@Override
	public String getTabName() {
		return getMessage(titleKey);
	}
}
