/*
 * Stand-in for the host application's model-session EMF package. The plug-in only makes it initialize
 * and register itself before its own package; it holds no classes the plug-in uses.
 */
package net.dalvavo.golf.model;

import org.eclipse.emf.ecore.EPackage;

public interface ModelPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://dalvavo.net/golf/1.0.0/model";

	String eNS_PREFIX = "model";

	ModelPackage eINSTANCE = net.dalvavo.golf.model.impl.ModelPackageImpl.init();
}
