/*
 * Stand-in for the host application's plain item provider: an EMF item provider that serves no
 * adapter factory of its own (the host creates it with none).
 */
package edit;

import org.eclipse.emf.edit.provider.ItemProviderAdapter;

public class BaseItemProvider extends ItemProviderAdapter {
	public BaseItemProvider() {
		super(null);
	}
}
