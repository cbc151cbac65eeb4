/*
 * Assembles the fixed tab list shown for a block, in the order the tabs are added here;
 * BigModeView is appended last and only when ModeUtil reports big mode.
 */
package app.support;

import net.dalvavo.jomt.jutil.ModeUtil;

public class BlockTabGroup extends PropertyTabGroupBase {

	private static final long serialVersionUID = -3353426655837033781L;

	/**
	 * The constructor calls addTabs, so the tabs exist as soon as the group is built.
	 */
	public BlockTabGroup() {
		addTabs();
	}

	protected void addTabs() {
		addTab(new BlockItemsTab());
		addTab(new UnapplyStereotypePanel());
		addTab(new PropertyTable());
		addTab(new OperationTab());
		addTab(new RelationTab());
		addTab(new DependencyLabelProvider());
		addTab(new ElementPropertyTab());
		addTab(new CommentTab());
		addTab(new GeneralTab());
		addTab(new PresentationTab());
		if(ModeUtil.isBigMode()) {
			addTab(new BigModeView());
		}
	}

}
