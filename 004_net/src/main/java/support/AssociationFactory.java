package support;

import app.support.AttributeFilters;

import org.eclipse.uml2.uml.AggregationKind;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Property;

/**
 * Makes the associations that parts stand on, between a block and the type of a part.
 */
public final class AssociationFactory {
	private AssociationFactory() {
	}

	/** A composite association from the owner to the type; returns the owner's end (the part), typed by the type. */
	public static Property createAssociation(Classifier owner, Classifier type) {
		return AttributeFilters.createAssociationEnd(type, owner, AggregationKind.COMPOSITE_LITERAL, endName(type));
	}

	/** A plain association from the owner to the type; returns the owner's end (a reference), typed by the type. */
	public static Property createReverseAssociation(Classifier owner, Classifier type) {
		return AttributeFilters.createAssociationEnd(type, owner, AggregationKind.NONE_LITERAL, endName(type));
	}

	/** The type's name starting in lower case, as an end is named after its type. */
	private static String endName(Classifier type) {
		String name = type.getName();
		return name == null || name.isEmpty() ? null : Character.toLowerCase(name.charAt(0)) + name.substring(1);
	}
}
