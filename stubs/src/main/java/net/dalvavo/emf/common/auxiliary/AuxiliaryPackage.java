/*
 * Stand-in for the host application's auxiliary-annotation EMF package. The plug-in only makes it initialize
 * and register itself before its own package; it holds no classes the plug-in uses.
 */
package net.dalvavo.emf.common.auxiliary;

import org.eclipse.emf.ecore.EPackage;

public interface AuxiliaryPackage extends EPackage {

	String eNAME = "auxiliary";

	String eNS_URI = "http://dalvavo.net/emf/1.0.0/auxiliary";

	String eNS_PREFIX = "auxiliary";

	AuxiliaryPackage eINSTANCE = net.dalvavo.emf.common.auxiliary.impl.AuxiliaryPackageImpl.init();
}
