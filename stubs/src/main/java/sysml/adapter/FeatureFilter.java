/*
 * Stand-in for the host application's feature filter: decides which features of an object the
 * property sheet lists (the changeable, stored ones).
 */
package sysml.adapter;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class FeatureFilter {

	protected boolean isFeatureIncluded(EObject eObject, EStructuralFeature eStructuralFeature) {
		return eStructuralFeature.isChangeable() && !eStructuralFeature.isTransient()
				&& !eStructuralFeature.isDerived();
	}
}
