package app.sysml.support;

import java.nio.file.Path;
import java.util.Map;

import net.dalvavo.sysml15.sysml.SysMLPackage;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Profile;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.UMLPlugin;
import org.eclipse.uml2.uml.resources.util.UMLResourcesUtil;

/**
 * The registrations a plain Java run makes for the SysML profile (the host's start makes the same
 * ones), and a new model with the profile applied.
 */
final class SysmlProfileFixture {

	static {
		SysMLPackage.eINSTANCE.eClass();
		URI profile = URI.createURI(SysmlProfile.class.getResource("/SysML.profile.uml").toString());
		URIConverter.URI_MAP.put(URI.createURI(SysmlUris.PATHMAP_PREFIX), profile.trimSegments(1).appendSegment(""));
		Map<String, URI> locations = UMLPlugin.getEPackageNsURIToProfileLocationMap();
		locations.put(SysMLPackage.NS_URI, SysmlProfile.PROFILE_URI.appendFragment("SysML"));
		for (EPackage subpackage : SysMLPackage.eINSTANCE.getESubpackages()) {
			String name = URI.createURI(subpackage.getNsURI()).lastSegment();
			locations.put(subpackage.getNsURI(), SysmlProfile.PROFILE_URI.appendFragment("SysML." + name));
		}
	}

	static ResourceSet newResourceSet() {
		return UMLResourcesUtil.init(new ResourceSetImpl());
	}

	/** A model in a new resource set, with the SysML profile and each of its nested profiles applied. */
	static Model newModel(Path file) {
		Resource resource = newResourceSet().createResource(URI.createFileURI(file.toString()));
		Model model = UMLFactory.eINSTANCE.createModel();
		model.setName("model");
		resource.getContents().add(model);
		Profile sysml = SysmlProfile.getSysmlProfile(resource.getResourceSet());
		model.applyProfile(sysml);
		for (org.eclipse.uml2.uml.Package nested : sysml.getNestedPackages()) {
			if (nested instanceof Profile profile) {
				model.applyProfile(profile);
			}
		}
		return model;
	}

	private SysmlProfileFixture() {
	}
}
