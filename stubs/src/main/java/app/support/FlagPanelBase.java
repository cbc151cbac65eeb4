/*
 * Stand-in for the host application's flag panel: the element's boolean properties as check boxes,
 * enabled only when isEnabledByDefault answers true.
 */
package app.support;

import java.awt.Component;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EStructuralFeature;

public class FlagPanelBase extends PropertyFieldPanel {
	private static final long serialVersionUID = 1L;

	@Override
	protected void addFieldRows() {
		for (EStructuralFeature feature : element.eClass().getEAllStructuralFeatures()) {
			Class<?> type = feature.getEType().getInstanceClass();
			if (feature instanceof EAttribute && !feature.isMany() && (type == boolean.class || type == Boolean.class)) {
				addRow(panel, constraints, feature.getName(), createEditor(feature).getComponent());
			}
		}
		finishLayout();
	}

	@Override
	protected boolean isAlwaysEnabled(boolean superValue, Component component) {
		return superValue && isEnabledByDefault();
	}

	protected boolean isEnabledByDefault() {
		return true;
	}

	@Override
	public String getTabName() {
		return getMessage("projectview.tab.option.label");
	}
}
