/*
 * Stand-in for the host application's "create attribute" menu handler: adds a new public
 * attribute, named "attribute" plus the first number that no member of the owner has, to the
 * owner that the subclass finds.
 */
package app.support;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.VisibilityKind;

public abstract class BaseAttributeHandler extends BaseCreateCommandHandler {

	@Override
	protected NamedElement createElement(Namespace owner) {
		Property attribute = UMLFactory.eINSTANCE.createProperty();
		attribute.setVisibility(VisibilityKind.PUBLIC_LITERAL);
		attribute.setName(uniqueName(owner, "attribute"));
		return attribute;
	}

	@Override
	protected Command createElementCommand(Namespace owner, NamedElement element) {
		return AddCommand.create(editingDomain, owner, getContainmentFeature(owner, element), element);
	}

	/** The base name followed by the first number from 0 that no member of the owner is named with. */
	static String uniqueName(Namespace owner, String base) {
		int n = 0;
		while (owner.getMember(base + n) != null) {
			n++;
		}
		return base + n;
	}
}
