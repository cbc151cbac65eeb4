package app.sysml.edit;

import java.util.ArrayList;
import java.util.Collection;

import net.dalvavo.sysml15.sysml.requirements.Refine;
import net.dalvavo.sysml15.sysml.requirements.Trace;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.util.UMLSwitch;

/**
 * The elements that a copy of an element takes along, which its containment does not bring: the
 * element's stereotype applications and, for a packaged element, the SysML requirement
 * relationships (trace, copy, derive, satisfy, verify, refine) whose client it is, with their
 * stereotype applications. The feature ID is that of the feature that contains the element.
 */
public class CopyHelperSwitch extends UMLSwitch<Collection<EObject>> {

    private final int featureID;

    public CopyHelperSwitch(int featureID) {
        this.featureID = featureID;
    }

    @Override
    public Collection<EObject> caseNamedElement(NamedElement element) {
        Collection<EObject> result = caseElement(element);
        if (featureID == UMLPackage.PACKAGE__PACKAGED_ELEMENT) {
            for (Dependency dependency : element.getClientDependencies()) {
                if (dependency.getStereotypeApplications().stream()
                        .anyMatch(application -> application instanceof Trace || application instanceof Refine)) {
                    result.add(dependency);
                    result.addAll(dependency.getStereotypeApplications());
                }
            }
        }
        return result;
    }

    @Override
    public Collection<EObject> caseElement(Element element) {
        return new ArrayList<>(element.getStereotypeApplications());
    }

    @Override
    public Collection<EObject> defaultCase(EObject object) {
        return new ArrayList<>();
    }
}
