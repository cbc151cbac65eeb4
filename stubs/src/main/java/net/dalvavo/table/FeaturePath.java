/*
 * Stand-in for the host application's table model: a path of features from a row object to a
 * value. A reference step that the object does not have is followed backwards: it leads to the
 * object whose reference points at it (as from a class to its stereotype application).
 */
package net.dalvavo.table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.ECrossReferenceAdapter;
import org.eclipse.emf.ecore.util.EcoreUtil;

public final class FeaturePath {

	private final List<EStructuralFeature> steps;

	public FeaturePath(List<EStructuralFeature> steps) {
		this.steps = Collections.unmodifiableList(new ArrayList<>(steps));
	}

	public List<EStructuralFeature> getSteps() {
		return steps;
	}

	/** The last feature of the path. */
	public EStructuralFeature getFeature() {
		return steps.get(steps.size() - 1);
	}

	/** The object reached from the start through the steps, or null. */
	public static EObject follow(EObject start, List<EStructuralFeature> path) {
		EObject current = start;
		for (EStructuralFeature step : path) {
			if (current == null) {
				return null;
			}
			current = step(current, step);
		}
		return current;
	}

	/** The object reached through all steps, or null. */
	public EObject follow(EObject start) {
		return follow(start, steps);
	}

	/** The object that holds the last feature: reached through all steps but the last. */
	public EObject featureOwner(EObject start) {
		return follow(start, steps.subList(0, steps.size() - 1));
	}

	private static EObject step(EObject object, EStructuralFeature feature) {
		if (object.eClass().getEAllStructuralFeatures().contains(feature)) {
			Object value = object.eGet(feature);
			return value instanceof EObject ? (EObject) value : null;
		}
		Collection<EStructuralFeature.Setting> settings;
		ECrossReferenceAdapter adapter = ECrossReferenceAdapter.getCrossReferenceAdapter(object);
		if (adapter != null) {
			settings = adapter.getInverseReferences(object);
		} else if (object.eResource() != null && object.eResource().getResourceSet() != null) {
			settings = EcoreUtil.UsageCrossReferencer.find(object, object.eResource().getResourceSet());
		} else {
			settings = EcoreUtil.UsageCrossReferencer.find(object, EcoreUtil.getRootContainer(object));
		}
		for (EStructuralFeature.Setting setting : settings) {
			if (setting.getEStructuralFeature() == feature) {
				return setting.getEObject();
			}
		}
		return null;
	}
}
