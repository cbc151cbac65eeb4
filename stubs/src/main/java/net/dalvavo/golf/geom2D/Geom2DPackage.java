/*
 * Stand-in for the host application's geometry EMF package: registers the rectangle data type
 * that the plug-in's operations take as parameters.
 */
package net.dalvavo.golf.geom2D;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;

public interface Geom2DPackage extends EPackage {

	String eNAME = "geom2d";

	String eNS_URI = "http://dalvavo.net/golf/1.0.0/geom2d";

	String eNS_PREFIX = "geom2d";

	Geom2DPackage eINSTANCE = net.dalvavo.golf.geom2D.impl.Geom2DPackageImpl.init();

	int RECT = 0;

	EDataType getRect();

	interface Literals {
		EDataType RECT = eINSTANCE.getRect();
	}
}
