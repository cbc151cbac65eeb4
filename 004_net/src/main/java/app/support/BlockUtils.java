package app.support;

import app.sysml.support.BlockStereotypes;
import app.sysml.support.PropertyKind;
import app.sysml.support.SysmlPredicates;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.dalvavo.emf.common.ecore.CrossReferences;
import net.dalvavo.emf.common.ecore.ReadOnlyUtil;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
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

	/**
	 * Whether the element is a feature of a block that may be renamed: a property (a part,
	 * reference, value, flow property, port or constraint parameter) owned by a block (or a
	 * constraint or interface block) in an editable model.
	 */
	public static boolean isRenamableSysMLElement(EObject element) {
		return element instanceof Property && ((Property) element).getOwner() instanceof org.eclipse.uml2.uml.Class
				&& BlockStereotypes.isBlock((org.eclipse.uml2.uml.Class) ((Property) element).getOwner())
				&& !ReadOnlyUtil.isReadOnly(element);
	}

	/**
	 * The parts nested in the block's parts, at every depth below the block's own parts (each
	 * part type's parts once, so a block that contains itself ends the search).
	 */
	public static List<Property> findNestedParts(Classifier block) {
		List<Property> nested = new ArrayList<>();
		Set<Classifier> visited = new HashSet<>();
		if (block != null) {
			visited.add(block);
			collectNested(SysmlPredicates.getPartProperties(block), nested, visited);
		}
		return nested;
	}

	private static void collectNested(List<Property> parts, List<Property> nested, Set<Classifier> visited) {
		for (Property part : parts) {
			if (part.getType() instanceof Classifier && visited.add((Classifier) part.getType())) {
				List<Property> inner = SysmlPredicates.getPartProperties((Classifier) part.getType());
				nested.addAll(inner);
				collectNested(inner, nested, visited);
			}
		}
	}
}
