/*
 * Stand-in for the host application's constraint creation command: makes a constraint (with an
 * empty opaque specification) among the owned rules of the target element's namespace.
 */
package net.dalvavo.jomt.jcontrol;

import net.dalvavo.golf.model.ProjectModel;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Constraint;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.UMLPackage;

public class CreateConstraintCommand extends ModelCreationCommand {
	private NamedElement element;
	private boolean insertBefore;

	/**
	 * Sets the command up for the element: a namespace, or an element whose namespace gets the
	 * constraint; a new constraint goes after a given constraint (before it with insertBefore).
	 */
	public void setElement(NamedElement element, boolean insertBefore) {
		this.element = element;
		this.insertBefore = insertBefore;
	}

	@Override
	protected EObject create(ProjectModel model) {
		EObject target = getTargetElement();
		return target instanceof NamedElement ? createConstraint(model, target) : null;
	}

	/** The element the constraint goes into (or whose namespace gets it). */
	protected EObject getTargetElement() {
		return element;
	}

	/** Makes the constraint in the namespace of the object (the object itself when it is one). */
	public Constraint createConstraint(ProjectModel model, EObject obj) {
		Namespace namespace = obj instanceof Namespace ? (Namespace) obj : ((NamedElement) obj).getNamespace();
		Constraint constraint = namespace.createOwnedRule(null);
		constraint.createSpecification(null, null, UMLPackage.Literals.OPAQUE_EXPRESSION);
		int index = namespace.getOwnedRules().indexOf(element);
		if (index >= 0) {
			namespace.getOwnedRules().move(insertBefore ? index : index + 1, constraint);
		}
		nameIfUnnamed(constraint);
		return constraint;
	}
}
