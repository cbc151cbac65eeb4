/*
 * Container with a single tab, an InformationFlowTab.
 */
package app.support;

public class NamespaceTabSet extends ComponentContainer {
	private static final long serialVersionUID = -4538085926132374077L;

	public NamespaceTabSet() {
		addTab(new InformationFlowTab());
	}
}
