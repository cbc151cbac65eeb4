package app.sysml.support;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

/**
 * EMF helpers for the SysML packages.
 */
public final class EmfSupport {

	/**
	 * Namespace look-up of the packages. Asking it once before a package is frozen records the
	 * package's extended metadata while the package can still take it.
	 */
	public static final ExtendedMetaData namespaces = ExtendedMetaData.INSTANCE;

	private EmfSupport() {
	}

	/**
	 * Returns true when other is nested in self, so that a class of other is created by other's own
	 * factory rather than by the factory of self.
	 */
	public static boolean shouldDelegate(EPackage self, EPackage other) {
		for (EPackage p = other; p != null; p = p.getESuperPackage()) {
			if (p == self) {
				return true;
			}
		}
		return false;
	}
}
