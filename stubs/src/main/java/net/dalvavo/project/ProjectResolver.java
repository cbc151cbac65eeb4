/*
 * Stand-in for the host application's project look-up: finds the project that a resource set
 * belongs to.
 */
package net.dalvavo.project;

import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;

public final class ProjectResolver {
	private ProjectResolver() {
	}

	/** The project of the resource set, or null when it belongs to none. */
	public static Project getProject(ResourceSet resourceSet) {
		return (Project) EcoreUtil.getExistingAdapter(resourceSet, Project.class);
	}
}
