/*
 * Container holding a base property tab, followed by BigModeView when big mode is enabled.
 */
package app.support;

import net.dalvavo.jomt.jutil.ModeUtil;

public class DiagramTabSet extends ComponentContainer {
	private static final long serialVersionUID = 5241791825011014396L;

	public DiagramTabSet() {
		addTab(new BasePropertyTab());
		if (ModeUtil.isBigMode()) {
			addTab(new BigModeView());
		}
	}
}
