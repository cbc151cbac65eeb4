package sysml.adapter;

import net.dalvavo.dd.di.Diagram;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.NamedElement;

/**
 * Names of model elements and diagrams as labels show them.
 */
public class QualifiedNames {

	/** The element's name, or "" when it has none. */
	public static String nameOf(EObject element) {
		if (element instanceof NamedElement && ((NamedElement) element).getName() != null) {
			return ((NamedElement) element).getName();
		}
		return "";
	}

	/** The element's qualified name (a::b::c), a diagram's name, or "". */
	public static String getQualifiedName(EObject element) {
		if (element instanceof NamedElement) {
			String qualifiedName = ((NamedElement) element).getQualifiedName();
			return qualifiedName != null ? qualifiedName : nameOf(element);
		}
		if (element instanceof Diagram && ((Diagram) element).getName() != null) {
			return ((Diagram) element).getName();
		}
		return "";
	}
}
