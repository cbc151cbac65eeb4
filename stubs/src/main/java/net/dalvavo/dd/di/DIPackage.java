/*
 * Stand-in for the host application's diagram-interchange EMF package: the abstract diagram and
 * diagram element that the host's presentation model and table views extend.
 */
package net.dalvavo.dd.di;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface DIPackage extends EPackage {

	String eNAME = "di";

	String eNS_URI = "http://www.omg.org/spec/DD/20131001/DI";

	String eNS_PREFIX = "di";

	DIPackage eINSTANCE = net.dalvavo.dd.di.impl.DIPackageImpl.init();

	int DIAGRAM_ELEMENT = 0;

	int DIAGRAM_ELEMENT_FEATURE_COUNT = 0;

	int DIAGRAM_ELEMENT_OPERATION_COUNT = 0;

	int DIAGRAM = 1;

	int DIAGRAM__NAME = 0;

	int DIAGRAM_FEATURE_COUNT = 1;

	int DIAGRAM_OPERATION_COUNT = 0;

	EClass getDiagramElement();

	EClass getDiagram();

	EAttribute getDiagram_Name();

	interface Literals {
		EClass DIAGRAM_ELEMENT = eINSTANCE.getDiagramElement();
		EClass DIAGRAM = eINSTANCE.getDiagram();
		EAttribute DIAGRAM__NAME = eINSTANCE.getDiagram_Name();
	}
}
