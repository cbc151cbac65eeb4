/*
 * Stand-in for the host application's diagram-definition graphics EMF package. The plug-in only makes it initialize
 * and register itself before its own package; it holds no classes the plug-in uses.
 */
package net.dalvavo.dd.dg;

import org.eclipse.emf.ecore.EPackage;

public interface DGPackage extends EPackage {

	String eNAME = "dg";

	String eNS_URI = "http://www.omg.org/spec/DD/20131001/DG";

	String eNS_PREFIX = "dg";

	DGPackage eINSTANCE = net.dalvavo.dd.dg.impl.DGPackageImpl.init();
}
