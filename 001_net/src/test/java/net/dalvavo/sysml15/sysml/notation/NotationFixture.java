package net.dalvavo.sysml15.sysml.notation;

import java.util.Map;

import app.sysml.support.SysmlProfile;
import app.sysml.support.SysmlUris;

import net.dalvavo.jmodel.FramePresentation;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.sysml15.sysml.SysMLPackage;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Profile;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.UMLPlugin;
import org.eclipse.uml2.uml.resources.util.UMLResourcesUtil;

/**
 * The registrations the host makes for the plug-in, and a model with the SysML profile applied in
 * a resource set behind an editing domain, as a project holds it.
 */
public final class NotationFixture {

	static {
		SysMLPackage.eINSTANCE.eClass();
		SysMLNotationPackage.eINSTANCE.eClass();
		URI profile = URI.createURI(SysmlProfile.class.getResource("/SysML.profile.uml").toString());
		URIConverter.URI_MAP.put(URI.createURI(SysmlUris.PATHMAP_PREFIX), profile.trimSegments(1).appendSegment(""));
		Map<String, URI> locations = UMLPlugin.getEPackageNsURIToProfileLocationMap();
		URI profileUri = URI.createURI(SysmlUris.SYSML_PROFILE_URI);
		locations.put(SysMLPackage.NS_URI, profileUri.appendFragment("SysML"));
		for (EPackage sub : SysMLPackage.eINSTANCE.getESubpackages()) {
			locations.put(sub.getNsURI(), profileUri.appendFragment("SysML." + URI.createURI(sub.getNsURI()).lastSegment()));
		}
	}

	/** A model named "model" with the SysML profiles applied. */
	public static Model newModel() {
		Resource resource = UMLResourcesUtil.init(new ResourceSetImpl()).createResource(URI.createURI("mem:/m.uml"));
		TransactionalEditingDomain.Factory.INSTANCE.createEditingDomain(resource.getResourceSet());
		Model model = UMLFactory.eINSTANCE.createModel();
		model.setName("model");
		resource.getContents().add(model);
		Profile sysml = SysmlProfile.getSysmlProfile(resource.getResourceSet());
		model.applyProfile(sysml);
		for (org.eclipse.uml2.uml.Package nested : sysml.getNestedPackages()) {
			if (nested instanceof Profile p) {
				model.applyProfile(p);
			}
		}
		return model;
	}

	/** Names the diagram, gives it its owner and a frame, and stores it beside the owner's model. */
	public static <D extends UMLDiagram> D place(D diagram, String name, org.eclipse.uml2.uml.Element owner) {
		diagram.setName(name);
		diagram.setContextElement(owner);
		FramePresentation frame = JmodelFactory.eINSTANCE.createFramePresentation();
		diagram.getPresentations().add(frame);
		owner.eResource().getContents().add(diagram);
		return diagram;
	}

	private NotationFixture() {
	}
}
