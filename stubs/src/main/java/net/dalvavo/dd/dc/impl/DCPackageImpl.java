/*
 * Stand-in for the host application's diagram-definition common types EMF package implementation: an empty package
 * registered under its namespace URI.
 */
package net.dalvavo.dd.dc.impl;

import net.dalvavo.dd.dc.DCPackage;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class DCPackageImpl extends EPackageImpl implements DCPackage {

	private static boolean isInited = false;

	private DCPackageImpl() {
		super(eNS_URI, EcoreFactory.eINSTANCE.createEFactory());
	}

	public static DCPackage init() {
		if (isInited) {
			return (DCPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		DCPackageImpl thePackage = new DCPackageImpl();
		isInited = true;
		thePackage.setName(eNAME);
		thePackage.setNsPrefix(eNS_PREFIX);
		thePackage.setNsURI(eNS_URI);
		thePackage.freeze();
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}
}
