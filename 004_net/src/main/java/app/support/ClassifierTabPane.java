/*
 * Builds the property tab group for a classifier, adding eleven fixed tabs, including a value tab,
 * and then the mode-dependent views. selectTabFor maps a selected Stereotype or Constraint to its
 * tab by a fixed position in that order.
 */
package app.support;

import net.dalvavo.jomt.jutil.ModeUtil;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Constraint;
import org.eclipse.uml2.uml.Stereotype;

public class ClassifierTabPane extends PropertyTabGroupBase {
	private static final long serialVersionUID = -77660806707153432L;
	
	public ClassifierTabPane() {
		addTab(new BlockTab());
		addTab(new StereotypePanel());
		addTab(new ConstraintTab());
		addTab(new OperationTab());
		addTab(new PortTab());
		// ValueTab sits after PortTab at index 5, so it is later than the two indices used by
		// selectTabFor and does not affect them.
		addTab(new ValueTab());
		addTab(new FlowPropertyTab());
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
		if (selected instanceof Stereotype) {
			// Indices follow the addTab order: 1 is StereotypePanel and 2 is ConstraintTab.
			// Reordering the tabs must update these.
			setSelectedIndex(1);
		} else if (selected instanceof Constraint) {
			setSelectedIndex(2);
		}
	}
}
