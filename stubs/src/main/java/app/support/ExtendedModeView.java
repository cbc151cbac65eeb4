/*
 * Stand-in for the host application's "extended" edition view (not rebuilt): the stand-in is the
 * basic edition, so the tab only says that the view belongs to another edition, as the "big" one.
 */
package app.support;

public class ExtendedModeView extends BigModeView {
	private static final long serialVersionUID = 1L;
}
