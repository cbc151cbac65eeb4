/*
 * Narrows the inherited feature filter: a feature passes only if the parent filter accepts it and
 * it is not the block presentation's attribute unit visibility feature.
 */
package sysml.adapter;

import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class UnitVisibilityFilter extends FeatureFilter {
    @Override
    protected boolean isFeatureIncluded(EObject eObject, EStructuralFeature eStructuralFeature) {
        //common filter
        if(!super.isFeatureIncluded(eObject, eStructuralFeature)){
            return false;
        }
        //sysml15 filter
        return eStructuralFeature != SysMLNotationPackage.Literals.BLOCK_PRESENTATION__BLOCK_ATTRIBUTE_UNIT_VISIBILITY;
    }
}
