package app.support;

import net.dalvavo.jomt.jutil.ModeUtil;

public class RequirementPanelSet extends PropertyTabGroupBase {
	private static final long serialVersionUID = -2272640770455795120L;

	public RequirementPanelSet() {
		registerPanels();
	}

	/**
	 * Called from the constructor. BigModeView needs big mode and ExtendedModeView needs
	 * extended mode; when both hold, they appear in that order.
	 */
	protected void registerPanels() {
		addTab(new RequirementPanel());
		addTab(new DependencySourcePanel());
		addTab(new DependencyTargetPanel());
		addTab(new UnapplyStereotypePanel());
		addTab(new DependencyLabelProvider());
		addTab(new SharedDetailPanel());
		addTab(new SharedTrailingPanel());
		if (ModeUtil.isBigMode()) {
			addTab(new BigModeView());
		}
		if (ModeUtil.isExtendedMode()) {
			addTab(new ExtendedModeView());
		}
	}
}
