/*
 * Specializes the shared unit and quantity kind creation for SysML Unit. It supplies the kind's
 * label key and the library Unit class, and after creation applies unit visibility to the
 * presentation.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.jomt.sysml.model.SysmlVisibilityUtil;

import app.sysml.support.SysmlProfileAccess;

import net.dalvavo.jmodel.InstanceSpecificationPresentation;

import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Creates a SysML Unit.
 */
public class CreateUnitCommand extends AbstractCreateUnitAndQuantityKindCommand {

    @Override
    protected String getKindKey() {
        return "_UI_Unit_type";
    }

    @Override
    protected org.eclipse.uml2.uml.Class resolveKindClass(ResourceSet set) {
        // The Unit kind is the SysML library class Unit of the resource set.
        return SysmlProfileAccess.getUnitClass(set);
    }

    @Override
    protected void applyPresentationStyle() {
        // Presentations of other types, including null, keep their style.
        if (!(createdPresentation instanceof InstanceSpecificationPresentation)) {
            return;
        }
        SysmlVisibilityUtil.applyUnitVisibility((InstanceSpecificationPresentation) createdPresentation);
    }
}
