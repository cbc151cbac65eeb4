/*
 * Stand-in for the host application's copy command: EMF's copy of an element with its contents,
 * to which a subclass adds the elements to copy along with the element that its containment does
 * not bring (collectAdditionalElements, asked with the element's containing feature ID); they are
 * copied with the same helper, so the copies refer to each other.
 */
package app.sysml.edit;

import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.CopyCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

public class CopyCommandBase extends CopyCommand {

	/** Copies the feature target (the owner is the object that the copy is made for). */
	public CopyCommandBase(EditingDomain domain, Object owner, EObject featureTarget, CopyCommand.Helper copyHelper,
			boolean optimize) {
		super(domain, featureTarget, copyHelper, optimize);
	}

	/** The elements to copy along with the element: none. */
	protected Set<EObject> collectAdditionalElements(EObject element, int featureID) {
		return new LinkedHashSet<>();
	}

	@Override
	protected void addCreateCopyCommands(CompoundCommand compoundCommand, EObject object) {
		super.addCreateCopyCommands(compoundCommand, object);
		if (object == owner) {
			EStructuralFeature feature = object.eContainingFeature();
			int featureID = feature == null ? -1 : object.eContainer().eClass().getFeatureID(feature);
			Set<EObject> copied = new LinkedHashSet<>();
			copied.add(object);
			for (EObject additional : collectAdditionalElements(object, featureID)) {
				if (copied.add(additional)) {
					super.addCreateCopyCommands(compoundCommand, additional);
				}
			}
		}
	}
}
