/*
 * Stand-in for the host application's tab group of a model element's property view: a
 * ComponentContainer whose tab update runs through updateFlowPanel, the step subclasses extend.
 */
package app.support;

public class PropertyTabGroupBase extends ComponentContainer {
	@Override
	protected void updateTabs() {
		updateFlowPanel();
	}

	/** Hands the element to the tabs. */
	protected void updateFlowPanel() {
		super.updateTabs();
	}
}
