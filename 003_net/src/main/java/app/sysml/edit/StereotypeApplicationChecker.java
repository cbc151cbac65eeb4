package app.sysml.edit;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.util.UMLUtil;

/**
 * Tells whether a stereotype application counts: it has a base element, and its stereotype is
 * applied to that element (an application left behind by an unapplied profile does not count).
 */
public final class StereotypeApplicationChecker {

    private StereotypeApplicationChecker() {
    }

    public static boolean isStereotypeApplicable(AdapterFactory adapterFactory, EObject stereotypeApplication) {
        Element base = UMLUtil.getBaseElement(stereotypeApplication);
        Stereotype stereotype = UMLUtil.getStereotype(stereotypeApplication);
        return base != null && stereotype != null && base.isStereotypeApplied(stereotype);
    }
}
