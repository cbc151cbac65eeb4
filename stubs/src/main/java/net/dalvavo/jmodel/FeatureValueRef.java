/*
 * Stand-in for the host application's feature value reference: a value that a presentation shows
 * for one feature of its element (e.g. a value type's unit).
 */
package net.dalvavo.jmodel;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class FeatureValueRef {

	public final EObject value;

	public final Presentation presentation;

	public final EStructuralFeature feature;

	public FeatureValueRef(EObject value, Presentation presentation, EStructuralFeature feature) {
		this.value = value;
		this.presentation = presentation;
		this.feature = feature;
	}
}
