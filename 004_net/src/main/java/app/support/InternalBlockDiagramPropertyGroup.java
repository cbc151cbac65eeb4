/*
 * Tab container for internal block diagrams: a BasePropertyTab built with false, a BigModeView
 * only in big mode, then the visibility panel, always last.
 */
package app.support;

import net.dalvavo.jomt.jutil.ModeUtil;

public class InternalBlockDiagramPropertyGroup extends ComponentContainer {

	private static final long serialVersionUID = 7255768163116982398L;



	public InternalBlockDiagramPropertyGroup() {
		super();
		addTab(new BasePropertyTab(false));
		if(ModeUtil.isBigMode()) {
			addTab(new BigModeView());
		}
		addTab(new ProjectViewVisibilityPanel());
	}
}
