package app.support;

import net.dalvavo.jomt.jutil.FeatureFlags;

/**
 * No ExtendedModeView here, unlike the other panes. BigModeView is added last, and only when its
 * flag is on.
 */
public class PartTabPane extends BlockTabGroup {
	private static final long serialVersionUID = 8871447885864025501L;
	
	@Override
	protected void addTabs() {
		addTab(new BlockItemsTab());
		addTab(new ElementStereotypeTab());
		addTab(new PropertyTable());
		addTab(new OperationTab());
		addTab(new InterfaceTab());
		addTab(new HyperlinkTab());
		addTab(new DependencyLabelProvider());
		addTab(new TaggedValueTab());
		addTab(new AllocationTab());
		addTab(new ConstraintTab());
		addTab(new CommentTab());
		
		if (FeatureFlags.isBigModeEnabled()) {
			addTab(new BigModeView());
		}
	}
}
