/*
 * Stand-in for the host application's optional feature tab: shown by its container only when
 * shouldShowTab answers true; it shows the element's properties as the general tab does.
 */
package app.support;

public class FeatureBase extends GeneralTab {
	private static final long serialVersionUID = 1L;

	protected boolean shouldShowTab() {
		return true;
	}
}
