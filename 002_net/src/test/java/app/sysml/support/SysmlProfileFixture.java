package app.sysml.support;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.dalvavo.host.HostMain;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.UMLFactory;

/**
 * The registrations that the start makes for the plug-in (the SysML packages, the profile's
 * pathmap and its location per namespace URI, the item providers), an editing domain as the start
 * makes it, and a new model in it, as a project holds it.
 */
public final class SysmlProfileFixture {

	static {
		HostMain.registerPlugin();
	}

	private static final Path DIR;
	static {
		try {
			DIR = Files.createTempDirectory("sysml-test");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static TransactionalEditingDomain newDomain() {
		return HostMain.createEditingDomain();
	}

	/**
	 * A model named after the file, in a new resource of the domain at that file in the test run's
	 * temporary folder, with the SysML profile and each of its nested profiles applied when asked.
	 */
	public static Model newModel(TransactionalEditingDomain domain, String file, boolean sysml) {
		Resource resource = domain.getResourceSet().createResource(URI.createFileURI(DIR.resolve(file).toString()));
		Model model = UMLFactory.eINSTANCE.createModel();
		model.setName(file.replaceFirst("\\.[^.]*$", ""));
		resource.getContents().add(model);
		if (sysml) {
			HostMain.applySysmlProfile(model);
		}
		return model;
	}

	private SysmlProfileFixture() {
	}
}
