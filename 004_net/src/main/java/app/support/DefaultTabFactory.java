/*
 * Supplies a DefaultTabPanel as the default tab.
 */
package app.support;

public class DefaultTabFactory extends TabFactory {

	private static final long serialVersionUID = -1675116466129516359L;

	@Override
	protected TabPanel createDefaultTab() {
		return new DefaultTabPanel();
	}
}
