package app.support;

import net.dalvavo.jomt.jutil.FeatureFlags;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Stereotype;

public class ParameterTabPane extends PropertyTabGroupBase {
	private static final long serialVersionUID = -1909135823957397704L;
	
	public ParameterTabPane() {
		// addTabs is overridable and runs from the constructor. An override runs before the
		// subclass's own fields are initialized.
		addTabs();
	}

	protected void addTabs() {
		addTab(new BlockTab());
		addTab(new StereotypeTab());
		addTab(new ConstraintTab());
		addTab(new ConstraintParameterTab());
		addTab(new HyperlinkTab());
		addTab(new RelationTab());
		addTab(new TaggedValueTab());
		addTab(new CommentTab());
		
		if (FeatureFlags.isBigModeEnabled()) {
			addTab(new BigModeView());
		}
		
		if (FeatureFlags.isExtendedModeEnabled()) {
			addTab(new ExtendedModeView());
		}
	}

	public void selectTabFor(EObject selected) {
		// Index 1 is StereotypeTab, following the order in addTabs.
		if (selected instanceof Stereotype) {
			setSelectedIndex(1);
		}
	}
}
