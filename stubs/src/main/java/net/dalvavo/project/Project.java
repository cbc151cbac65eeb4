/*
 * Stand-in for the host application's project: the project keeps its models in one ResourceSet
 * (behind the one editing domain that the start attaches to it) and each plug-in's models as a
 * facet registered under the plug-in's id. The project adapts its resource set, where
 * ProjectResolver finds it.
 */
package net.dalvavo.project;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

public class Project extends AdapterImpl {
	private final String name;
	private final Map<String, Facet> facets = new LinkedHashMap<>();

	/** Makes the project of the resource set. */
	public Project(String name, ResourceSet resourceSet) {
		this.name = name;
		resourceSet.eAdapters().add(this);
	}

	public String getName() {
		return name;
	}

	/** The facet registered under the id, or null. */
	public Facet getFacet(String id) {
		return facets.get(id);
	}

	/** The registered facets, in registration order. */
	public java.util.Collection<Facet> getFacets() {
		return facets.values();
	}

	/** Registers the resource's root elements as the facet with the id. */
	public Facet addFacet(String id, Resource resource) {
		Facet facet = new Facet(resource);
		facets.put(id, facet);
		return facet;
	}

	@Override
	public boolean isAdapterForType(Object type) {
		return type == Project.class;
	}
}
