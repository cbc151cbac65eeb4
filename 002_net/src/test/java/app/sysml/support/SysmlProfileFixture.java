package app.sysml.support;

import java.nio.file.Path;

import net.dalvavo.host.HostMain;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.resources.util.UMLResourcesUtil;

/**
 * A new model with the SysML profile applied, after the registrations that the start makes for a
 * plain Java run (the SysML packages, the profile's pathmap and its location per namespace URI).
 */
final class SysmlProfileFixture {

	static {
		HostMain.registerPlugin();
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
		HostMain.applySysmlProfile(model);
		return model;
	}

	private SysmlProfileFixture() {
	}
}
