/*
 * Picks the fill color for a rectangular diagram presentation. A fill color already set through
 * ColorSettings wins outright. Otherwise the model element is swapped for the type it stands for:
 * a lifeline's represented type, a non-part property's type, or an object node's type. That
 * element is then matched against SysML kinds in a fixed order to pick a named color entry. When
 * nothing matches, or the matched entry is null, the base ColorUtil decides.
 */
package net.dalvavo.jomt.sysml.model;

import app.sysml.support.SysmlPredicates;

import app.sysml.support.RequirementStereotypes;
import app.sysml.support.SysmlProfileAccess;

import net.dalvavo.jmodel.ColorSettings;
import net.dalvavo.jmodel.ColorUtil;
import net.dalvavo.jmodel.LifelinePresentation;
import net.dalvavo.jmodel.RectPresentation;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Activity;
import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Enumeration;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.Interaction;
import org.eclipse.uml2.uml.Lifeline;
import org.eclipse.uml2.uml.ObjectNode;
import org.eclipse.uml2.uml.Operation;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.StateMachine;

public class SysmlColorUtil extends ColorUtil {
    public static net.dalvavo.golf.widget.ColorEntry getDefaultColor(RectPresentation presentation) {
        // A fill color already set for this presentation overrides every kind-based default below.
        net.dalvavo.golf.widget.ColorEntry fillColor = ColorSettings.getFillColorEntry(presentation);
        if (fillColor != null) {
            return fillColor;
        }

        EObject element = presentation.getModel();
        if (presentation instanceof LifelinePresentation) {
            // For a lifeline, the color follows the type of what it represents. A lifeline with
            // nothing represented keeps the Lifeline itself, which matches none of the kind checks
            // below and falls through to the base default.
            Lifeline lifeline = (Lifeline) presentation.getModel();
            if (lifeline.getRepresents() != null) {
                element = lifeline.getRepresents().getType();
            }
        } else if (element instanceof Property && !SysmlPredicates.isPartProperty((Property) element)) {
            // Part properties keep their own identity so they can get the part color at the end;
            // every other property is colored by its type.
            element = ((Property) element).getType();
        } else if (element instanceof ObjectNode) {
            ObjectNode pin = (ObjectNode) element;
            element = pin.getType();
        }

        net.dalvavo.golf.widget.ColorEntry color = null;
        // Test cases are checked first, so an Activity marked as a test case gets the test-case
        // color rather than the activity color.
        if ((element instanceof Behavior && RequirementStereotypes.isTestCase((Behavior) element)) ||
                (element instanceof Operation && RequirementStereotypes.isTestCase((Operation) element))) {
            color = ColorSettings.getColorEntry("sysml.color.testcase");
        } else if (element instanceof InstanceSpecification) {
            // An instance that is neither a unit nor a quantity kind leaves color null and falls
            // back to the base default.
            if (SysmlProfileAccess.isUnitInstance((InstanceSpecification) element)) {
                color = ColorSettings.getColorEntry("sysml.color.unit");
            } else if (SysmlProfileAccess.isQuantityKindInstance((InstanceSpecification) element)) {
                color = ColorSettings.getColorEntry("sysml.color.quantitykind");
            }
        } else if (element instanceof Classifier) {
            // The first matching test wins, so a requirement, interface block, constraint block or
            // value type never gets the generic block color even if isBlock would also hold for
            // it.
            if (element instanceof org.eclipse.uml2.uml.Class
                    && RequirementStereotypes.isRequirement((org.eclipse.uml2.uml.Class) element)) {
                color = ColorSettings.getColorEntry("sysml.color.requirement");
            } else if (SysmlPredicates.isInterfaceBlock(element)) {
                color = ColorSettings.getColorEntry("sysml.color.interfaceblock");
            } else if (SysmlPredicates.isConstraintBlock(element)) {
                color = ColorSettings.getColorEntry("sysml.color.constraintblock");
            } else if (SysmlPredicates.isValueType(element)) {
                // Value types that are enumerations get their own color; all other value types
                // share one.
                if (element instanceof Enumeration) {
                    color = ColorSettings.getColorEntry("sysml.color.enumeration");
                } else {
                    color = ColorSettings.getColorEntry("sysml.color.valuetype");
                }
            } else if (SysmlPredicates.isBlock(element)) {
                color = ColorSettings.getColorEntry("sysml.color.block");
            } else if (element instanceof Activity) {
                color = ColorSettings.getColorEntry("sysml.color.activity");
            } else if (element instanceof StateMachine) {
                color = ColorSettings.getColorEntry("sysml.color.statemachine");
            } else if (element instanceof Interaction) {
                color = ColorSettings.getColorEntry("sysml.color.interaction");
            }
        } else if (element instanceof Property && SysmlPredicates.isPartProperty((Property) element)) {
            color = ColorSettings.getColorEntry("uml.color.part");
        }

        if (color != null) {
            return color;
        }

        // Covers a kind with no SysML color, a null element or type, and a named entry that
        // ColorSettings returned as null.
        return ColorUtil.getDefaultColor(presentation);
    }
}
