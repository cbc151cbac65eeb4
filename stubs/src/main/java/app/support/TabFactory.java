/*
 * Stand-in for the host application's property view of an element kind with one default tab: the
 * general tab, then the tab createDefaultTab gives when it is visible by default.
 */
package app.support;

public abstract class TabFactory extends ComponentContainer {
	protected TabFactory() {
		addTab(new GeneralTab());
		TabPanel tab = createDefaultTab();
		if (tab.isVisibleByDefault()) {
			addTab(tab);
		}
	}

	protected abstract TabPanel createDefaultTab();
}
