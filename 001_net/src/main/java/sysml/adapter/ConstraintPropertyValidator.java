/*
 * Validates that a constraint property presentation sits in a container whose model matches the
 * property it shows. Only when the check fails and a chain is supplied does the public method add
 * an ERROR diagnostic, under the jmodel source with code 15, naming both the presentation and its
 * container.
 */
package sysml.adapter;

import com.google.common.collect.Iterables;

import java.util.Map;

import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;

public class ConstraintPropertyValidator {

	public static boolean validateContainerIsSuitable(
			ConstraintPropertyPresentation constraintPropertyPresentation, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		boolean result = isContainerSuitable(constraintPropertyPresentation);
		if (!result && diagnostics != null) {
			PresentationContainer container = constraintPropertyPresentation.getContainer();

			diagnostics.add(
					DiagnosticFactory.create(Diagnostic.ERROR, "net.dalvavo.jmodel",
							15, EcorePlugin.INSTANCE.getString(
									"_UI_GenericInvariant_diagnostic",
									new Object[] { "validateContainerIsSuitable",
											EObjectValidator.getObjectLabel(
													constraintPropertyPresentation,
													context),
											EObjectValidator.getObjectLabel(container, context) }),
					new Object[] { constraintPropertyPresentation, container }, context));
		}
		return result;

	}

	/**
	 * Passes when there is no container or the model is not a Property, leaving those cases to
	 * other rules. Any container other than a block or a constraint property presentation fails.
	 */
	private static boolean isContainerSuitable(ConstraintPropertyPresentation presentation) {
		PresentationContainer container = presentation.getContainer();
		EObject referencedElement = presentation.getModel();
		if (container == null || !(referencedElement instanceof Property)) {
			return true;
		}

		// the owner of referencedProperty must be container's type
		Property referencedProperty = Iterables.getFirst(presentation.getPropertyPath() , (Property) referencedElement);
		if (container instanceof BlockPresentation) {
			// This is an identity comparison, so the property must be declared directly by the
			// block's model element. A property inherited from a general fails.
			return referencedProperty.getOwner() == container.getModel();
		} else if (container instanceof ConstraintPropertyPresentation) {
			EObject containerReferencedElement = container.getModel();
			// A constraint property container whose model is not a Property has no type to compare
			// against, so the check fails.
			if (!(containerReferencedElement instanceof Property)) {
				return false;
			}
			Property containerReferencedProperty = (Property) containerReferencedElement;
			Type containerReferencedPropertyType = containerReferencedProperty.getType();
			return referencedProperty.getOwner() == containerReferencedPropertyType;
		}
		return false;
	}
}
