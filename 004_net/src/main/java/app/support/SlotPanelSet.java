/*
 * Tab group for slots: property panel, stereotype panel and BigModeView, regardless of mode.
 */
package app.support;

public class SlotPanelSet extends PropertyTabGroupBase {
	private static final long serialVersionUID = 8451307407382271452L;

	public SlotPanelSet() {
		addTab(new SlotPropertyPanel());
		addTab(new StereotypePanel());
		addTab(new BigModeView());
	}
}
