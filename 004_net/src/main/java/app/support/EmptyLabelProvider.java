package app.support;

/**
 * Label provider that creates no label component.
 */
public class EmptyLabelProvider extends LabelProviderBase {
	private static final long serialVersionUID = -7867946330241435617L;

	@Override
	protected EditorComponent createLabelComponent() {
		// Returning null means no label component is created, so callers must accept null.
		return null;
	}

}
