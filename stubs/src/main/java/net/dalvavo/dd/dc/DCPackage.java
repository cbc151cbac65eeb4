/*
 * Stand-in for the host application's diagram-definition common types EMF package. The plug-in only makes it initialize
 * and register itself before its own package; it holds no classes the plug-in uses.
 */
package net.dalvavo.dd.dc;

import org.eclipse.emf.ecore.EPackage;

public interface DCPackage extends EPackage {

	String eNAME = "dc";

	String eNS_URI = "http://www.omg.org/spec/DD/20131001/DC";

	String eNS_PREFIX = "dc";

	DCPackage eINSTANCE = net.dalvavo.dd.dc.impl.DCPackageImpl.init();
}
