/*
 * Stand-in for the host application's notation EMF package implementation.
 */
package net.dalvavo.notation.impl;

import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.notation.Diagram;
import net.dalvavo.notation.NotationPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class NotationPackageImpl extends EPackageImpl implements NotationPackage {

	private EClass diagramEClass;

	private static boolean isInited = false;

	private NotationPackageImpl() {
		super(eNS_URI, EcoreFactory.eINSTANCE.createEFactory());
	}

	public static NotationPackage init() {
		if (isInited) {
			return (NotationPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		NotationPackageImpl thePackage = new NotationPackageImpl();
		isInited = true;
		DIPackage.eINSTANCE.eClass();
		thePackage.diagramEClass = thePackage.createEClass(DIAGRAM);
		thePackage.setName(eNAME);
		thePackage.setNsPrefix(eNS_PREFIX);
		thePackage.setNsURI(eNS_URI);
		thePackage.diagramEClass.getESuperTypes().add(DIPackage.eINSTANCE.getDiagram());
		thePackage.initEClass(thePackage.diagramEClass, Diagram.class, "Diagram", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		thePackage.createResource(eNS_URI);
		thePackage.freeze();
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getDiagram() {
		return diagramEClass;
	}
}
