package app.support;

import app.sysml.support.PropertyKind;

import java.util.List;
import java.util.stream.Collectors;

import net.dalvavo.emf.common.ecore.CrossReferences;

import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.UMLPackage;

/**
 * Look-ups on blocks and the properties that use them.
 */
public final class BlockUtils {
	private BlockUtils() {
	}

	/** The part properties typed by the block (in any block of the block's resource set). */
	public static List<Property> getParts(org.eclipse.uml2.uml.Class block) {
		return CrossReferences.INVERSE.findReferencers(block, UMLPackage.Literals.TYPED_ELEMENT__TYPE, Property.class)
				.filter(PropertyKind.PART::isKind).collect(Collectors.toList());
	}
}
