/*
 * Builds the property tab group for a block, adding ten fixed tabs in order and then the
 * mode-dependent views. selectTabFor brings the stereotype tab forward when a Stereotype is
 * selected.
 */
package app.support;

import net.dalvavo.jomt.jutil.ModeUtil;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Stereotype;

public class BlockTabPane extends PropertyTabGroupBase {
	private static final long serialVersionUID = -3135160690133990233L;

	public BlockTabPane() {
		addTab(new BlockTab());
		addTab(new StereotypePanel());
		addTab(new ConstraintTab());
		addTab(new OperationTab());
		addTab(new PortTab());
		addTab(new FlowPropertyTab());
		addTab(new HyperlinkTab());
		addTab(new RelationTab());
		addTab(new TaggedValueTab());
		addTab(new CommentTab());
		
		// The mode-dependent tabs are appended after the fixed ones, so they never shift the fixed
		// index that selectTabFor relies on.
		if (ModeUtil.isBigMode()) {
			addTab(new BigModeView());
		}
		
		if (ModeUtil.isExtendedMode()) {
			addTab(new ExtendedModeView());
		}
	}
	
	/**
	 * Index 1 is StereotypePanel. Selecting a Constraint does not switch tabs in this pane.
	 */
	public void selectTabFor(EObject selected) {
		if (selected instanceof Stereotype) {
			setSelectedIndex(1);
		}
	}
}
