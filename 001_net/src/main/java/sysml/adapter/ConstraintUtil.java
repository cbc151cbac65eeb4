package sysml.adapter;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.uml2.uml.Constraint;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Namespace;

/**
 * The constraints of an element.
 */
public class ConstraintUtil {

	/** The constraints the element owns as a namespace (none for other elements). */
	public static List<Constraint> getConstraints(Element element) {
		return element instanceof Namespace ? ((Namespace) element).getOwnedRules() : new ArrayList<>();
	}
}
