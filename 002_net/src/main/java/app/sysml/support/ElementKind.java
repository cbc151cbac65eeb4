package app.sysml.support;

import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.blocks.ValueType;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.portsandflows.InterfaceBlock;
import net.dalvavo.sysml15.sysml.requirements.AbstractRequirement;
import net.dalvavo.sysml15.sysml.requirements.TestCase;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.OpaqueBehavior;

/**
 * Categories of system model element representation by the SysML profile.
 */
public enum ElementKind {
    /**
     * A requirement.
     */
    ABSTRACT_REQUIREMENT("AbstractRequirement"),
    /**
     * A test case.
     */
    TEST_CASE("TestCase"),

    /**
     * A plain block.
     */
    BLOCK("Block"),

    /**
     * An interface block.
     */
    INTERFACE_BLOCK("InterfaceBlock"),

    /**
     * A constraint block.
     */
    CONSTRAINT_BLOCK("ConstraintBlock"),

    /**
     * A value type.
     */
    VALUE_TYPE("ValueType");

    /**
     * This is the display name returned by toString.
     */
    private String type;

    private ElementKind(String type) {
        this.type = type;
    }

    /**
     * Queries whether a given {@code element} is of my kind. Synonym for {@code kindOf(element) == this}.
     * 
     * @param element
     *            a classifier to test
     * 
     * @return whether it is of my kind
     */
    public boolean isOfKind(Classifier element) {
        // A null element has no kind, so this is false for every constant.
        return kindOf(element) == this;
    }

    /**
     * Classifies a SysML model element.
     * 
     * @param element
     *            a classifier to classify
     * 
     * @return its classification, or {@code null} if the {@code element} is not one that is relevant to SysML
     */
    public static ElementKind kindOf(Classifier element) {
        if (element == null) {
            return null;
        }

        // Such behaviors stay unclassified even when they carry a SysML stereotype.
        if ((element instanceof Behavior) && !(element instanceof OpaqueBehavior)) {
            // Behaviors other than opaque behaviors are not classified
            return null;
        }

        // The first stereotype application that matches any kind decides. Within one application
        // the test order matters: InterfaceBlock must stay ahead of Block, because an
        // InterfaceBlock is also a Block and would otherwise be classified BLOCK.
        for (EObject next : element.getStereotypeApplications()) {
            if (next instanceof AbstractRequirement) {
                return ABSTRACT_REQUIREMENT;
            } else if (next instanceof TestCase) {
                return TEST_CASE;
            } else if (next instanceof ValueType) {
                return VALUE_TYPE;
            } else if (next instanceof ConstraintBlock) {
                return CONSTRAINT_BLOCK;
            } else if (next instanceof InterfaceBlock) {
                return INTERFACE_BLOCK;
            } else if (next instanceof Block) {
                return BLOCK;
            }
        }

        // This is also reached when the element has no stereotype applications at all.
        return null;
    }

    @Override
    public String toString() {
        return type;
    }
}
