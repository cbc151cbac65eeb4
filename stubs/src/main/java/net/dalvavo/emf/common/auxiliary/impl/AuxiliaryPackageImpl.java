/*
 * Stand-in for the host application's auxiliary-annotation EMF package implementation: an empty package
 * registered under its namespace URI.
 */
package net.dalvavo.emf.common.auxiliary.impl;

import net.dalvavo.emf.common.auxiliary.AuxiliaryPackage;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Only the first init() builds and registers the package; later calls return whatever the global
 * registry holds under its URI.
 */
public class AuxiliaryPackageImpl extends EPackageImpl implements AuxiliaryPackage {

	private static boolean isInited = false;

	private AuxiliaryPackageImpl() {
		super(eNS_URI, EcoreFactory.eINSTANCE.createEFactory());
	}

	public static AuxiliaryPackage init() {
		if (isInited) {
			return (AuxiliaryPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		AuxiliaryPackageImpl thePackage = new AuxiliaryPackageImpl();
		isInited = true;
		thePackage.setName(eNAME);
		thePackage.setNsPrefix(eNS_PREFIX);
		thePackage.setNsURI(eNS_URI);
		thePackage.freeze();
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}
}
