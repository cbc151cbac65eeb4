/*
 * Stand-in for the host application's property view of an element kind with an item panel: the
 * general tab, then the panel createItemPanel gives when it shows its tab. The view follows one
 * selected element; isMultiSelectable tells whether the host may hand it several.
 */
package app.support;

public abstract class ItemTabPanel extends ComponentContainer {
	protected ItemTabPanel() {
		addTab(new GeneralTab());
		FeatureBase panel = createItemPanel();
		if (panel.shouldShowTab()) {
			addTab(panel);
		}
	}

	protected abstract FeatureBase createItemPanel();

	protected boolean isMultiSelectable() {
		return true;
	}
}
