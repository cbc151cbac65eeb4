/*
 * Declares the view of a requirement: its base UML NamedElement, an id and a text string, and
 * lists linking it to derived, refined, satisfying, tracing, verifying and master elements.
 * Several of these lists have lookup methods that take a name and, in the longer form, an
 * ignoreCase flag and an EClass filter. Only the base element, the id and the text have setters.
 */
package net.dalvavo.sysml15.sysml.requirements;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.NamedElement;

public interface AbstractRequirement extends EObject
{
    NamedElement getBase_NamedElement();

    void setBase_NamedElement(NamedElement value);

    EList<AbstractRequirement> getDerivedReqts();

    EList<AbstractRequirement> getDerivedFrom();

    String getId();

    void setId(String value);

    EList<NamedElement> getSatisfiedBy();

    EList<NamedElement> getRefinedBy();

    NamedElement getRefinedByNamed(String name);

    NamedElement getRefinedByNamed(String name, boolean ignoreCase, EClass eClass);

    EList<NamedElement> getTracedTo();

    NamedElement getTracedToNamed(String name);

    NamedElement getTracedToNamed(String name, boolean ignoreCase, EClass eClass);

    String getText();

    void setText(String value);

    EList<NamedElement> getVerifiedBy();

    NamedElement getVerifiedByNamed(String name);

    NamedElement getVerifiedByNamed(String name, boolean ignoreCase, EClass eClass);

    EList<AbstractRequirement> getMaster();

    NamedElement getMasterNamed(String name);

    NamedElement getMasterNamed(String name, boolean ignoreCase, EClass eClass);

}
