/*
 * Diagram tab group: registerPanels, called from the constructor, adds five tabs in fixed order,
 * then BigModeView only when big mode is on.
 */
package app.support;

import net.dalvavo.jomt.jutil.ModeUtil;

public class DiagramPanelSet extends PropertyTabGroupBase {
	private static final long serialVersionUID = 7536328284316133424L;

	public DiagramPanelSet() {
		registerPanels();
	}

	protected void registerPanels() {
		addTab(new OpaqueBehaviorPanel());
		addTab(new DependencyLabelProvider());
		addTab(new UnapplyStereotypePanel());
		addTab(new SharedDetailPanel());
		addTab(new SharedTrailingPanel());
		if (ModeUtil.isBigMode()) {
			addTab(new BigModeView());
		}
	}
}
