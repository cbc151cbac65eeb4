package net.dalvavo.sysml15.sysml.requirements;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Operation;

/**
 * Stereotype with two base references: Behavior as feature 0 and Operation as feature 1.
 */
public interface TestCase extends EObject
{
    Behavior getBase_Behavior();

    void setBase_Behavior(Behavior value);

    Operation getBase_Operation();

    void setBase_Operation(Operation value);

    /**
     * The element the stereotype is applied to: the base Behavior, else the base Operation.
     */
    Element getBaseElement();

}
