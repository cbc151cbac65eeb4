/*
 * Builds the tab container for a property: a base tab, stereotype, constraint and comment tabs,
 * and BigModeView in big mode. selectTabFor brings forward the tab for a selected Stereotype or
 * Constraint.
 */
package app.support;

import net.dalvavo.jomt.jutil.ModeUtil;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Constraint;
import org.eclipse.uml2.uml.Stereotype;

public class PropertyTabPane extends ComponentContainer {
	private static final long serialVersionUID = -5842988167363328990L;
	
	public PropertyTabPane() {
		addTab(new PropertyBaseTab());
		addTab(new StereotypePanel());
		addTab(new ConstraintTab());
		addTab(new CommentTab());
		
		// Appended last, so the indices used by selectTabFor do not change.
		if (ModeUtil.isBigMode()) {
			addTab(new BigModeView());
		}
	}

	/**
	 * Indices follow the addTab order: 1 is StereotypePanel and 2 is ConstraintTab.
	 */
	public void selectTabFor(EObject selected) {
		if (selected instanceof Stereotype) {
			setSelectedIndex(1);
		} else if (selected instanceof Constraint) {
			setSelectedIndex(2);
		}
	}
}
