/*
 * Stand-in for the host application's default tab of an element kind: added by its TabFactory
 * only when isVisibleByDefault answers true; it shows the element's properties as the general tab
 * does.
 */
package app.support;

public class TabPanel extends GeneralTab {
	private static final long serialVersionUID = 1L;

	protected boolean isVisibleByDefault() {
		return true;
	}
}
