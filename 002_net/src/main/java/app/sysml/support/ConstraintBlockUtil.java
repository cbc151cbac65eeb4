/*
 * Helpers to look up the ConstraintBlock stereotype, apply it to a UML class, and test whether a
 * class already carries it.
 */
package app.sysml.support;

import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.util.UMLUtil;

public class ConstraintBlockUtil {

	public static Stereotype getConstraintBlockStereotype(EObject context) {
		return SysmlProfile.getSysmlStereotypeFor("ConstraintBlock", context);
	}

	/**
	 * The cast assumes that the stereotype application created for this stereotype is a
	 * ConstraintBlock object.
	 */
	public static ConstraintBlock applyConstraintBlock(org.eclipse.uml2.uml.Class base, EObject context) {
		Stereotype stereotype = getConstraintBlockStereotype(context);
		return (ConstraintBlock)base.applyStereotype(stereotype);
	}

	public static boolean hasConstraintBlock(org.eclipse.uml2.uml.Class classifier) {
		return classifier != null && UMLUtil.getStereotypeApplication(classifier, ConstraintBlock.class) != null;
	}
}
