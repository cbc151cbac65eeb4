/*
 * Builds an add-parts view whose tree accepts only reference properties that are not typed by a
 * Behavior. There is no recursion into nested types.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import app.sysml.support.PropertyKind;

import java.util.List;

import javax.swing.JFrame;

import net.dalvavo.jmodel.RectPresentation;

import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.Property;

public class NonBehaviorPropertyView extends AddPartsDialog {

	private static final long serialVersionUID = -2956078579530781695L;

	public NonBehaviorPropertyView(JFrame owner, RectPresentation target) {
		super(owner, target);
	}

	class NonBehaviorPropertyFilter extends PartTreeContentProvider {

		@Override
		protected boolean isAddable(List<?> parents, Property property) {
			if (!PropertyKind.REFERENCE.isKind(property))
				return false;
			// A property with no type passes this check, because instanceof is false for null.
			if (property.getType() instanceof Behavior)
				return false;
			return true;
		}
	}

	@Override
	protected PartTreeContentProvider createTreeContentProvider() {
		return new NonBehaviorPropertyFilter();
	}

}
