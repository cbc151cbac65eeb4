/*
 * Stand-in for the host application's window look-up: the frame that dialogs opened from a menu
 * are centred on: the frame that holds the menu's widget, else the main window.
 */
package app.support;

import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public final class FrameResolver {
	private FrameResolver() {
	}

	public static JFrame getFrame(MenuContext context) {
		if (context != null && context.getWidget() != null && context.getWidget().getComponent() != null) {
			Window window = SwingUtilities.getWindowAncestor(context.getWidget().getComponent());
			if (window instanceof JFrame) {
				return (JFrame) window;
			}
		}
		return ApplicationContext.instance == null ? null : ApplicationContext.instance.getMainFrame();
	}
}
