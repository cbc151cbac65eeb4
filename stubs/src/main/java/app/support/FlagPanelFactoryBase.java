/*
 * Stand-in for the host application's property view of a plain property: the general tab and the
 * flag panel createFlagPanel gives.
 */
package app.support;

public abstract class FlagPanelFactoryBase extends ComponentContainer {
	protected FlagPanelFactoryBase() {
		addTab(new GeneralTab());
		addTab(createFlagPanel());
	}

	protected abstract FlagPanelBase createFlagPanel();
}
