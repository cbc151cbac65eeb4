package app.support;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.uml2.uml.AggregationKind;
import org.eclipse.uml2.uml.Association;
import org.eclipse.uml2.uml.AttributeOwner;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;
import org.eclipse.uml2.uml.UMLPackage;

import app.sysml.support.SysmlPredicates;

/**
 * Makes the attributes that SysML features stand on: a typed attribute of a classifier, or the
 * owned end of an association from the classifier to the type.
 */
public final class AttributeFilters {
	private AttributeFilters() {
	}

	/** An attribute of the owner (a classifier that owns attributes) with the name, type and aggregation. */
	public static Property createAttribute(Namespace type, Classifier owner, AggregationKind aggregation, String name) {
		Property attribute = ((AttributeOwner) owner).createOwnedAttribute(name, (Type) type);
		attribute.setAggregation(aggregation);
		return attribute;
	}

	/**
	 * A new association between the owner and the type; returns its end typed by the type and owned
	 * by the owner, with the name and aggregation (the other end belongs to the association and is
	 * navigable, so the two ends are each other's opposites).
	 */
	public static Property createAssociationEnd(Type type, Classifier owner, AggregationKind aggregation, String name) {
		Association association = owner.createAssociation(true, aggregation, name, 1, 1, type, false,
				AggregationKind.NONE_LITERAL, null, 1, 1);
		Property end = association.getMemberEnds().get(0).getOwner() == owner ? association.getMemberEnds().get(0)
				: association.getMemberEnds().get(1);
		association.getNavigableOwnedEnds().add(end.getOtherEnd());
		return end;
	}

	/**
	 * Whether the attribute is listed as a parameter (of a constraint block, or a property of a
	 * value type): any attribute but a constraint property (one typed by a constraint block).
	 */
	public static boolean isParameter(Property attribute) {
		return !SysmlPredicates.isConstraintBlockTyped(attribute);
	}

	/** The properties typed by the type, in the type's resource set. */
	public static List<Property> getProperties(Type type) {
		List<Property> properties = new ArrayList<>();
		if (type.eResource() == null || type.eResource().getResourceSet() == null) {
			return properties;
		}
		for (EStructuralFeature.Setting setting : EcoreUtil.UsageCrossReferencer.find(type, type.eResource().getResourceSet())) {
			if (setting.getEStructuralFeature() == UMLPackage.Literals.TYPED_ELEMENT__TYPE && setting.getEObject() instanceof Property) {
				properties.add((Property) setting.getEObject());
			}
		}
		return properties;
	}
}
