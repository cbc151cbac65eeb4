/*
 * Stand-in for the host application's view options: whether diagram items are left unbound from
 * the project model (never set by the stand-in).
 */
package app.support;

public final class ViewOptions {

	public static boolean skipBinding;

	private ViewOptions() {
	}
}
