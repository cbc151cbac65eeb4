/*
 * Applies and detects the SysML Allocate and AllocateActivityPartition stereotypes on UML
 * elements. The apply methods look up the stereotype through SysmlProfile for the element given as
 * appliedTo, apply it to the base element, and cast the result to the matching SysML type. The is
 * methods ask UMLUtil for an existing application of that type and treat a null element as not
 * stereotyped.
 */
package app.sysml.support;

import net.dalvavo.sysml15.sysml.allocations.Allocate;
import net.dalvavo.sysml15.sysml.allocations.AllocateActivityPartition;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Abstraction;
import org.eclipse.uml2.uml.ActivityPartition;
import org.eclipse.uml2.uml.DirectedRelationship;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.util.UMLUtil;

public class AllocateStereotypes {

    public static Stereotype getAllocateStereotype(EObject appliedTo) {
        return SysmlProfile.getSysmlStereotypeFor("Allocate", appliedTo);
    }

    /**
     * appliedTo only guides the profile lookup and may differ from the base relationship the
     * stereotype is applied to.
     */
    public static Allocate applyAllocate(DirectedRelationship base_DirectedRelationship, EObject appliedTo) {
        return (Allocate) base_DirectedRelationship.applyStereotype(getAllocateStereotype(appliedTo));
    }

    public static Allocate applyAllocateAbstraction(Abstraction base_Abstraction, EObject appliedTo) {
        return (Allocate) base_Abstraction.applyStereotype(getAllocateStereotype(appliedTo));
    }

    public static boolean isAllocate(DirectedRelationship base_DirectedRelationship) {
        // The null test comes first, so a null relationship yields false without reaching UMLUtil.
        return (base_DirectedRelationship != null) && (UMLUtil.getStereotypeApplication(base_DirectedRelationship, Allocate.class) != null);
    }

    public static boolean isAllocateAbstraction(Abstraction base_Abstraction) {
        return (base_Abstraction != null) && (UMLUtil.getStereotypeApplication(base_Abstraction, Allocate.class) != null);
    }

    public static Stereotype getAllocateActivityPartitionStereotype(EObject appliedTo) {
        return SysmlProfile.getSysmlStereotypeFor("AllocateActivityPartition", appliedTo);
    }

    public static AllocateActivityPartition applyAllocateActivityPartition(ActivityPartition base_ActivityPartition, EObject appliedTo) {
        // The cast to AllocateActivityPartition relies on applyStereotype returning that type's
        // application for this stereotype.
        return (AllocateActivityPartition) base_ActivityPartition.applyStereotype(getAllocateActivityPartitionStereotype(appliedTo));
    }

    public static boolean isAllocateActivityPartition(ActivityPartition base_ActivityPartition) {
        return (base_ActivityPartition != null)
                && (UMLUtil.getStereotypeApplication(base_ActivityPartition, AllocateActivityPartition.class) != null);
    }

}
