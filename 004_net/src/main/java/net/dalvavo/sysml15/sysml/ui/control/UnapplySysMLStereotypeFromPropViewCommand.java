/*
 * Keeps the property view from removing the stereotype that makes an element a requirement or test
 * case. When the stereotype's application is an AbstractRequirement or TestCase and that
 * stereotype is first in the element's listing, canUnapply answers false; otherwise the inherited
 * rule decides.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.StereotypeListing;

import net.dalvavo.jomt.jcontrol.UnapplyStereotypeFromPropViewCommand;
import net.dalvavo.sysml15.sysml.requirements.AbstractRequirement;
import net.dalvavo.sysml15.sysml.requirements.TestCase;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Stereotype;

public class UnapplySysMLStereotypeFromPropViewCommand extends
		UnapplyStereotypeFromPropViewCommand {

	@Override
	protected boolean canUnapply(Stereotype s) {
		EObject umlElement = targetElement.getStereotypeApplication(s);
		boolean isInstance = (umlElement instanceof AbstractRequirement
								|| umlElement instanceof TestCase)
								&& StereotypeListing.getStereotypes(targetElement).indexOf(s) == 0;
		return isInstance ? false : super.canUnapply(s);
	}
}
