/*
 * Container with a base property tab, then BigModeView only in big mode, then the requirement
 * visibility tab, which always comes last.
 */
package app.support;

import net.dalvavo.jomt.jutil.ModeUtil;

public class RequirementTabSet extends ComponentContainer {
	private static final long serialVersionUID = 4786920660411928256L;

	public RequirementTabSet() {
		addTab(new BasePropertyTab());
		if (ModeUtil.isBigMode()) {
			addTab(new BigModeView());
		}
		addTab(new RequirementVisibilityPanel());
	}
}
