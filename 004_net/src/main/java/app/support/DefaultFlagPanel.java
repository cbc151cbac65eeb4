package app.support;

/**
 * Flag panel that is disabled by default.
 */
public class DefaultFlagPanel extends FlagPanelBase {
	private static final long serialVersionUID = 6834585825765596685L;

	/**
	 * Returning false leaves the flag panel disabled until something enables it.
	 */
	@Override
	protected boolean isEnabledByDefault() {
		return false;
	}

}
