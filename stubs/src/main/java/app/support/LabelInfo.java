/*
 * Stand-in for the host application's label of a property-view field: its display name.
 */
package app.support;

public class LabelInfo {
	private final String displayName;

	public LabelInfo(String displayName) {
		this.displayName = displayName;
	}

	public String getDisplayName() {
		return displayName;
	}
}
