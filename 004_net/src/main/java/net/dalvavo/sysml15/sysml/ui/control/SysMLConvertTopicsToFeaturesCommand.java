/*
 * After the superclass sets up an element converted from a topic, any feature is made public and a
 * property also gets composite aggregation, which makes it a part; other elements keep the
 * superclass settings.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.jomt.jcontrol.ConvertTopicsToFeaturesCommand;

import org.eclipse.uml2.uml.AggregationKind;
import org.eclipse.uml2.uml.Feature;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.VisibilityKind;

public class SysMLConvertTopicsToFeaturesCommand extends
		ConvertTopicsToFeaturesCommand {
	@Override
	protected void initializeElement(NamedElement element) {
		super.initializeElement(element);
		if (element instanceof Feature) {
			if (element instanceof Property) {
				((Property) element).setAggregation(AggregationKind.COMPOSITE_LITERAL);
			}
			element.setVisibility(VisibilityKind.PUBLIC_LITERAL);
		}
	}

}
