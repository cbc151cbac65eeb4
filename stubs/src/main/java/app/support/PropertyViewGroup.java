/*
 * Stand-in for the host application's property view of a behavior-related element: the tabs
 * addTabs adds (by default the general tab).
 */
package app.support;

public class PropertyViewGroup extends ComponentContainer {
	public PropertyViewGroup() {
		addTabs();
	}

	protected void addTabs() {
		addTab(new GeneralTab());
	}
}
