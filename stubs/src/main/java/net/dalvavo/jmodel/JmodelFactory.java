/*
 * Stand-in for the host application's presentation EMF factory.
 */
package net.dalvavo.jmodel;

import org.eclipse.emf.ecore.EFactory;

public interface JmodelFactory extends EFactory {

	JmodelFactory eINSTANCE = net.dalvavo.jmodel.impl.JmodelFactoryImpl.init();

	LabelPresentation createLabelPresentation();

	ClassifierPresentation createClassifierPresentation();

	PartPresentation createPartPresentation();

	PortPresentation createPortPresentation();

	FramePresentation createFramePresentation();

	ConnectorPresentation createLinkPresentation();

	JmodelPackage getJmodelPackage();
}
