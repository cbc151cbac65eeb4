/*
 * Stand-in for the host application's presentation EMF factory implementation.
 */
package net.dalvavo.jmodel.impl;

import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.jmodel.FramePresentation;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.PortPresentation;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class JmodelFactoryImpl extends EFactoryImpl implements JmodelFactory {

	public static JmodelFactory init() {
		JmodelFactory theJmodelFactory = (JmodelFactory) EPackage.Registry.INSTANCE.getEFactory(JmodelPackage.eNS_URI);
		return theJmodelFactory != null ? theJmodelFactory : new JmodelFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case JmodelPackage.LABEL_PRESENTATION:
			return createLabelPresentation();
		case JmodelPackage.CLASSIFIER_PRESENTATION:
			return createClassifierPresentation();
		case JmodelPackage.PART_PRESENTATION:
			return createPartPresentation();
		case JmodelPackage.PORT_PRESENTATION:
			return createPortPresentation();
		case JmodelPackage.FRAME_PRESENTATION:
			return createFramePresentation();
		case JmodelPackage.LINK_PRESENTATION:
			return createLinkPresentation();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public LabelPresentation createLabelPresentation() {
		return new NodePresentationImpl();
	}

	@Override
	public ClassifierPresentation createClassifierPresentation() {
		return new ClassPresentationImpl();
	}

	@Override
	public PartPresentation createPartPresentation() {
		return new JomtPartPresentationImpl();
	}

	@Override
	public PortPresentation createPortPresentation() {
		return new PortPresentationImpl();
	}

	@Override
	public FramePresentation createFramePresentation() {
		return new FramePresentationImpl();
	}

	@Override
	public ConnectorPresentation createLinkPresentation() {
		return new LinePresentationImpl();
	}

	@Override
	public JmodelPackage getJmodelPackage() {
		return (JmodelPackage) getEPackage();
	}
}
