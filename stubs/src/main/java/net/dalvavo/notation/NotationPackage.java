/*
 * Stand-in for the host application's notation EMF package: the diagram kind that table views
 * (such as the plug-in's requirement table) extend.
 */
package net.dalvavo.notation;

import net.dalvavo.dd.di.DIPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface NotationPackage extends EPackage {

	String eNAME = "notation";

	String eNS_URI = "http://dalvavo.net/notation/1.0.0/Notation";

	String eNS_PREFIX = "notation";

	NotationPackage eINSTANCE = net.dalvavo.notation.impl.NotationPackageImpl.init();

	int DIAGRAM = 0;

	int DIAGRAM__NAME = DIPackage.DIAGRAM__NAME;

	int DIAGRAM_FEATURE_COUNT = DIPackage.DIAGRAM_FEATURE_COUNT + 0;

	int DIAGRAM_OPERATION_COUNT = DIPackage.DIAGRAM_OPERATION_COUNT + 0;

	EClass getDiagram();

	interface Literals {
		EClass DIAGRAM = eINSTANCE.getDiagram();
	}
}
