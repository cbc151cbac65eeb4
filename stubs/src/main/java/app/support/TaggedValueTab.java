/*
 * Stand-in for the host application's tagged-value tab: for each stereotype applied to the
 * element, a row per attribute of its application (the base_ references left out).
 */
package app.support;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.uml2.uml.Element;

public class TaggedValueTab extends PropertyFieldPanel {
	private static final long serialVersionUID = 1L;

	@Override
	protected void addFieldRows() {
		if (!(element instanceof Element)) {
			return;
		}
		for (EObject application : ((Element) element).getStereotypeApplications()) {
			for (EStructuralFeature feature : application.eClass().getEAllStructuralFeatures()) {
				if (!feature.getName().startsWith("base_")) {
					addRow(panel, constraints, application.eClass().getName() + "::" + feature.getName(),
							createEditor(application, feature).getComponent());
				}
			}
		}
		finishLayout();
	}

	@Override
	public String getTabName() {
		return getMessage("projectview.tab.tagged_value.label");
	}
}
