package app.sysml.edit;

import app.sysml.support.SysmlProfile;
import app.sysml.support.SysmlUris;

import java.util.Map;

import net.dalvavo.sysml15.sysml.SysMLPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Profile;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.UMLPlugin;
import org.eclipse.uml2.uml.resources.util.UMLResourcesUtil;

/**
 * The registrations that the host's start makes for the plug-in (its packages, its profile's
 * location, its item providers in the editing domain's adapter factory), and a model to work on.
 */
public final class EditFixture {

    static {
        SysMLPackage.eINSTANCE.eClass();
        SysMLNotationPackage.eINSTANCE.eClass();
        URI profile = URI.createURI(SysmlProfile.class.getResource("/SysML.profile.uml").toString());
        URIConverter.URI_MAP.put(URI.createURI(SysmlUris.PATHMAP_PREFIX), profile.trimSegments(1).appendSegment(""));
        Map<String, URI> locations = UMLPlugin.getEPackageNsURIToProfileLocationMap();
        URI profileUri = URI.createURI(SysmlUris.SYSML_PROFILE_URI);
        locations.put(SysMLPackage.NS_URI, profileUri.appendFragment("SysML"));
        for (EPackage subpackage : SysMLPackage.eINSTANCE.getESubpackages()) {
            String name = URI.createURI(subpackage.getNsURI()).lastSegment();
            locations.put(subpackage.getNsURI(), profileUri.appendFragment("SysML." + name));
        }
    }

    private EditFixture() {
    }

    /** An editing domain whose adapter factory composes the plug-in's item providers. */
    public static TransactionalEditingDomain newDomain() {
        ComposedAdapterFactory adapterFactory = new ComposedAdapterFactory();
        adapterFactory.addAdapterFactory(new ReflectiveItemProviderAdapterFactory());
        return new TransactionalEditingDomain.Impl(adapterFactory, UMLResourcesUtil.init(new ResourceSetImpl()));
    }

    /** A model in a new resource of the domain, with the SysML profiles applied when asked. */
    public static Model newModel(TransactionalEditingDomain domain, boolean sysml) {
        Resource resource = domain.getResourceSet().createResource(URI.createFileURI("/tmp/edit-test/model.uml"));
        Model model = UMLFactory.eINSTANCE.createModel();
        model.setName("model");
        resource.getContents().add(model);
        if (sysml) {
            Profile profile = SysmlProfile.getSysmlProfile(domain.getResourceSet());
            model.applyProfile(profile);
            for (org.eclipse.uml2.uml.Package nested : profile.getNestedPackages()) {
                if (nested instanceof Profile) {
                    model.applyProfile((Profile) nested);
                }
            }
        }
        return model;
    }
}
