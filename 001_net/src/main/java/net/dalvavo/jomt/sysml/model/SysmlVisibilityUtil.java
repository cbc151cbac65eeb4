/*
 * Sets which items of SysML presentations are shown, such as stereotype, name, type, multiplicity,
 * initial value, constraints and slots. Most presentation kinds have a pair of methods: the one
 * taking a UMLDiagram passes the diagram's properties map to the one taking a map. The map-based
 * method reads a diagram-level key for each flag and falls back to a global preference when that
 * key is absent. Units and quantity kinds read preferences only. The class also measures the
 * height of a constraint property's constraint list and decides which features belong in a block
 * compartment.
 */
package net.dalvavo.jomt.sysml.model;

import sysml.adapter.ConstraintUtil;
import sysml.adapter.FeatureRules;
import app.support.PreferenceHolder;

import java.util.List;
import java.util.Map;

import net.dalvavo.jmodel.InstanceSpecificationPresentation;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.PresentationUtil;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation;

import org.eclipse.uml2.uml.Constraint;
import org.eclipse.uml2.uml.Feature;
import org.eclipse.uml2.uml.Operation;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Property;

public class SysmlVisibilityUtil extends PresentationUtil {

    public static boolean resolveVisibility(String value, String preferenceId) {
        // A present option is parsed with Boolean.valueOf, so only "true" (case ignored) shows the
        // item and any other text hides it. Only a missing key reaches the preference. For
        // example, "TRUE" gives true, "yes" gives false, and null returns the stored preference.
        return value != null ? Boolean.valueOf(value) : preferenceVisibility(preferenceId);
    }

    private static boolean preferenceVisibility(String preferenceId) {
        // All presentations read the same shared PreferenceHolder instance, so every presentation
        // without a diagram override gets the same value for a given id.
        return PreferenceHolder.instance.getBoolean(preferenceId);
    }

    public static void applyPartVisibility(PartPresentation presentation, UMLDiagram diagram) {
        // Delegating lets diagram-based and map-based callers resolve exactly the same keys.
        applyPartVisibility(presentation, diagram.getProperties());
    }

    /**
     * diagramOpts must not be null, since get is called on it. Each key is looked up on its own,
     * so a diagram can override some flags and inherit the rest from preferences.
     */
    public static void applyPartVisibility(PartPresentation presentation, Map<String, String> diagramOpts) {
        presentation.setStereotypeVisible(resolveVisibility(diagramOpts.get("part.stereotype.visibility"),
                "sysml.part.stereotype.visibility"));
        presentation.setNameVisible(resolveVisibility(diagramOpts.get("part.name.visibility"),
                "sysml.part.name.visibility"));
        presentation.setTypeVisible(resolveVisibility(diagramOpts.get("part.type.visibility"),
                "sysml.part.type.visibility"));
        presentation.setMultiplicityVisible(resolveVisibility(diagramOpts.get("part.multiplicity.visibility"),
                "sysml.part.multiplicity.visibility"));
    }

    public static void applyValuePropertyVisibility(PartPresentation presentation, UMLDiagram diagram) {
        applyValuePropertyVisibility(presentation, diagram.getProperties());
    }

    /**
     * The diagram keys carry a parametric-diagram prefix, while the fallbacks are the general
     * value-property preferences. Stereotype and multiplicity are not set here and keep whatever
     * the presentation already holds.
     */
    public static void applyValuePropertyVisibility(PartPresentation presentation, Map<String, String> diagramOpts) {
        presentation.setNameVisible(resolveVisibility(diagramOpts.get("parametricdgm.valueproperty.name.visibility"),
                "sysml.value_property.name.visibility"));
        presentation.setTypeVisible(resolveVisibility(diagramOpts.get("parametricdgm.valueproperty.type.visibility"),
                "sysml.value_property.type.visibility"));
        presentation.setInitialValueVisible(resolveVisibility(diagramOpts.get("parametricdgm.valueproperty.initialvalue.visibility"),
                "sysml.value_property.initial_value.visibility"));
    }

    public static void applyPortVisibility(PortPresentation presentation, UMLDiagram diagram) {
        applyPortVisibility(presentation, diagram.getProperties());
    }

    /**
     * Sets the same four flags as for parts, using port keys and port preferences.
     */
    public static void applyPortVisibility(PortPresentation presentation, Map<String, String> diagramOpts) {
        presentation.setStereotypeVisible(resolveVisibility(diagramOpts.get("port.stereotype.visibility"),
                "sysml.port.stereotype.visibility"));
        presentation.setNameVisible(resolveVisibility(diagramOpts.get("port.name.visibility"),
                "sysml.port.name.visibility"));
        presentation.setTypeVisible(resolveVisibility(diagramOpts.get("port.type.visibility"),
                "sysml.port.type.visibility"));
        presentation.setMultiplicityVisible(resolveVisibility(diagramOpts.get("port.multiplicity.visibility"),
                "sysml.port.multiplicity.visibility"));
    }

    public static void applyUnitVisibility(InstanceSpecificationPresentation presentation) {
        // Units have no diagram override; every flag comes straight from preferences, including
        // whether slots without a value are shown.
        presentation.setStereotypeVisible(preferenceVisibility("sysml.unit.stereotype.visibility"));
        presentation.setInstanceNameVisible(preferenceVisibility("sysml.unit.name.visibility"));
        presentation.setTypeNameVisible(preferenceVisibility("sysml.unit.type_name.visibility"));
        presentation.setSlotNameVisible(preferenceVisibility("sysml.unit.slot_name.visibility"));
        presentation.setSlotValueVisible(preferenceVisibility("sysml.unit.slot_value.visibility"));
        presentation.setSlotNoValueVisible(preferenceVisibility("sysml.unit.slot_no_value.visibility"));
    }

    public static void applyQuantityKindVisibility(InstanceSpecificationPresentation presentation) {
        // Mirrors the unit settings, using quantity-kind preference ids.
        presentation.setStereotypeVisible(preferenceVisibility("sysml.quantity_kind.stereotype.visibility"));
        presentation.setInstanceNameVisible(preferenceVisibility("sysml.quantity_kind.name.visibility"));
        presentation.setTypeNameVisible(preferenceVisibility("sysml.quantity_kind.type_name.visibility"));
        presentation.setSlotNameVisible(preferenceVisibility("sysml.quantity_kind.slot_name.visibility"));
        presentation.setSlotValueVisible(preferenceVisibility("sysml.quantity_kind.slot_value.visibility"));
        presentation.setSlotNoValueVisible(preferenceVisibility("sysml.quantity_kind.slot_no_value.visibility"));
    }

    public static void applyConstraintPropertyVisibility(ConstraintPropertyPresentation presentation,
                                                          UMLDiagram diagram) {
        applyConstraintPropertyVisibility(presentation, diagram.getProperties());
    }

    /**
     * Stereotype and multiplicity are not touched. The constraints flag set here also decides
     * whether constraintsHeight returns 0.
     */
    public static void applyConstraintPropertyVisibility(ConstraintPropertyPresentation presentation,
                                                          Map<String, String> diagramOpts) {
        presentation.setNameVisible(resolveVisibility(diagramOpts.get("constraintproperty.name.visibility"),
                "sysml.constraint_property.name.visibility"));
        presentation.setTypeVisible(resolveVisibility(diagramOpts.get("constraintproperty.type.visibility"),
                "sysml.constraint_property.type.visibility"));
        presentation.setConstraintsVisible(resolveVisibility(diagramOpts.get("constraintproperty.constraints.visibility"),
                "sysml.constraint_property.constraints.visibility"));
    }

    /**
     * Returns 0 when constraints are hidden. Otherwise it adds up the text height of each
     * formatted constraint of the property's type; for example, two constraints each 12 high give
     * 24. A type with no constraints also gives 0.
     */
    public static double constraintsHeight(ConstraintPropertyPresentation presentation) {
        if (!presentation.isConstraintsVisible()) {
            return 0;
        }
        double height = 0;
        // The presentation's model must be a Property, because the constraints are looked up on
        // that property's type.
        List<Constraint> constraints = ConstraintUtil.getConstraints(((Property) presentation.getModel()).getType());
        for (int i = 0; i < constraints.size(); i++) {
            height += presentation.getTextHeight(BlockPresentationUtil.getFormattedConstraint(constraints.get(i)));
        }
        return height;
    }

    public static void applyConstraintParameterVisibility(ConstraintParameterPresentation presentation,
                                                           UMLDiagram diagram) {
        applyConstraintParameterVisibility(presentation, diagram.getProperties());
    }

    /**
     * Constraint parameters have no stereotype flag; only name, type and multiplicity are
     * resolved.
     */
    public static void applyConstraintParameterVisibility(ConstraintParameterPresentation presentation,
                                                           Map<String, String> diagramOpts) {
        presentation.setNameVisible(resolveVisibility(diagramOpts.get("constraintparameter.name.visibility"),
                "sysml.constraint_parameter.name.visibility"));
        presentation.setTypeVisible(resolveVisibility(diagramOpts.get("constraintparameter.type.visibility"),
                "sysml.constraint_parameter.type.visibility"));
        presentation.setMultiplicityVisible(resolveVisibility(diagramOpts.get("constraintparameter.multiplicity.visibility"),
                "sysml.constraint_parameter.multiplicity.visibility"));
    }

    /**
     * Returns true for operations, for anything FeatureRules.isBlockFeature accepts, for ports,
     * and for properties that are composite or reference block properties. Any other feature
     * returns false.
     */
    public static boolean isCompartmentFeature(Feature feature) {
        return feature instanceof Operation || FeatureRules.isBlockFeature(feature) || feature instanceof Port ||
                (feature instanceof Property &&
                        (BlockPresentationUtil.isCompositeBlockProperty((Property) feature) ||
                                BlockPresentationUtil.isReferenceBlockProperty((Property) feature)));
    }
}
