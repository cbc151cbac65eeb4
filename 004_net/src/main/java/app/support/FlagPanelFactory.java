package app.support;

/**
 * Factory that creates the default flag panel.
 */
public class FlagPanelFactory extends FlagPanelFactoryBase {
	private static final long serialVersionUID = 177835291761066423L;

	/**
	 * Each call returns a new DefaultFlagPanel, which starts disabled.
	 */
	protected FlagPanelBase createFlagPanel() {
		return new DefaultFlagPanel();
	}
}
