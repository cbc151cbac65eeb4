/*
 * Stand-in for the host application's diagram-interchange EMF package implementation.
 */
package net.dalvavo.dd.di.impl;

import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.dd.di.Diagram;
import net.dalvavo.dd.di.DiagramElement;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Only the first init() builds the three abstract classes and their features; later calls return
 * whatever the global registry holds under the namespace URI. Its factory is a bare Ecore factory
 * with no classes of its own, so this stub gives no way to create instances of these classes.
 */
public class DIPackageImpl extends EPackageImpl implements DIPackage {

	private EClass diagramElementEClass;

	private EClass diagramEClass;

	private EClass nodeEClass;

	private static boolean isInited = false;

	private DIPackageImpl() {
		super(eNS_URI, EcoreFactory.eINSTANCE.createEFactory());
	}

	public static DIPackage init() {
		if (isInited) {
			return (DIPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		DIPackageImpl thePackage = new DIPackageImpl();
		isInited = true;
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getDiagramElement() {
		return diagramElementEClass;
	}

	@Override
	public EReference getDiagramElement_LocalStyle() {
		return (EReference) diagramElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getDiagram() {
		return diagramEClass;
	}

	@Override
	public EAttribute getDiagram_Name() {
		return (EAttribute) diagramEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDiagram_Occurrences() {
		return (EReference) diagramEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getNode() {
		return nodeEClass;
	}

	@Override
	public EReference getNode_NestedNode() {
		return (EReference) nodeEClass.getEStructuralFeatures().get(0);
	}

	public void createPackageContents() {
		diagramElementEClass = createEClass(DIAGRAM_ELEMENT);
		createEReference(diagramElementEClass, DIAGRAM_ELEMENT__LOCAL_STYLE);
		diagramEClass = createEClass(DIAGRAM);
		createEAttribute(diagramEClass, DIAGRAM__NAME);
		createEReference(diagramEClass, DIAGRAM__OCCURRENCES);
		nodeEClass = createEClass(NODE);
		createEReference(nodeEClass, NODE__NESTED_NODE);
	}

	public void initializePackageContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		nodeEClass.getESuperTypes().add(this.getDiagramElement());
		initEClass(diagramElementEClass, DiagramElement.class, "DiagramElement", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDiagramElement_LocalStyle(), ecorePackage.getEObject(), null, "localStyle", null, 0, 1,
				DiagramElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(diagramEClass, Diagram.class, "Diagram", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDiagram_Name(), ecorePackage.getEString(), "name", null, 0, 1, Diagram.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDiagram_Occurrences(), ecorePackage.getEObject(), null, "occurrences", null, 0, -1,
				Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(nodeEClass, null, "Node", IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEReference(getNode_NestedNode(), this.getNode(), null, "nestedNode", null, 0, -1, null, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		createResource(eNS_URI);
	}
}
