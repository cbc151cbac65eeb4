/*
 * Tab list for a property: the items tab, then the stereotype, general and presentation tabs, plus
 * BigModeView only in big mode; the constructor builds them at once.
 */
package app.support;

import net.dalvavo.jomt.jutil.ModeUtil;

public class PropertyTabGroup extends PropertyTabGroupBase {

	private static final long serialVersionUID = -4098043440175653239L;

	public PropertyTabGroup() {
		addTabs();
	}

	protected void addTabs() {
		addTab(new PropertyItemsTab());
		addTab(new UnapplyStereotypePanel());
		addTab(new GeneralTab());
		addTab(new PresentationTab());
		if(ModeUtil.isBigMode()) {
			addTab(new BigModeView());
		}
	}
}
