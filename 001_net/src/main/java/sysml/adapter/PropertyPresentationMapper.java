package sysml.adapter;

import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;

import org.eclipse.uml2.uml.Property;

/**
 * Ties a constraint parameter presentation to the property it shows.
 */
public class PropertyPresentationMapper {

	/** Makes the presentation show the property on the diagram. */
	public static void bind(Property property, ConstraintParameterPresentation presentation, UMLDiagram diagram) {
		if (!diagram.getPresentations().contains(presentation)) {
			diagram.getPresentations().add(presentation);
		}
		presentation.setModel(property);
	}
}
