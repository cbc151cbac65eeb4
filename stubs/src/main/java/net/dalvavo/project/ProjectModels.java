/*
 * Stand-in for the host application's access to a project's models: the models of a facet, and
 * whether an element lies in them.
 */
package net.dalvavo.project;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.uml2.uml.NamedElement;

public final class ProjectModels {
	private ProjectModels() {
	}

	/**
	 * The first root element of the project's facet that is of the type (and has the name, when a
	 * name is given), or null.
	 */
	public static <T> T getModel(Project project, String facetId, Class<T> type, String name) {
		Facet facet = project == null ? null : project.getFacet(facetId);
		if (facet != null) {
			for (EObject root : facet.getRootElements()) {
				if (type.isInstance(root)
						&& (name == null || root instanceof NamedElement && name.equals(((NamedElement) root).getName()))) {
					return type.cast(root);
				}
			}
		}
		return null;
	}

	/** Whether the object lies in the facet with the id of its project. */
	public static boolean isInModel(EObject object, String facetId) {
		Resource resource = object == null ? null : object.eResource();
		Project project = resource == null || resource.getResourceSet() == null ? null
				: ProjectResolver.getProject(resource.getResourceSet());
		Facet facet = project == null ? null : project.getFacet(facetId);
		return facet != null && facet.getRootElements().contains(EcoreUtil.getRootContainer(object));
	}
}
