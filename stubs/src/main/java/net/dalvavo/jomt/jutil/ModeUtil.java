/*
 * Stand-in for the host application's edition check. The stand-in is the basic edition: the
 * "big" and "extended" editions are never on, and no setting, property or argument changes that.
 */
package net.dalvavo.jomt.jutil;

public final class ModeUtil {

	/** The edition this stand-in is. */
	public static final String EDITION = "basic";

	private ModeUtil() {
	}

	/** True only in the big edition. */
	public static boolean isBigMode() {
		return "big".equals(EDITION);
	}

	/** True only in the extended edition. */
	public static boolean isExtendedMode() {
		return "extended".equals(EDITION);
	}
}
