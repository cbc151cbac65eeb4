/*
 * A tab panel that reports itself as not visible by default.
 */
package app.support;

public class DefaultTabPanel extends TabPanel {

	private static final long serialVersionUID = 6167713521698677787L;

	
	@Override
	protected boolean isVisibleByDefault() {
		return false;
	}

}
