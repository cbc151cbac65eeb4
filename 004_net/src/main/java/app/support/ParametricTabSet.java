/*
 * Builds the tab set in a fixed order: a property tab, a big-mode view only when
 * ModeUtil.isBigMode() is true at construction, then the visibility panel.
 */
package app.support;

import net.dalvavo.jomt.jutil.ModeUtil;

public class ParametricTabSet extends ComponentContainer {
	private static final long serialVersionUID = -5642045427688686752L;

	public ParametricTabSet() {
		// Property Tab
		addTab(new BasePropertyTab(false));
		
		// BigMode Tab
		if (ModeUtil.isBigMode()) {
			addTab(new BigModeView());
		}
		
		// Visibility Tab
		addTab(new VisibilityPanel());

	}
}
