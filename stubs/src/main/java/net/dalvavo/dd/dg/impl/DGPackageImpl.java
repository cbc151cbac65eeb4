/*
 * Stand-in for the host application's diagram-definition graphics EMF package implementation: an empty package
 * registered under its namespace URI.
 */
package net.dalvavo.dd.dg.impl;

import net.dalvavo.dd.dg.DGPackage;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class DGPackageImpl extends EPackageImpl implements DGPackage {

	private static boolean isInited = false;

	private DGPackageImpl() {
		super(eNS_URI, EcoreFactory.eINSTANCE.createEFactory());
	}

	public static DGPackage init() {
		if (isInited) {
			return (DGPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		DGPackageImpl thePackage = new DGPackageImpl();
		isInited = true;
		thePackage.setName(eNAME);
		thePackage.setNsPrefix(eNS_PREFIX);
		thePackage.setNsURI(eNS_URI);
		thePackage.freeze();
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}
}
