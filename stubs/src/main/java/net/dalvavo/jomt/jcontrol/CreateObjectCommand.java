/*
 * Stand-in for the host application's object creation command: an instance creation command whose
 * instance a subclass makes (of its own classifier), named objectName when that is set; the new
 * presentation then gets the subclass's style.
 */
package net.dalvavo.jomt.jcontrol;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.JomtPresentation;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.Namespace;

public class CreateObjectCommand extends CreateInstanceCommand {
	/** The name of the new instance; a default name when null. */
	protected String objectName;
	/** The presentation shown for the new instance. */
	protected JomtPresentation createdPresentation;

	@Override
	protected EObject create(ProjectModel model) {
		org.eclipse.uml2.uml.Package parent = targetPackage(model);
		return parent == null ? null : createUnitAndQuantityKind(model, parent);
	}

	/** Makes the instance in the owner: a plain instance specification here. */
	protected InstanceSpecification createUnitAndQuantityKind(ProjectModel model, Namespace owner) {
		InstanceSpecification instance = (InstanceSpecification) ((org.eclipse.uml2.uml.Package) owner)
				.createPackagedElement(objectName, org.eclipse.uml2.uml.UMLPackage.Literals.INSTANCE_SPECIFICATION);
		nameIfUnnamed(instance);
		return instance;
	}

	@Override
	protected void show(EObject element) {
		super.show(element);
		createdPresentation = presentation;
		applyPresentationStyle();
	}

	/** Styles the new presentation; nothing here. */
	protected void applyPresentationStyle() {
	}
}
