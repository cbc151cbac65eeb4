package app.sysml.support;

import net.dalvavo.sysml15.sysml.modelelements.Conform;
import net.dalvavo.sysml15.sysml.modelelements.ElementGroup;
import net.dalvavo.sysml15.sysml.modelelements.Expose;
import net.dalvavo.sysml15.sysml.modelelements.Problem;
import net.dalvavo.sysml15.sysml.modelelements.Rationale;
import net.dalvavo.sysml15.sysml.modelelements.Stakeholder;
import net.dalvavo.sysml15.sysml.modelelements.View;
import net.dalvavo.sysml15.sysml.modelelements.Viewpoint;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Comment;
import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.Generalization;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.util.UMLUtil;

/**
 * Get, apply and test helpers for the model-elements stereotypes. Each getter looks its stereotype
 * up by name through SysmlProfile and passes eObj along as the lookup context.
 */
public class SysMLProfileStereotypes {

	// conform
	/**
	 * Returns Conform Stereotype which is associated to the EObject
	 * @param eObj
	 * @return conformStereotype
	 */
	public static Stereotype getConformStereotype(EObject eObj) {
		return SysmlProfile.getSysmlStereotypeFor("Conform", eObj);
	}

	/** 
	 * Applies Conform Stereotype to given UML Generalization
	 * @return conform applied conform
	 */
	public static Conform applyConform(Generalization g, EObject eObj) {
		// Applies the stereotype to g itself and returns the stereotype application, not g. The
		// cast throws ClassCastException if that application is not a Conform.
		return (Conform) g.applyStereotype(getConformStereotype(eObj));
	}

	/**
	 * Checks if given UML Generalization is stereotyped as "Conform"
	 * @return boolean
	 */
	public static boolean isConform(Generalization g) {
		// Null gives false instead of an exception. Every is-check in this class has the same
		// guard.
		if (g == null) {
			return false;
		}
		// getStereotypeApplication matches by Java type, so an application whose class extends
		// Conform also counts. A null result means no such application exists on g.
		return (UMLUtil.getStereotypeApplication(g, Conform.class) != null);
	}

	// problem
	/**
	 * Returns problem Stereotype which is associated to the EObject
	 * @param eObj
	 * @return problem Stereotype
	 */
	public static Stereotype getProblemStereotype(EObject eObj) {
		return SysmlProfile.getSysmlStereotypeFor("Problem", eObj);
	}

	// Applies Problem Stereotype to given UML Comment
	/**
	 * Applies Problem Stereotype to given UML Comment
	 * @param comment
	 * @return problem
	 */
	public static Problem applyProblem(Comment comment, EObject eObj) {
		// Same rule as applyConform: the comment is changed in place, and the cast fails unless
		// the application is a Problem.
		return (Problem) comment.applyStereotype(getProblemStereotype(eObj));
	}
	
	/**
	 * Checks if given UML Comment is stereotyped as "Problem"
	 * @param comment
	 * @return boolean
	 */
	public static boolean isProblem(Comment comment) {
		if (comment == null) {
			return false;
		}
		return (UMLUtil.getStereotypeApplication(comment, Problem.class) != null);
	}

	/**
	 * Returns viewpoint Stereotype which is associated to the EObject
	 * @param eObj
	 * @return viewpoint Stereotype
	 */
	public static Stereotype getViewpointStereotype(EObject eObj) {
		return SysmlProfile.getSysmlStereotypeFor("Viewpoint", eObj);
	}

	/** 
	 * Applies Viewpoint Stereotype to given UML Class
	 * @param c
	 * @return viewpoint applied viewpoint
	 */
	public static Viewpoint applyViewpoint(Class c, EObject eObj) {
		return (Viewpoint) c.applyStereotype(getViewpointStereotype(eObj));
	}

	/**
	 * Checks if given UML Class is stereotyped as "Viewpoint"
	 * @param c
	 * @return boolean
	 */
	public static boolean isViewpoint(Class c) {
		if (c == null) {
			return false;
		}
		// Like isConform, this also accepts applications of stereotypes whose class extends
		// Viewpoint.
		return (UMLUtil.getStereotypeApplication(c, Viewpoint.class) != null);
	}
	
	/**
	 * Returns stakeholder Stereotype which is associated to the EObject
	 * @param eObj
	 * @return stakeholder Stereotype
	 */
	public static Stereotype getStakeholderStereotype(EObject eObj) {
		return SysmlProfile.getSysmlStereotypeFor("Stakeholder", eObj);
	}
	
	/** 
	 * Applies Stakeholder Stereotype to given UML Classifier
	 * @param c
	 * @return Stakeholder applied Stakeholder
	 */
	public static Stakeholder applyStakeholder(Classifier c, EObject eObj) {
		// Accepts any Classifier, not only a Class, and the matching check below takes the same
		// parameter type.
		return (Stakeholder) c.applyStereotype(getStakeholderStereotype(eObj));
	}
	
	/**
	 * Checks if given UML Classifier is stereotyped as "Stakeholder"
	 * @param c
	 * @return boolean
	 */
	public static boolean isStakeholder(Classifier c) {
		if (c == null) {
			return false;
		}
		return (UMLUtil.getStereotypeApplication(c, Stakeholder.class) != null);
	}

	/**
	 * Returns Rationale Stereotype which is associated to the EObject
	 * @param eObj
	 * @return Rationale Stereotype
	 */
	public static Stereotype getRationaleStereotype(EObject eObj) {
		return SysmlProfile.getSysmlStereotypeFor("Rationale", eObj);
	}
	
	/**
	 * Applies Rationale Stereotype to given UML Comment
	 * @param comment
	 * @param eObj
	 * @return rationale
	 */
	public static Rationale applyRationale(Comment comment, EObject eObj) {
		return (Rationale) comment.applyStereotype(getRationaleStereotype(eObj));
	}
	
	/**
	 * Checks if given UML Comment is stereotyped as "Rationale"
	 * @param comment
	 * @return boolean
	 */
	public static boolean isRationale(Comment comment) {
		if (comment == null) {
			return false;
		}
		return (UMLUtil.getStereotypeApplication(comment, Rationale.class) != null);
	}

	
	/**
	 * Returns expose Stereotype which is associated to the EObject
	 * @param eObj
	 * @return expose Stereotype
	 */
	public static Stereotype getExposeStereotype(EObject eObj) {
		return SysmlProfile.getSysmlStereotypeFor("Expose", eObj);
	}

	/**
	 * Applies Expose Stereotype to given UML Dependency
	 * @param dependency
	 * @param eObj
	 * @return expose
	 */
	public static Expose applyExpose(Dependency dependency, EObject eObj) {
		return (Expose) dependency.applyStereotype(getExposeStereotype(eObj));
	}
	
	/**
	 * Checks if given UML Dependency is stereotyped as "Expose"
	 * @param dependency
	 * @return boolean
	 */
	public static boolean isExpose(Dependency dependency) {
		if (dependency == null) {
			return false;
		}
		return (UMLUtil.getStereotypeApplication(dependency, Expose.class) != null);
	}

	
	/**
	 * Returns view Stereotype which is associated to the EObject
	 * @param eObj
	 * @return view Stereotype
	 */
	public static Stereotype getViewStereotype(EObject eObj) {
		return SysmlProfile.getSysmlStereotypeFor("View", eObj);
	}

	/** 
	 * Applies View Stereotype to given UML Class
	 * @param clazz
	 * @return view applied view
	 */
	public static View applyView(Class clazz, EObject eObj) {
		return (View) clazz.applyStereotype(getViewStereotype(eObj));
	}
	
	/**
	 * Checks if given UML Class is stereotyped as "View"
	 * @param clazz
	 * @return boolean
	 */
	public static boolean isView(Class clazz) {
		if (clazz == null) {
			return false;
		}
		return (UMLUtil.getStereotypeApplication(clazz, View.class) != null);
	}

	
	/**
	 * Returns elementGroup Stereotype which is associated to the EObject
	 * @param eObj
	 * @return elementGroup Stereotype
	 */
	public static Stereotype getElementGroupStereotype(EObject eObj) {
		return SysmlProfile.getSysmlStereotypeFor("ElementGroup", eObj);
	}
	
	/**
	 * Applies ElementGroup Stereotype to given UML Comment
	 * @param comment
	 * @return elementGroup
	 */
	public static ElementGroup applyElementGroup(Comment comment, EObject eObj) {
		// ElementGroup goes on a Comment, the same element kind that Problem and Rationale use. A
		// comment can pass more than one of these checks.
		return (ElementGroup) comment.applyStereotype(getElementGroupStereotype(eObj));
	}
	
	/**
	 * Checks if given UML Comment is stereotyped as "ElementGroup"
	 * @param comment
	 * @return boolean
	 */
	public static boolean isElementGroup(Comment comment) {
		if (comment == null) {
			return false;
		}
		return (UMLUtil.getStereotypeApplication(comment, ElementGroup.class) != null);
	}
}
