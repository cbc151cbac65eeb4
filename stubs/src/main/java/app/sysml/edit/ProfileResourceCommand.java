/*
 * Stand-in for the host application's command that makes a plug-in's diagram (the feature target)
 * for an owner element. The plug-in names its facet, whose profiles the owner's model must have
 * applied (getSysMLProfile), and the resource of the project that keeps its diagrams
 * (getModelResource, typically through getResource). Executing applies the facet's profiles (a
 * profile at the facet's root with the profiles nested in it, or the profiles applied to a package
 * at its root) that the root package of the owner (for a diagram owner, of its context element)
 * lacks, makes the owner the context element of a diagram that has none, and
 * puts the diagram into that resource (into the owner's own resource outside a project). The
 * changes are recorded for undo.
 */
package app.sysml.edit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.project.Facet;
import net.dalvavo.project.Project;
import net.dalvavo.project.ProjectResolver;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.edit.command.ChangeCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.uml2.uml.Profile;

public abstract class ProfileResourceCommand extends ChangeCommand {
	protected final EditingDomain domain;
	protected final EObject owner;
	protected final EObject featureTarget;

	public ProfileResourceCommand(EditingDomain domain, EObject owner, EObject featureTarget) {
		super(domain.getResourceSet());
		this.domain = domain;
		this.owner = owner;
		this.featureTarget = featureTarget;
	}

	/** The plug-in's facet of the project, whose profiles the owner's model must have applied. */
	protected abstract Facet getSysMLProfile(Project project);

	/** The resource of the project that keeps the plug-in's diagrams. */
	protected abstract Resource getModelResource(Project project);

	/** The project's resource of the file (beside the project's first resource), made with the content type when missing. */
	protected Resource getResource(Project project, String fileName, String contentType) {
		ResourceSet resourceSet = (ResourceSet) project.getTarget();
		for (Resource resource : resourceSet.getResources()) {
			if (fileName.equals(resource.getURI().lastSegment())) {
				return resource;
			}
		}
		URI base = resourceSet.getResources().isEmpty() ? URI.createFileURI(fileName)
				: resourceSet.getResources().get(0).getURI();
		URI uri = base.trimSegments(1).appendSegment(fileName);
		Resource resource = resourceSet.createResource(uri, contentType);
		if (resource == null) {
			resource = new XMIResourceImpl(uri);
			resourceSet.getResources().add(resource);
		}
		return resource;
	}

	@Override
	protected void doExecute() {
		Resource ownerResource = owner.eResource();
		Project project = ownerResource == null || ownerResource.getResourceSet() == null ? null
				: ProjectResolver.getProject(ownerResource.getResourceSet());
		EObject element = owner instanceof UMLDiagram ? ((UMLDiagram) owner).getContextElement() : owner;
		EObject root = element == null ? null : EcoreUtil.getRootContainer(element);
		Facet facet = project == null ? null : getSysMLProfile(project);
		if (facet != null && root instanceof org.eclipse.uml2.uml.Package) {
			org.eclipse.uml2.uml.Package model = (org.eclipse.uml2.uml.Package) root;
			for (EObject facetRoot : facet.getRootElements()) {
				for (Profile profile : profilesOf(facetRoot)) {
					if (!model.isProfileApplied(profile)) {
						model.applyProfile(profile);
					}
				}
			}
		}
		if (featureTarget instanceof UMLDiagram && ((UMLDiagram) featureTarget).getContextElement() == null) {
			((UMLDiagram) featureTarget).setContextElement(owner);
		}
		if (featureTarget.eContainer() == null && featureTarget.eResource() == null) {
			Resource resource = project == null ? ownerResource : getModelResource(project);
			resource.getContents().add(featureTarget);
		}
	}

	/** The profiles of a facet root: a profile with the profiles nested in it, or those applied to a package. */
	private static List<Profile> profilesOf(EObject facetRoot) {
		List<Profile> profiles = new ArrayList<>();
		if (facetRoot instanceof Profile) {
			for (Iterator<EObject> i = EcoreUtil.getAllContents(Collections.singleton(facetRoot)); i.hasNext();) {
				EObject element = i.next();
				if (element instanceof Profile) {
					profiles.add((Profile) element);
				}
			}
		} else if (facetRoot instanceof org.eclipse.uml2.uml.Package) {
			profiles.addAll(((org.eclipse.uml2.uml.Package) facetRoot).getAllAppliedProfiles());
		}
		return profiles;
	}

	@Override
	public Collection<?> getResult() {
		return Collections.singleton(featureTarget);
	}
}
