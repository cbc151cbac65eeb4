/*
 * EMF package interface describing the model elements metamodel: its name, namespace URI and
 * prefix, integer class and feature ids, and getters for the EClass, EReference, EAttribute,
 * EOperation and EEnum metadata. The shared instance eINSTANCE comes from the implementation's
 * init, and the nested Literals interface fills each constant by calling the matching getter on
 * that instance. Touching any literal therefore first initializes this interface and its instance.
 * Client code reaches classes and features either through the getters or through Literals.
 */
package net.dalvavo.sysml15.sysml.modelelements;

import net.dalvavo.sysml15.sysml.modelelements.impl.ModelElementsPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ModelElementsPackage extends EPackage {
	String eNAME = "modelelements";

	/**
	 * Namespace URI identifying this package in EMF; saved models refer to the package by this
	 * exact string.
	 */
	String eNS_URI = "http://www.omg.org/spec/SysML/20161101/SysML/ModelElements";

	/**
	 * Prefix used for this namespace when models are written as XML.
	 */
	String eNS_PREFIX = "sysml";

	/**
	 * Set when this interface is first initialized; Literals reads every constant from it.
	 */
	ModelElementsPackage eINSTANCE = ModelElementsPackageImpl.init();

	/**
	 * Many ids share values: conformClassId, exposeClassId, problemClassId, rationaleClassId and
	 * stakeholderClassId are all 0, so an id alone does not name a class or feature.
	 */
	int conformClassId = 0;

	int conformGeneralizationId = 0;

	int conformFeatureId = 1;

	int exposeClassId = 0;

	int exposeFeatureId = 1;

	int problemClassId = 0;

	int problemFeatureId = 1;

	int rationaleClassId = 0;

	int rationaleFeatureId = 2;

	int stakeholderClassId = 0;

	int stakeholderFeatureId = 1;

	/**
	 * From view onward the ids rise by one: view 2 and 3, viewpoint 4 and 5, element group 6 and
	 * 7, then element group size 8.
	 */
	int viewClassId = 2;

	int viewFeatureId = 3;

	int viewpointClassId = 4;

	int viewpointFeatureId = 5;

	int elementGroupClassId = 6;

	int elementGroupFeatureId = 7;

	int elementGroupSizeId = 8;

	/**
	 * Ids for UML types and properties reuse the same small range, for example classifier 0 and 3,
	 * comment 0 and 1.
	 */
	int classifierId = 0;

	int classifierFeatureId = 3;

	int commentId = 0;

	int commentFeatureId = 1;

	int dependencyId = 2;

	int dependencyFeatureId = 3;

	int elementId = 0;

	int elementFeatureId = 4;

	int generalizationId = 0;

	int generalizationFeatureId = 1;

	int behaviorId = 0;

	int behaviorFeatureId = 5;

	int operationId = 0;

	int operationFeatureId = 1;

	int enumId = 0;

	int enumFeatureId = 6;

	int literalId = 0;

	int literalFeatureId = 1;

	int typeId = 2;

	int typeFeatureId = 3;

	int nameId = 0;

	int nameFeatureId = 7;

	int valueId = 0;

	int valueFeatureId = 1;

	int ownerId = 2;

	int ownerFeatureId = 3;

	int targetId = 4;

	int targetFeatureId = 5;

	int sourceId = 6;

	int sourceFeatureId = 0;

	int kindId = 1;

	int kindFeatureId = 2;

	int statusId = 3;

	int statusFeatureId = 4;

	/**
	 * Equals elementGroupSizeId, 8, the highest id declared above.
	 */
	int lastId = 8;

	/**
	 * Each getter returns a metadata object of the package instance; Literals caches these same
	 * objects.
	 */
	EClass getConformClass();

	EReference getConformGeneralization();

	EClass getExposeClass();

	EReference getExposeDependency();

	EClass getProblemClass();

	EReference getProblemComment();

	EAttribute getProblemAttribute();

	EReference getRationaleComment();

	EAttribute getRationaleAttribute();

	EReference getStakeholderClassifier();

	EAttribute getStakeholderAttribute();

	EAttribute getViewAttribute();

	EReference getViewpointStakeholder();

	EClass getViewpointClass();

	EReference getViewpointReference();

	EAttribute getViewpointAttribute();

	EReference getElementGroupReference();

	EClass getElementGroupClass();

	EReference getElementGroupElements();

	EClass getRationaleClass();

	EReference getElementReference();

	EClass getViewClass();

	EReference getGeneralizationReference();

	EReference getDependencyReference();

	EReference getCommentReference();

	EClass getStakeholderClass();

	EReference getBehaviorReference();

	EAttribute getBehaviorAttribute();

	EReference getOperationReference();

	EAttribute getOperationAttribute();

	EReference getEnumReference();

	EAttribute getEnumAttribute();

	/**
	 * Operation metadata; Literals exposes these under names ending in $CONSTRUCTOR.
	 */
	EOperation getConformOperation();

	EOperation getProblemOperation();

	EOperation getViewOperation();

	EOperation getStakeholderOperation();

	/**
	 * Enumeration metadata, published in Literals as DUMMY.
	 */
	EEnum getDummy();

	ModelElementsFactory getModelElementsFactory();

	/**
	 * Constants are assigned once, when this nested interface is first initialized, by calling the
	 * matching getter on eINSTANCE; later reads return those objects without calling the getters
	 * again.
	 */
	interface Literals {
		EClass CONFORM = ModelElementsPackage.eINSTANCE.getConformClass();

		EReference CONFORM_GENERALIZATION = ModelElementsPackage.eINSTANCE.getConformGeneralization();

		EClass EXPOSE = ModelElementsPackage.eINSTANCE.getExposeClass();

		EReference EXPOSE_DEPENDENCY = ModelElementsPackage.eINSTANCE.getExposeDependency();

		EClass PROBLEM = ModelElementsPackage.eINSTANCE.getProblemClass();

		EReference PROBLEM_COMMENT = ModelElementsPackage.eINSTANCE.getProblemComment();

		EAttribute PROBLEM_ATTRIBUTE = ModelElementsPackage.eINSTANCE.getProblemAttribute();

		EReference RATIONALE_COMMENT = ModelElementsPackage.eINSTANCE.getRationaleComment();

		EAttribute RATIONALE_ATTRIBUTE = ModelElementsPackage.eINSTANCE.getRationaleAttribute();

		EReference STAKEHOLDER_CLASSIFIER = ModelElementsPackage.eINSTANCE.getStakeholderClassifier();

		EAttribute STAKEHOLDER_ATTRIBUTE = ModelElementsPackage.eINSTANCE.getStakeholderAttribute();

		EAttribute VIEW_ATTRIBUTE = ModelElementsPackage.eINSTANCE.getViewAttribute();

		EReference VIEWPOINT_STAKEHOLDER = ModelElementsPackage.eINSTANCE.getViewpointStakeholder();

		EClass VIEWPOINT = ModelElementsPackage.eINSTANCE.getViewpointClass();

		EReference VIEWPOINT_REFERENCE = ModelElementsPackage.eINSTANCE.getViewpointReference();

		EAttribute VIEWPOINT_ATTRIBUTE = ModelElementsPackage.eINSTANCE.getViewpointAttribute();

		EReference ELEMENT_GROUP_REFERENCE = ModelElementsPackage.eINSTANCE.getElementGroupReference();

		EClass ELEMENT_GROUP = ModelElementsPackage.eINSTANCE.getElementGroupClass();

		EReference ELEMENT_GROUP_ELEMENTS = ModelElementsPackage.eINSTANCE.getElementGroupElements();

		EClass RATIONALE = ModelElementsPackage.eINSTANCE.getRationaleClass();

		EReference ELEMENT_REFERENCE = ModelElementsPackage.eINSTANCE.getElementReference();

		EClass VIEW = ModelElementsPackage.eINSTANCE.getViewClass();

		EReference GENERALIZATION_REFERENCE = ModelElementsPackage.eINSTANCE.getGeneralizationReference();

		EReference DEPENDENCY_REFERENCE = ModelElementsPackage.eINSTANCE.getDependencyReference();

		EReference COMMENT_REFERENCE = ModelElementsPackage.eINSTANCE.getCommentReference();

		EClass STAKEHOLDER = ModelElementsPackage.eINSTANCE.getStakeholderClass();

		EReference BEHAVIOR_REFERENCE = ModelElementsPackage.eINSTANCE.getBehaviorReference();

		EAttribute BEHAVIOR_ATTRIBUTE = ModelElementsPackage.eINSTANCE.getBehaviorAttribute();

		EReference OPERATION_REFERENCE = ModelElementsPackage.eINSTANCE.getOperationReference();

		EAttribute OPERATION_ATTRIBUTE = ModelElementsPackage.eINSTANCE.getOperationAttribute();

		EReference ENUM_REFERENCE = ModelElementsPackage.eINSTANCE.getEnumReference();

		EAttribute ENUM_ATTRIBUTE = ModelElementsPackage.eINSTANCE.getEnumAttribute();

		/**
		 * Taken from the four operation getters for conform, problem, view and stakeholder.
		 */
		EOperation CONFORM$CONSTRUCTOR = ModelElementsPackage.eINSTANCE.getConformOperation();

		EOperation PROBLEM$CONSTRUCTOR = ModelElementsPackage.eINSTANCE.getProblemOperation();

		EOperation VIEW$CONSTRUCTOR = ModelElementsPackage.eINSTANCE.getViewOperation();

		EOperation STAKEHOLDER$CONSTRUCTOR = ModelElementsPackage.eINSTANCE.getStakeholderOperation();

		/**
		 * Enumeration metadata paired with the Dummy enum, whose Java type declares no constants.
		 */
		EEnum DUMMY = ModelElementsPackage.eINSTANCE.getDummy();

	}

} // ModelElementsPackage
