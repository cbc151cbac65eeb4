/*
 * Stand-in for the host application's property view of an interface: the primary tab (when it
 * shows), the secondary (attributes) and tertiary (operations) tabs; when isEnabled answers false
 * the view and its tabs are disabled.
 */
package app.support;

public abstract class DiagramPropertyFactoryGroup extends ComponentContainer {
	protected DiagramPropertyFactoryGroup() {
		FeatureBase primary = createPrimaryFactory();
		if (primary.shouldShowTab()) {
			addTab(primary);
		}
		addTab(createSecondaryFactory());
		addTab(createTertiaryFactory());
		setEnabled(isEnabled());
		for (int i = 0; i < getComponentCount(); i++) {
			getPanel(i).setEnabled(isEnabled());
		}
	}

	protected abstract FeatureBase createPrimaryFactory();

	protected abstract PropertyTableBase createSecondaryFactory();

	protected abstract SelectedComponent createTertiaryFactory();

	protected abstract boolean isEnabled();
}
