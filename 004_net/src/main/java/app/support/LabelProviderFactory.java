/*
 * Factory whose label providers are EmptyLabelProvider instances, which create no label component.
 */
package app.support;

public class LabelProviderFactory extends LabelProviderFactoryBase {
	private static final long serialVersionUID = -5534778484796396389L;

	@Override
	protected LabelProviderBase createLabelProvider() {
		return new EmptyLabelProvider();
	}
}
