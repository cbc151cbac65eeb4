/*
 * Stand-in for the host application's diagram-interchange EMF package: the abstract diagram and
 * diagram element that the host's presentation model and table views extend (a diagram element's
 * local style, a diagram's occurrences), and the abstract node that nests nodes.
 */
package net.dalvavo.dd.di;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface DIPackage extends EPackage {

	String eNAME = "di";

	String eNS_URI = "http://www.omg.org/spec/DD/20131001/DI";

	String eNS_PREFIX = "di";

	DIPackage eINSTANCE = net.dalvavo.dd.di.impl.DIPackageImpl.init();

	int DIAGRAM_ELEMENT = 0;

	int DIAGRAM_ELEMENT__LOCAL_STYLE = 0;

	int DIAGRAM_ELEMENT_FEATURE_COUNT = 1;

	int DIAGRAM_ELEMENT_OPERATION_COUNT = 0;

	int DIAGRAM = 1;

	int DIAGRAM__NAME = 0;

	int DIAGRAM__OCCURRENCES = 1;

	int DIAGRAM_FEATURE_COUNT = 2;

	int DIAGRAM_OPERATION_COUNT = 0;

	int NODE = 2;

	int NODE__LOCAL_STYLE = DIAGRAM_ELEMENT__LOCAL_STYLE;

	int NODE__NESTED_NODE = DIAGRAM_ELEMENT_FEATURE_COUNT + 0;

	int NODE_FEATURE_COUNT = DIAGRAM_ELEMENT_FEATURE_COUNT + 1;

	int NODE_OPERATION_COUNT = DIAGRAM_ELEMENT_OPERATION_COUNT + 0;

	EClass getDiagramElement();

	EReference getDiagramElement_LocalStyle();

	EClass getDiagram();

	EAttribute getDiagram_Name();

	EReference getDiagram_Occurrences();

	EClass getNode();

	EReference getNode_NestedNode();

	interface Literals {
		EClass DIAGRAM_ELEMENT = eINSTANCE.getDiagramElement();
		EReference DIAGRAM_ELEMENT__LOCAL_STYLE = eINSTANCE.getDiagramElement_LocalStyle();
		EClass DIAGRAM = eINSTANCE.getDiagram();
		EAttribute DIAGRAM__NAME = eINSTANCE.getDiagram_Name();
		EReference DIAGRAM__OCCURRENCES = eINSTANCE.getDiagram_Occurrences();
		EClass NODE = eINSTANCE.getNode();
		EReference NODE__NESTED_NODE = eINSTANCE.getNode_NestedNode();
	}
}
