/*
 * Stand-in for the host application's label tab: shows the component createLabelComponent gives
 * (by default the editor of the element's name), or nothing when it gives none.
 */
package app.support;

import java.awt.BorderLayout;

import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.UMLPackage;

public class LabelProviderBase extends PropertyFieldPanel {
	private static final long serialVersionUID = 1L;

	@Override
	protected void initPanel() {
		super.initPanel();
		EditorComponent label = element == null ? null : createLabelComponent();
		if (label != null) {
			add(label.getComponent(), BorderLayout.CENTER);
		}
	}

	protected EditorComponent createLabelComponent() {
		return element instanceof NamedElement ? createEditor(UMLPackage.Literals.NAMED_ELEMENT__NAME) : null;
	}

	@Override
	public String getTabName() {
		return getMessage("projectview.tab.properties.label");
	}
}
