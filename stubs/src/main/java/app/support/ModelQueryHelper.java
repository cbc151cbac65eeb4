/*
 * Stand-in for the host application's model query helper: finds the objects of a resource set
 * that refer to an element through a given reference.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class ModelQueryHelper {
	public static final ModelQueryHelper INSTANCE = new ModelQueryHelper();

	/** The objects of the type, in the target's resource set, whose reference holds the target. */
	public <T> Stream<T> findInverseReferences(EObject target, EReference reference, Class<T> type) {
		List<T> found = new ArrayList<>();
		Resource resource = target.eResource();
		if (resource == null) {
			return found.stream();
		}
		for (EStructuralFeature.Setting setting : resource.getResourceSet() != null
				? EcoreUtil.UsageCrossReferencer.find(target, resource.getResourceSet())
				: EcoreUtil.UsageCrossReferencer.find(target, resource)) {
			if (setting.getEStructuralFeature() == reference && type.isInstance(setting.getEObject())
					&& !found.contains(setting.getEObject())) {
				found.add(type.cast(setting.getEObject()));
			}
		}
		return found.stream();
	}
}
