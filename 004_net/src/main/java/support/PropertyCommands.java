package support;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.uml2.uml.Element;

/**
 * Commands on the properties of stereotype applications.
 */
public final class PropertyCommands {

	private PropertyCommands() {
	}

	/**
	 * Sets the feature of the element's stereotype application that has it (the feature's class),
	 * or gives an unexecutable command when the element has no such application.
	 */
	public static Command setProperty(EditingDomain domain, Element element, EStructuralFeature feature, Object value) {
		for (EObject application : element.getStereotypeApplications()) {
			if (feature.getEContainingClass().isSuperTypeOf(application.eClass())) {
				return SetCommand.create(domain, application, feature, value);
			}
		}
		return UnexecutableCommand.INSTANCE;
	}
}
