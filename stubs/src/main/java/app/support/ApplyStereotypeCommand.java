/*
 * Stand-in for the host application's stereotype command: adds a new element to its owner (in the
 * given containment feature, else the first one of the owner that can hold it) and applies the
 * stereotype to it, as one command; an unnamed element is named after the stereotype ("Block0").
 * It can't execute without a stereotype; its result is the element.
 */
package app.support;

import java.util.Collection;
import java.util.Collections;

import net.dalvavo.project.DefaultNameUtil;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLPackage;

public class ApplyStereotypeCommand extends CompoundCommand {
	private final EObject element;

	public ApplyStereotypeCommand(EditingDomain domain, EObject owner, EObject element, Stereotype stereotype) {
		this(domain, owner, null, element, stereotype, CommandParameter.NO_INDEX);
	}

	public ApplyStereotypeCommand(EditingDomain domain, EObject owner, EStructuralFeature feature, EObject element,
			Stereotype stereotype) {
		this(domain, owner, feature, element, stereotype, CommandParameter.NO_INDEX);
	}

	/** Adds the element at the index of the feature (NO_INDEX: at the end). */
	public ApplyStereotypeCommand(EditingDomain domain, EObject owner, EStructuralFeature feature, EObject element,
			Stereotype stereotype, int index) {
		super("Apply Stereotype");
		this.element = element;
		append(AddCommand.create(domain, owner, feature != null ? feature : containmentFeature(owner, element),
				Collections.singleton(element), index));
		append(new RecordingCommand((TransactionalEditingDomain) domain) {
			@Override
			protected boolean prepare() {
				return stereotype != null && element instanceof Element;
			}

			@Override
			protected void doExecute() {
				// Throws when the stereotype can't be applied there; the compound then undoes the add.
				((Element) element).applyStereotype(stereotype);
				if (element instanceof NamedElement && ((NamedElement) element).getName() == null) {
					((NamedElement) element).setName(DefaultNameUtil.createDefaultName(element, "net.dalvavo.sysml",
							stereotype.getName(), stereotype.getName(), UMLPackage.Literals.NAMED_ELEMENT__NAME));
				}
			}
		});
	}

	@Override
	public Collection<?> getResult() {
		return Collections.singleton(element);
	}

	/**
	 * The first changeable, non-derived containment feature of the owner that can hold the element,
	 * or null when there is none.
	 */
	public static EReference containmentFeature(EObject owner, EObject element) {
		if (owner == null || element == null) {
			return null;
		}
		for (EReference reference : owner.eClass().getEAllContainments()) {
			if (reference.isChangeable() && !reference.isDerived()
					&& reference.getEReferenceType().isInstance(element)) {
				return reference;
			}
		}
		return null;
	}
}
