/*
 * Stand-in for one of the host application's element property tabs (not rebuilt): it shows the
 * element's properties as the general tab does, under its own title.
 */
package app.support;

public class ElementDetailTab extends GeneralTab {
	private static final long serialVersionUID = 1L;

	public ElementDetailTab() {
		super("projectview.tab.detail.label");
	}
}
