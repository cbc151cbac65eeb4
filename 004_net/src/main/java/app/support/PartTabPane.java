/*
 * Fills a part's tab group by overriding addTabs: eleven fixed tabs, then BigModeView in big mode.
 * This group adds no ExtendedModeView.
 */
package app.support;

import net.dalvavo.jomt.jutil.ModeUtil;

public class PartTabPane extends BlockTabGroup {
	private static final long serialVersionUID = 8871447885864025501L;
	
	@Override
	protected void addTabs() {
		addTab(new BlockItemsTab());
		addTab(new StereotypePanel());
		addTab(new PropertyTable());
		addTab(new OperationTab());
		addTab(new InterfaceTab());
		addTab(new HyperlinkTab());
		addTab(new DependencyLabelProvider());
		addTab(new TaggedValueTab());
		addTab(new AllocationTab());
		addTab(new ConstraintTab());
		addTab(new CommentTab());
		
		if (ModeUtil.isBigMode()) {
			addTab(new BigModeView());
		}
	}
}
