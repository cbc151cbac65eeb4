/*
 * Specializes unit-and-quantity-kind creation for quantity kinds by supplying the label key and
 * the profile class to instantiate, then styles the presentation that creation produced.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.jomt.sysml.model.SysmlVisibilityUtil;

import app.sysml.support.SysmlProfileAccess;

import net.dalvavo.jmodel.InstanceSpecificationPresentation;

import org.eclipse.emf.ecore.resource.ResourceSet;

public class CreateQuantityKindCommand extends AbstractCreateUnitAndQuantityKindCommand {

    @Override
    protected String getKindKey() {
        return "_UI_QuantityKind_type";
    }

    @Override
    protected org.eclipse.uml2.uml.Class resolveKindClass(ResourceSet resourceSet) {
        return SysmlProfileAccess.getQuantityKindClass(resourceSet);
    }

    protected void applyPresentationStyle() {
        // Only instance-specification presentations get the quantity-kind visibility settings; any
        // other or null presentation is left unchanged.
        if (!(createdPresentation instanceof InstanceSpecificationPresentation)) {
            return;
        }
        SysmlVisibilityUtil.applyQuantityKindVisibility((InstanceSpecificationPresentation) createdPresentation);
    }
}
