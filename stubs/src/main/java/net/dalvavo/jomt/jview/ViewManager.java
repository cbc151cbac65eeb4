/*
 * Stand-in for the host application's view manager: the settings the views share, here the one
 * of the property-view tables (BoundsConfig).
 */
package net.dalvavo.jomt.jview;

public final class ViewManager {
	private static final ViewManager INSTANCE = new ViewManager();

	private final BoundsConfig boundsConfig = new BoundsConfig();

	private ViewManager() {
	}

	public static ViewManager getInstance() {
		return INSTANCE;
	}

	public BoundsConfig getBoundsConfig() {
		return boundsConfig;
	}
}
