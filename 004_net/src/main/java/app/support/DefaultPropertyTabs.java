package app.support;

import net.dalvavo.jomt.jutil.ModeUtil;

public class DefaultPropertyTabs extends PropertyTabGroupBase {
	private static final long serialVersionUID = -3988254589540876677L;

	/**
	 * Tabs appear in the order added; BigModeView is added only when ModeUtil.isBigMode() is
	 * true.
	 */
	public DefaultPropertyTabs() {
		addTab(new PropertyPanel());
		addTab(new StereotypePanel());
		addTab(new SharedDetailPanel());
		addTab(new ConnectorPanel());
		addTab(new ConnectorEndTablePanel());
		addTab(new ConnectorExtraPanel());
		addTab(new ConnectorOptionPanel());
		addTab(new ConnectorSettingsPanel());
		addTab(new SharedTrailingPanel());
		if (ModeUtil.isBigMode()) {
			addTab(new BigModeView());
		}
	}
}
