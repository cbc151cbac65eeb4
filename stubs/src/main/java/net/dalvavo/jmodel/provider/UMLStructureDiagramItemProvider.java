/*
 * Stand-in for the host application's item provider of a structure diagram: it shows classifiers and packages (isValidCandidate).
 */
package net.dalvavo.jmodel.provider;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.emf.common.notify.AdapterFactory;

public class UMLStructureDiagramItemProvider extends UMLDiagramWithAssociationsItemProvider {
	public UMLStructureDiagramItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	protected boolean isAllowedChild(EObject parent, EStructuralFeature feature, Object value) {
		return isValidCandidate(parent, feature, value);
	}

	/** Whether the candidate may be shown on the structure diagram: a classifier or a package. */
	protected boolean isValidCandidate(EObject owner, EStructuralFeature feature, Object candidate) {
		return candidate instanceof Classifier || candidate instanceof org.eclipse.uml2.uml.Package;
	}
}
