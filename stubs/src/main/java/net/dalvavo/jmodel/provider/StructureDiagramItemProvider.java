/*
 * Stand-in for the host application's item provider of a class (structure) diagram: what is dropped on it must pass canDropIntoElement, and what is added to it goes through createStructureCommand.
 */
package net.dalvavo.jmodel.provider;

import java.util.Collection;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.common.notify.AdapterFactory;

public class StructureDiagramItemProvider extends UMLStructureDiagramItemProvider {
	public StructureDiagramItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	protected boolean isAllowedChild(EObject parent, EStructuralFeature feature, Object value) {
		return canDropIntoElement(parent, feature, value);
	}

	/** Whether the value may be dropped into the diagram element: a structure diagram candidate. */
	protected boolean canDropIntoElement(EObject element, EStructuralFeature feature, Object value) {
		return isValidCandidate(element, feature, value);
	}

	@Override
	protected Command createCommand(EditingDomain domain, Object object, EObject owner, EStructuralFeature feature,
			Collection<?> collection, int index) {
		return createStructureCommand(domain, object, owner, feature, collection, index);
	}

	/** The command that adds the values to the diagram (showing model elements). */
	protected Command createStructureCommand(EditingDomain domain, Object owner, EObject diagram,
			EStructuralFeature feature, Collection<?> collection, int index) {
		return super.createCommand(domain, owner, diagram, feature, collection, index);
	}
}
