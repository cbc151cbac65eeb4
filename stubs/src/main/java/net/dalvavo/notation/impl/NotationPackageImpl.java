/*
 * Stand-in for the host application's notation EMF package implementation.
 */
package net.dalvavo.notation.impl;

import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.notation.Diagram;
import net.dalvavo.notation.NotationFactory;
import net.dalvavo.notation.NotationPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class NotationPackageImpl extends EPackageImpl implements NotationPackage {

	private EClass diagramEClass;

	private EClass styleEClass;

	private EClass nodeEClass;

	private EClass occurrenceEClass;

	private static boolean isInited = false;

	private NotationPackageImpl() {
		super(eNS_URI, NotationFactory.eINSTANCE);
	}

	public static NotationPackage init() {
		if (isInited) {
			return (NotationPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		NotationPackageImpl thePackage = new NotationPackageImpl();
		isInited = true;
		DIPackage.eINSTANCE.eClass();
		thePackage.diagramEClass = thePackage.createEClass(DIAGRAM);
		thePackage.styleEClass = thePackage.createEClass(STYLE);
		thePackage.nodeEClass = thePackage.createEClass(NODE);
		thePackage.occurrenceEClass = thePackage.createEClass(OCCURRENCE);
		thePackage.setName(eNAME);
		thePackage.setNsPrefix(eNS_PREFIX);
		thePackage.setNsURI(eNS_URI);
		thePackage.diagramEClass.getESuperTypes().add(DIPackage.eINSTANCE.getDiagram());
		thePackage.initEClass(thePackage.diagramEClass, Diagram.class, "Diagram", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		thePackage.nodeEClass.getESuperTypes().add(DIPackage.eINSTANCE.getNode());
		thePackage.initEClass(thePackage.styleEClass, null, "Style", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		thePackage.initEClass(thePackage.nodeEClass, null, "Node", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		thePackage.initEClass(thePackage.occurrenceEClass, null, "Occurrence", !IS_ABSTRACT, !IS_INTERFACE,
				!IS_GENERATED_INSTANCE_CLASS);
		thePackage.createResource(eNS_URI);
		thePackage.freeze();
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getDiagram() {
		return diagramEClass;
	}

	@Override
	public EClass getStyle() {
		return styleEClass;
	}

	@Override
	public EClass getNode() {
		return nodeEClass;
	}

	@Override
	public EClass getOccurrence() {
		return occurrenceEClass;
	}
}
