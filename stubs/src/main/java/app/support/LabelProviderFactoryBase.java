/*
 * Stand-in for the host application's property view of an association or association end: the
 * general tab and the label tab createLabelProvider gives.
 */
package app.support;

public abstract class LabelProviderFactoryBase extends ComponentContainer {
	protected LabelProviderFactoryBase() {
		addTab(new GeneralTab());
		addTab(createLabelProvider());
	}

	protected abstract LabelProviderBase createLabelProvider();
}
