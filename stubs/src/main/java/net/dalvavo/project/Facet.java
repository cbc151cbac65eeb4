/*
 * Stand-in for the host application's project facet: the models of one plug-in in the project,
 * kept in one resource of the project's resource set.
 */
package net.dalvavo.project;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public class Facet {
	private final Resource resource;

	public Facet(Resource resource) {
		this.resource = resource;
	}

	/** The root elements of the facet's resource. */
	public List<? extends EObject> getRootElements() {
		return resource.getContents();
	}
}
