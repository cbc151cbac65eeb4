/*
 * Stand-in for the host application's notation EMF package: the diagram kind that table views
 * (such as the plug-in's requirement table) extend, and the plain style, node and occurrence
 * objects that the plug-in's providers offer as new children (instances of these EClasses are
 * EMF's dynamic objects: the plug-in uses no Java type of them).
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

	int DIAGRAM__OCCURRENCES = DIPackage.DIAGRAM__OCCURRENCES;

	int DIAGRAM_FEATURE_COUNT = DIPackage.DIAGRAM_FEATURE_COUNT + 0;

	int DIAGRAM_OPERATION_COUNT = DIPackage.DIAGRAM_OPERATION_COUNT + 0;

	int STYLE = 1;

	int STYLE_FEATURE_COUNT = 0;

	int NODE = 2;

	int NODE_FEATURE_COUNT = DIPackage.NODE_FEATURE_COUNT + 0;

	int OCCURRENCE = 3;

	int OCCURRENCE_FEATURE_COUNT = 0;

	EClass getDiagram();

	EClass getStyle();

	EClass getNode();

	EClass getOccurrence();

	interface Literals {
		EClass DIAGRAM = eINSTANCE.getDiagram();
		EClass STYLE = eINSTANCE.getStyle();
		EClass NODE = eINSTANCE.getNode();
		EClass OCCURRENCE = eINSTANCE.getOccurrence();
	}
}
