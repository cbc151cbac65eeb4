package app.support;

import app.sysml.support.SysmlProfile;

import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Package;
import org.eclipse.uml2.uml.Profile;

/**
 * Tests on namespaces for the plug-in's commands and look-ups.
 */
public final class NamespaceChecker {

	private NamespaceChecker() {
	}

	/**
	 * Whether the user may make elements and diagrams in the namespace: it lies in a file of the
	 * project, outside the profiles and the libraries that the plug-in ships (pathmap resources).
	 */
	public static boolean isAllowed(Namespace namespace) {
		return namespace != null && !(namespace instanceof Profile) && namespace.eResource() != null
				&& !"pathmap".equals(namespace.eResource().getURI().scheme());
	}

	/** Whether the model is a SysML model: the SysML profile is applied to it. */
	public static boolean isSysMLModel(Model model) {
		return SysmlProfile.hasSysmlProfileApplied(model);
	}

	/** Whether a search for the user's elements goes into the package: profiles hold none. */
	public static boolean isSearchable(Package pkg) {
		return !(pkg instanceof Profile);
	}

	/** Whether a classifier tree lists the classifier: a class (a block, a requirement ...) that is not a behavior or an association. */
	public static boolean isCollectable(org.eclipse.uml2.uml.Classifier classifier) {
		return classifier instanceof org.eclipse.uml2.uml.Class && !(classifier instanceof org.eclipse.uml2.uml.Behavior)
				&& !(classifier instanceof org.eclipse.uml2.uml.Association);
	}
}
