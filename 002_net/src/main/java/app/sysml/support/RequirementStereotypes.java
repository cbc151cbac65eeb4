package app.sysml.support;

import net.dalvavo.sysml15.sysml.requirements.Copy;
import net.dalvavo.sysml15.sysml.requirements.DeriveReqt;
import net.dalvavo.sysml15.sysml.requirements.Refine;
import net.dalvavo.sysml15.sysml.requirements.Requirement;
import net.dalvavo.sysml15.sysml.requirements.Satisfy;
import net.dalvavo.sysml15.sysml.requirements.TestCase;
import net.dalvavo.sysml15.sysml.requirements.Trace;
import net.dalvavo.sysml15.sysml.requirements.Verify;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Abstraction;
import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.DirectedRelationship;
import org.eclipse.uml2.uml.Operation;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.util.UMLUtil;

/**
 * Support utility class for Requirements related elements.
 *
 */
public class RequirementStereotypes {

	/**
	 * Returns Copy Stereotype which is associated to the EObject
	 * @param eObj
	 * @return copyStereotype
	 */	
	public static Stereotype getCopyStereotype(EObject eObj) {
		return SysmlProfile.getSysmlStereotypeFor("Copy", eObj);
	}
	
	/**
	 * Applies Copy Stereotype to given UML Relationship
	 * @param relationship
	 * @param eObj
	 * @return copy
	 */
	public static Copy applyCopy(DirectedRelationship relationship, EObject eObj) {
		// Chosen when the argument's declared type is DirectedRelationship. Overloads are picked
		// at compile time from the declared type, not the runtime type.
		return (Copy) relationship.applyStereotype(getCopyStereotype(eObj));
	}
	
	/**
	 * Applies Copy Stereotype to given UML Dependency
	 * @param dependency
	 * @param eObj
	 * @return copy
	 */
	public static Copy applyCopy(Abstraction dependency, EObject eObj) {
		// In UML2 an Abstraction is itself a DirectedRelationship, so this overload applies the
		// same stereotype as the one above. It wins only when the declared type is Abstraction or
		// a subtype.
		return (Copy) dependency.applyStereotype(getCopyStereotype(eObj));
	}	
	
	/**
	 * Checks if given UML Relationship is stereotyped as "Copy"
	 * @param relationship
	 * @return boolean
	 */
	public static boolean isCopy(DirectedRelationship relationship) {
		if (relationship == null) {
			return false;
		}
		// Null gives false. getStereotypeApplication also accepts applications whose class extends
		// Copy.
		return (UMLUtil.getStereotypeApplication(relationship, Copy.class) != null);
	}	

	/**
	 * Checks if given UML Dependency is stereotyped as "Copy"
	 * @param dependency
	 * @return boolean
	 */
	public static boolean isCopy(Abstraction dependency) {
		if (dependency == null) {
			return false;
		}
		// For the same object this gives the same answer as the DirectedRelationship overload.
		return (UMLUtil.getStereotypeApplication(dependency, Copy.class) != null);
	}	
	
	
	/**
	 * Returns Trace Stereotype which is associated to the EObject
	 * @param eObj
	 * @return traceStereotype
	 */	
	public static Stereotype getTraceStereotype(EObject eObj) {
		return SysmlProfile.getSysmlStereotypeFor("Trace", eObj);
	}
	
	/**
	 * Applies Trace Stereotype to given UML Relationship
	 * @param relationship
	 * @param eObj
	 * @return trace
	 */
	public static Trace applyTrace(DirectedRelationship relationship, EObject eObj) {
		// Same overload rule as applyCopy: the declared argument type decides which of the two
		// runs.
		return (Trace) relationship.applyStereotype(getTraceStereotype(eObj));
	}
	
	/**
	 * Applies Trace Stereotype to given UML Dependency
	 * @param dependency
	 * @param eObj
	 * @return trace
	 */
	public static Trace applyTrace(Abstraction dependency, EObject eObj) {
		return (Trace) dependency.applyStereotype(getTraceStereotype(eObj));
	}
	
	/**
	 * Checks if given UML Relationship is stereotyped as "Trace"
	 * @param relationship
	 * @return boolean
	 */
	public static boolean isTrace(DirectedRelationship relationship) {
		if (relationship == null) {
			return false;
		}
		return (UMLUtil.getStereotypeApplication(relationship, Trace.class) != null);
	}
	
	/**
	 * Checks if given UML dependency is stereotyped as "Trace"
	 * @param dependency
	 * @return boolean
	 */
	public static boolean isTrace(Abstraction dependency) {
		if (dependency == null) {
			return false;
		}
		return (UMLUtil.getStereotypeApplication(dependency, Trace.class) != null);
	}	

	
	// abstractRequirement 
	/**
	 * Returns AbstractRequirement Stereotype which is associated to the EObject
	 * @param eObj
	 * @return abstractRequirement stereotype
	 */	
	public static Stereotype getAbstractRequirementStereotype(EObject eObj) {
		// AbstractRequirement has only this getter here, with no apply or test helper.
		return SysmlProfile.getSysmlStereotypeFor("AbstractRequirement", eObj);
	}
	
	//deriveReqt 
	/**
	 * Returns DeriveReqt Stereotype which is associated to the EObject
	 * @param eObj
	 * @return derieveReqtStereotype
	 */	
	public static Stereotype getDeriveReqtStereotype(EObject eObj) {
		return SysmlProfile.getSysmlStereotypeFor("DeriveReqt", eObj);
	}	
	
	
	/**
	 * Applies DeriveReqt Stereotype to given UML Relationship
	 * @param relationship
	 * @param eObj
	 * @return deriveRequirement
	 */
	public static DeriveReqt applyDeriveReqt(DirectedRelationship relationship, EObject eObj) {
		// Same overload rule as applyCopy, and the cast fails unless the application is a
		// DeriveReqt.
		return (DeriveReqt) relationship.applyStereotype(getDeriveReqtStereotype(eObj));
	}
	
	/**
	 * Applies DeriveReqt Stereotype to given UML Dependency
	 * @param dependency
	 * @param eObj
	 * @return deriveRequirement
	 */
	public static DeriveReqt applyDeriveReqt(Abstraction dependency, EObject eObj) {
		return (DeriveReqt) dependency.applyStereotype(getDeriveReqtStereotype(eObj));
	}	
	
	/**
	 * Checks if given UML Relationship is stereotyped as "DeriveReqt"
	 * @param relationship
	 * @return boolean
	 */
	public static boolean isDeriveReqt(DirectedRelationship relationship) {
		if (relationship == null) {
			return false;
		}
		return (UMLUtil.getStereotypeApplication(relationship, DeriveReqt.class) != null);
	}	

	/**
	 * Checks if given UML Dependency is stereotyped as "DeriveReqt"
	 * @param dependency
	 * @return boolean
	 */
	public static boolean isDeriveReqt(Abstraction dependency) {
		if (dependency == null) {
			return false;
		}
		return (UMLUtil.getStereotypeApplication(dependency, DeriveReqt.class) != null);
	}	
	
	
	//verify 	
	/**
	 * Returns Verify Stereotype which is associated to the EObject
	 * @param eObj
	 * @return verifyStereotype
	 */	
	public static Stereotype getVerifyStereotype(EObject eObj) {
		return SysmlProfile.getSysmlStereotypeFor("Verify", eObj);
	}	

	
	/**
	 * Applies Verify Stereotype to given UML Relationship
	 * @param relationship 
	 * @param eObj
	 * @return verifyRequirment
	 */
	public static Verify applyVerify(DirectedRelationship relationship, EObject eObj) {
		// Same overload rule as applyCopy, and the cast fails unless the application is a Verify.
		return (Verify) relationship.applyStereotype(getVerifyStereotype(eObj));
	}
	
	/**
	 * Applies Verify Stereotype to given UML Dependency
	 * @param dependency
	 * @param eObj
	 * @return verifyRequirment
	 */
	public static Verify applyVerify(Abstraction dependency , EObject eObj) {
		return (Verify) dependency.applyStereotype(getVerifyStereotype(eObj));
	}
	
	/**
	 * Checks if given UML Relationship is stereotyped as "Verify"
	 * @param relationship
	 * @return boolean
	 */
	public static boolean isVerify(DirectedRelationship relationship) {
		if (relationship == null) {
			return false;
		}
		return (UMLUtil.getStereotypeApplication(relationship, Verify.class) != null);
	}
	
	/**
	 * Checks if given UML Dependency is stereotyped as "Verify"
	 * @param dependency
	 * @return boolean
	 */
	public static boolean isVerify(Abstraction dependency) {
		if (dependency == null) {
			return false;
		}
		return (UMLUtil.getStereotypeApplication(dependency, Verify.class) != null);
	}	
	
	
	// refine
	/**
	 * Returns Refine Stereotype which is associated to the EObject
	 * @param eObj
	 * @return refineStereotype
	 */	
	public static Stereotype getRefineStereotype(EObject eObj) {
		return SysmlProfile.getSysmlStereotypeFor("Refine", eObj);
	}
	

	
	/**
	 * Applies Refine Stereotype to given UML Relationship
	 * @param relationship
	 * @param eObj
	 * @return refineRequirement
	 */
	public static Refine applyRefine(DirectedRelationship relationship, EObject eObj) {
		return (Refine) relationship.applyStereotype(getRefineStereotype(eObj));
	}
	
	/**
	 * Applies Refine Stereotype to given UML Dependency
	 * @param dependency
	 * @param eObj
	 * @return refineRequirement
	 */
	public static Refine applyRefine(Abstraction dependency, EObject eObj) {
		return (Refine) dependency.applyStereotype(getRefineStereotype(eObj));
	}	
	
	/**
	 * Checks if given UML Relationship is stereotyped as "Refine"
	 * @param relationship
	 * @return boolean
	 */
	public static boolean isRefine(DirectedRelationship relationship) {
		if (relationship == null) {
			return false;
		}
		return (UMLUtil.getStereotypeApplication(relationship, Refine.class) != null);
	}
	
	/**
	 * Checks if given UML Dependency is stereotyped as "Refine"
	 * @param dependency
	 * @return boolean
	 */	
	public static boolean isRefine(Abstraction dependency) {
		if (dependency == null) {
			return false;
		}
		return (UMLUtil.getStereotypeApplication(dependency, Refine.class) != null);
	}	
	
	//satisfy 
	/**
	 * Returns Satisfy Stereotype which is associated to the EObject
	 * @param eObj
	 * @return satisfyStereotype
	 */	
	public static Stereotype getSatisfyStereotype(EObject eObj) {
		return SysmlProfile.getSysmlStereotypeFor("Satisfy", eObj);
	}
	
	/**
	 * Applies Satisfy Stereotype to given UML Relationship
	 * @param relationship
	 * @param eObj
	 * @return satisfyRequirement
	 */
	public static Satisfy applySatisfy(DirectedRelationship relationship, EObject eObj) {
		return (Satisfy) relationship.applyStereotype(getSatisfyStereotype(eObj));
	}
	
	/**
	 * Applies Satisfy Stereotype to given UML Dependency
	 * @param dependency
	 * @param eObj
	 * @return satisfyRequirement
	 */
	public static Satisfy applySatisfy(Abstraction dependency, EObject eObj) {
		return (Satisfy) dependency.applyStereotype(getSatisfyStereotype(eObj));
	}
	
	/**
	 * Checks if given UML Relationship is stereotyped as "Satisfy"
	 * @param relationship
	 * @return boolean
	 */	
	public static boolean isSatisfy(DirectedRelationship relationship) {
		if (relationship == null) {
			return false;
		}
		return (UMLUtil.getStereotypeApplication(relationship, Satisfy.class) != null);
	}
	
	/**
	 * Checks if given UML Dependency is stereotyped as "Satisfy"
	 * @param dependency
	 * @return boolean
	 */
	public static boolean isSatisfy(Abstraction dependency) {
		if (dependency == null) {
			return false;
		}
		return (UMLUtil.getStereotypeApplication(dependency, Satisfy.class) != null);
	}	
	
	
	// testCase 
	/**
	 * Returns TestCase Stereotype which is associated to the EObject
	 * @param eObj
	 * @return testCaseStereotype
	 */	
	public static Stereotype getTestCaseStereotype(EObject eObj) {
		return SysmlProfile.getSysmlStereotypeFor("TestCase", eObj);
	}
	
	/** 
	 * Applies TestCase Stereotype to given UML Behavior
	 * @param bhv
	 * @return testCase applied testCase
	 */
	public static TestCase applyTestCase(Behavior bhv, EObject eObj) {
		// TestCase can be applied to a Behavior or an Operation. In both cases the returned
		// application is cast to TestCase.
		return (TestCase) bhv.applyStereotype(getTestCaseStereotype(eObj));
	}
	
	/** 
	 * Applies TestCase Stereotype to given UML Operation
	 * @param operation
	 * @return testCase applied testCase
	 */
	public static TestCase applyTestCase(Operation operation, EObject eObj) {
		return (TestCase) operation.applyStereotype(getTestCaseStereotype(eObj));
	}	
	

	/**
	 * Checks if given UML Behavior is stereotyped as "TestCase"
	 * @param bhv
	 * @return boolean
	 */
	public static boolean isTestCase(Behavior bhv) {
		if (bhv == null) {
			return false;
		}
		return (UMLUtil.getStereotypeApplication(bhv, TestCase.class) != null);
	}
	
	/**
	 * Checks if given UML Operation is stereotyped as "TestCase"
	 * @param operation
	 * @return boolean
	 */
	public static boolean isTestCase(Operation operation) {
		// An Operation carrying TestCase passes this check but not the Behavior-only checks
		// further down.
		if (operation == null) {
			return false;
		}
		return (UMLUtil.getStereotypeApplication(operation, TestCase.class) != null);
	}		
		
	// requirement
	/**
	 * Returns Requirement Stereotype which is associated to the EObject
	 * @param eObj
	 * @return requirementStereotype 
	 */	
	public static Stereotype getRequirementStereotype(EObject eObj) {
		return SysmlProfile.getSysmlStereotypeFor("Requirement", eObj);
	}
	
	
	/** 
	 * Applies Requirement Stereotype to given UML Class
	 * @param c
	 * @return requirement applied requirement
	 */
	public static Requirement applyRequirement(Class c, EObject eObj) {
		return (Requirement) c.applyStereotype(getRequirementStereotype(eObj));
	}
	
	/**
	 * Checks if given UML Class is stereotyped as "Requirement"
	 * @param c
	 * @return boolean
	 */
	public static boolean isRequirement(Class c) {
		if (c == null) {
			return false;
		}
		// Also true for applications of stereotypes whose class extends Requirement.
		return (UMLUtil.getStereotypeApplication(c, Requirement.class) != null);
	}

	/**
	 * Returns the applied stereotype that makes the element a requirement (Requirement or one that
	 * extends it), or null
	 * @param eObj
	 * @return stereotype
	 */
	public static Stereotype getAppliedStereotype(EObject eObj) {
		Requirement requirement = eObj instanceof org.eclipse.uml2.uml.Element
				? UMLUtil.getStereotypeApplication((org.eclipse.uml2.uml.Element) eObj, Requirement.class)
				: null;
		return requirement == null ? null : UMLUtil.getStereotype(requirement);
	}
	
	
	/**
	 * Checks if given two UML model elements are belongs to class which is stereotyped by "Requirement"
	 * @param eObj1
	 * @param eObj2
	 * @return boolean
	 */
	public static boolean areRequirementClasses(EObject eObj1,EObject eObj2) {
		// True only when both objects are Classes carrying Requirement. A null on either side
		// fails its instanceof test, and && makes each cast run only after its instanceof check
		// passes.
		return (   eObj1 instanceof Class  && (isRequirement((Class)eObj1)) && 
				   eObj2 instanceof Class  && (isRequirement((Class)eObj2)));	
	}
	
	/**
	 * Checks if start and end element are belongs to class that stereotyped by "Requirement"
	 * @param startElement
	 * @param endElement
	 * @return boolean
	 */
	public static boolean areRequirementPeers(EObject startElement,EObject endElement) {
		// Same test as areRequirementClasses. Both ends get the same check, so swapping them never
		// changes the result.
		return (   startElement instanceof Class  && (isRequirement((Class)startElement))&& 
				   endElement   instanceof Class  && (isRequirement((Class)endElement)));	
	}
	
	/**
	 * Checks if given Requirement classes is linkable
	 * @param eObj1
	 * @param eObj2
	 * @return boolean
	 */
	public static boolean areRequirementLinkable(EObject eObj1, EObject eObj2) {
		// Same test again: linkable means nothing beyond both ends being Requirement classes.
		return ( eObj1 instanceof Class && (isRequirement((Class) eObj1))&&
				 eObj2 instanceof Class && (isRequirement((Class)eObj2)));
	}	
	
	
	/**
	 * Checks if given startElement which is Behavior stereotyped by "TestCase" is tested to the element which is Class and stereotyped "Requirement"
	 * @param startElement
	 * @param endElement
	 * @return boolean
	 */
	public static boolean isTestCaseOfRequirement(EObject startElement, EObject endElement) {
		// Direction matters: a Requirement start with a TestCase end gives false. Only a Behavior
		// start qualifies, so an Operation carrying TestCase gives false here.
		return (startElement instanceof Behavior && isTestCase((Behavior)startElement)&&
				endElement instanceof Class && (isRequirement((Class)endElement)));
	}	
	/**
	 * Checks if given startElement can be requirable to requirement classes which are stereotyped by "Requirement"
	 * @param startElement
	 * @param endElement
	 * @return boolean
	 */
	public static boolean isRequirableToRequirement(EObject startElement, EObject endElement) { 
		// The end must be a Requirement class, and the start goes through canBeRequirement. Null
		// on either side gives false.
		return ( canBeRequirement(startElement) && endElement   instanceof Class && (isRequirement((Class)endElement)));
	}	
	
	/**
	 * Checks if given element is of a kind that can be linked to a requirement;
	 * a Behavior only when it is a test case
	 * @param startElement
	 * @return boolean
	 */
	public static boolean canBeRequirement(EObject startElement) {
		// The checks run in order and the first matching kind returns. Null, and any kind not
		// listed, fall through to false.
		if (startElement instanceof org.eclipse.uml2.uml.Package){
			return true;
		}
		if (startElement instanceof org.eclipse.uml2.uml.Behavior){
			return isTestCase((Behavior)startElement);
		}
		if (startElement instanceof org.eclipse.uml2.uml.Class){
			return true;
		}
		if (startElement instanceof org.eclipse.uml2.uml.Interface){
			return true;
		}
		if (startElement instanceof org.eclipse.uml2.uml.Actor){
			return true;
		}
		if (startElement instanceof org.eclipse.uml2.uml.UseCase){
			return true;
		}
		if (startElement instanceof org.eclipse.uml2.uml.Artifact){
			return true;
		}
		return false;
	}
	
	
}
