/*
 * Builds an add-parts view for a block presentation whose tree offers only composite properties.
 * The filter accepts a composite property outright when it is a part; otherwise it recurses into
 * the property's type, accepting it only when that type is an unrestricted block with at least one
 * addable attribute. createTreeContentProvider hands this filter to the base view, and
 * isSelectable then allows only paths that end in a part.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import app.support.BlockChecker;
import app.sysml.support.BlockStereotypes;
import app.sysml.support.PropertyKind;
import sysml.adapter.PropertyRules;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

import net.dalvavo.jmodel.RectPresentation;

import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;

public class CompositePropertyView extends AddPartsDialog {

	private static final long serialVersionUID = -3226752953516592729L;

	public CompositePropertyView(JFrame owner, RectPresentation target) {
		super(owner, target);
	}

	class CompositePropertyFilter extends PartTreeContentProvider {
		
		@Override
		protected boolean isAddable(List<?> parents, Property property) {
			// Non-composite properties are rejected before any kind lookup, so shared or plain
			// references never appear.
			if (!property.isComposite())
				return false;
			
			PropertyKind kind = PropertyKind.kindOf(property);
			// A property with no recognized kind, or one excluded by PropertyRules, is never
			// addable even when composite.
			if (kind == null || PropertyRules.isExcluded(property))
				return false;
			
			if (kind == PropertyKind.PART)
				return true;
			
			return acceptsNested(parents, property);
		}
		
		// A non-part composite is kept when its block type contains an addable property.
		private boolean acceptsNested(List<?> parents, Property property) {
			org.eclipse.uml2.uml.Type sub = property.getType();
			if (sub instanceof org.eclipse.uml2.uml.Class
					&& BlockStereotypes.isBlock((org.eclipse.uml2.uml.Class) sub)
					&& !BlockChecker.isRestricted((org.eclipse.uml2.uml.Class) sub)) {
				// The parent path is copied and extended with this property, so each nested check
				// sees the full path down to the attribute and the caller's list is left
				// unchanged.
				List<Object> blocks = new ArrayList<>(parents);
				blocks.add(property);
				return ((org.eclipse.uml2.uml.Class) sub).getAllAttributes().stream()
					.anyMatch(item -> isAddable(blocks, item));
			}
			
			return false;
		}
	}

	@Override
	protected PartTreeContentProvider createTreeContentProvider() {
		return new CompositePropertyFilter();
	}

	@Override
	protected boolean isSelectable(List<Property> parents) {
		// Requires a non-empty parents list, since its last entry is read; a path ending in
		// anything but a part is never selectable.
		if (!PropertyKind.PART.isKind(parents.get(parents.size() - 1)))
			return false;
		
		return super.isSelectable(parents);
	}
}
