/*
 * Validates part presentations in two ways: whether the shown property belongs to the element its
 * container represents, and whether the container, the property path and the part's own property
 * form a chain of attributes. Each public check adds one ERROR diagnostic only when it fails and a
 * chain is given. The ownership check uses the jmodel source with code 15 and also names the
 * container. The path check uses the notation source with code 4 and names only the part.
 */
package sysml.adapter;

import com.google.common.collect.Iterables;

import java.util.List;
import java.util.Map;

import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.PartPresentation;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;

public class PartPresentationValidator {

	public static boolean validatePartIsOwned(
			PartPresentation partPresentation, DiagnosticChain diagnostics, Map<Object, Object> context) {
        boolean result = isPartOwned(partPresentation);
        if (!result && diagnostics != null) {
            PresentationContainer container = partPresentation.getContainer();

            diagnostics.add
                (DiagnosticFactory.create
                   (Diagnostic.ERROR,
                    "net.dalvavo.jmodel",
                    15,
                    EcorePlugin.INSTANCE.getString("_UI_GenericInvariant_diagnostic", new Object[] { "validateContainerIsSuitable", EObjectValidator.getObjectLabel(partPresentation, context), EObjectValidator.getObjectLabel(container, context)}),
                    new Object[] { partPresentation, container },
                    context));
        }
        return result;
    }

	/**
	 * Passes when there is no container or the model is not a Property. Otherwise the first path
	 * element, or the model if the path is empty, must be among all attributes, inherited ones
	 * included. For a block container these are the attributes of the block's classifier; for a
	 * part container, those of the type of the containing part's property. Other containers, and
	 * models that are not classifiers, fail.
	 */
	private static boolean isPartOwned(PartPresentation partPresentation) {
		PresentationContainer container = partPresentation.getContainer();
		EObject referencedElement = partPresentation.getModel();
		if (container == null || !(referencedElement instanceof Property)) {
			return true;
		}

		@SuppressWarnings("unchecked")
		Property referencedProperty = (Property) Iterables.getFirst(partPresentation.getPropertyPath(), referencedElement);
		if (container instanceof BlockPresentation) {
			EObject containerReferencedElement = container.getModel();
			if (containerReferencedElement instanceof Classifier) {
				return ((Classifier) containerReferencedElement).getAllAttributes()
						.contains(referencedProperty);
			}
		} else if (container instanceof PartPresentation) {
			EObject containerReferencedElement = container.getModel();
			if (containerReferencedElement instanceof Property) {
				Type containerReferencedPropertyType = ((Property) containerReferencedElement).getType();
				if (containerReferencedPropertyType instanceof Classifier) {
					return ((Classifier) containerReferencedPropertyType).getAllAttributes()
							.contains(referencedProperty);
				}
			}
		}
		return false;
	}

	public static boolean validatePropertyPathIsReachable(PartPresentation part, DiagnosticChain diagnostics, Map<Object, Object> context) {
        boolean result = isPropertyPathReachable(part);
        if (!result && diagnostics != null) {
            diagnostics.add(DiagnosticFactory.create(Diagnostic.ERROR, "net.dalvavo.sysml15.sysml.notation", 4, EcorePlugin.INSTANCE.getString("_UI_GenericInvariant_diagnostic", new Object[] { "validatePropertyPathIsReachable", EObjectValidator.getObjectLabel(part, context)}), new Object[] { part}, context));
        }
        return result;
    }

	/**
	 * Unlike the ownership checks, a missing container fails here. Example: the container shows
	 * block A, the path is [b] with b typed by B, and the part shows c. The result is true only if
	 * b is an attribute of A and c is an attribute of B.
	 */
	public static boolean isPropertyPathReachable(PartPresentation part) {
		PresentationContainer container = part.getContainer();
		if (container == null) {
			return false;
		}
		EObject currentStartingElement = container.getModel();
		// When the container shows a property, the walk starts from that property's type.
		if (currentStartingElement instanceof Property) {
			Type type = ((Property) currentStartingElement).getType();
			currentStartingElement = type;
		}
		@SuppressWarnings("unchecked")
		List<Property> properties = part.getPropertyPath();
		// Each matched step moves on to the type of the matched property. If the current element
		// is not a classifier, the step is skipped and the element stays unchanged, so the final
		// check then fails.
		for (Property next : properties) {
			if (currentStartingElement instanceof Classifier) {
				Classifier currentStartingClassifier = (Classifier) currentStartingElement;
				EList<Property> attributes = currentStartingClassifier.getAllAttributes();
				if (attributes.contains(next)) {
					currentStartingElement = next.getType();
				} else {
					return false;
				}
			}
		}
		// With an empty path, the part's model is checked directly against the starting
		// classifier.
		if (currentStartingElement instanceof Classifier) {
			Classifier endOfPropertyChainClassifier = (Classifier) currentStartingElement;
			EList<Property> attributes = endOfPropertyChainClassifier.getAllAttributes();
			if (attributes.contains(part.getModel())) {
				return true;
			}
		}
		return false;
	}
}
