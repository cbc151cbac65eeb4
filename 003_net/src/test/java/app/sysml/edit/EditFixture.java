package app.sysml.edit;

import net.dalvavo.host.HostMain;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.UMLFactory;

/**
 * The registrations that the host's start makes for the plug-in, an editing domain whose adapter
 * factory composes the item providers as the start does, and a model to work on.
 */
public final class EditFixture {

    static {
        HostMain.registerPlugin();
    }

    private EditFixture() {
    }

    public static TransactionalEditingDomain newDomain() {
        return HostMain.createEditingDomain();
    }

    /** A model in a new resource of the domain, with the SysML profiles applied when asked. */
    public static Model newModel(TransactionalEditingDomain domain, String file, boolean sysml) {
        Resource resource = domain.getResourceSet().createResource(URI.createFileURI("/tmp/edit-test/" + file));
        Model model = UMLFactory.eINSTANCE.createModel();
        model.setName(file);
        resource.getContents().add(model);
        if (sysml) {
            HostMain.applySysmlProfile(model);
        }
        return model;
    }
}
