package app.sysml.edit;

import net.dalvavo.host.HostMain;
import net.dalvavo.sysml15.sysml.notation.provider.SysMLNotationAdapterFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.resources.util.UMLResourcesUtil;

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
        ComposedAdapterFactory adapterFactory = new ComposedAdapterFactory();
        adapterFactory.addAdapterFactory(new SysMLNotationAdapterFactory());
        adapterFactory.addAdapterFactory(new ReflectiveItemProviderAdapterFactory());
        return new TransactionalEditingDomain.Impl(adapterFactory, UMLResourcesUtil.init(new ResourceSetImpl()));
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
