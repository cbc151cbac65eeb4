/*
 * Item tab panel whose item panel is a DisabledFeature and which allows only single selection.
 */
package app.support;

public class DefaultTabPanel2 extends ItemTabPanel {
	private static final long serialVersionUID = -7878220901171518270L;

	@Override
	protected FeatureBase createItemPanel() {
		return new DisabledFeature();
	}

	@Override
	protected boolean isMultiSelectable() {
		return false;
	}
}
