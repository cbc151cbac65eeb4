/*
 * Builds the property tab group for an element with constraint parameters, adding the tabs through
 * addTabs. selectTabFor brings the stereotype tab forward when a Stereotype is selected.
 */
package app.support;

import net.dalvavo.jomt.jutil.ModeUtil;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Stereotype;

public class ParameterTabPane extends PropertyTabGroupBase {
	private static final long serialVersionUID = -1909135823957397704L;
	
	public ParameterTabPane() {
		addTabs();
	}

	/**
	 * Called from the constructor, so an override runs before the subclass's own fields are
	 * initialised.
	 */
	protected void addTabs() {
		addTab(new BlockTab());
		addTab(new StereotypePanel());
		addTab(new ConstraintTab());
		addTab(new ConstraintParameterTab());
		addTab(new HyperlinkTab());
		addTab(new RelationTab());
		addTab(new TaggedValueTab());
		addTab(new CommentTab());
		
		if (ModeUtil.isBigMode()) {
			addTab(new BigModeView());
		}
		
		if (ModeUtil.isExtendedMode()) {
			addTab(new ExtendedModeView());
		}
	}

	public void selectTabFor(EObject selected) {
		// Index 1 is StereotypePanel, following the order in addTabs.
		if (selected instanceof Stereotype) {
			setSelectedIndex(1);
		}
	}
}
