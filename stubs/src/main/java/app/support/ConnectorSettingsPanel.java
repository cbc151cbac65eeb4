/*
 * Stand-in for one of the host application's element property tabs (not rebuilt): it shows the
 * element's properties as the general tab does, under its own title.
 */
package app.support;

public class ConnectorSettingsPanel extends GeneralTab {
	private static final long serialVersionUID = 1L;

	public ConnectorSettingsPanel() {
		super("projectview.tab.settings.label");
	}
}
