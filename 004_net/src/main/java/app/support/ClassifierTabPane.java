package app.support;

import net.dalvavo.jomt.jutil.FeatureFlags;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Constraint;
import org.eclipse.uml2.uml.Stereotype;

public class ClassifierTabPane extends PropertyTabGroupBase {
	private static final long serialVersionUID = -77660806707153432L;
	
	public ClassifierTabPane() {
		addTab(new BlockTab());
		addTab(new StereotypeTab());
		addTab(new ConstraintTab());
		addTab(new OperationTab());
		addTab(new PortTab());
		addTab(new ValueTab());
		addTab(new FlowPropertyTab());
		addTab(new HyperlinkTab());
		addTab(new RelationTab());
		addTab(new TaggedValueTab());
		addTab(new CommentTab());
		
		// Optional tabs are added last so that the fixed indices used in selectTabFor stay valid.
		if (FeatureFlags.isBigModeEnabled()) {
			addTab(new BigModeView());
		}
		
		if (FeatureFlags.isExtendedModeEnabled()) {
			addTab(new ExtendedModeView());
		}
	}

	public void selectTabFor(EObject selected) {
		if (selected instanceof Stereotype) {
			// Indices follow the addTab order: 1 is StereotypeTab and 2 is ConstraintTab.
			// Reordering the tabs must update these.
			setSelectedIndex(1);
		} else if (selected instanceof Constraint) {
			setSelectedIndex(2);
		}
	}
}
