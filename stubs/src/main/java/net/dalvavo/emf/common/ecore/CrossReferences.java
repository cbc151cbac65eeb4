/*
 * Stand-in for the host application's cross-reference look-up: finds the objects that refer to an
 * object through one reference, with the cross-reference adapter the object carries (UML2 keeps one
 * on its elements) or else by scanning the object's resource set.
 */
package net.dalvavo.emf.common.ecore;

import java.util.Collection;
import java.util.Collections;
import java.util.stream.Stream;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.ECrossReferenceAdapter;
import org.eclipse.emf.ecore.util.EcoreUtil;

public final class CrossReferences {

	/** Follows references backwards: from the referenced object to the objects referring to it. */
	public static final CrossReferences INVERSE = new CrossReferences();

	private CrossReferences() {
	}

	/** The objects of the given type that refer to target through reference, each once. */
	public <T> Stream<T> findReferencers(EObject target, EReference reference, Class<T> type) {
		ECrossReferenceAdapter adapter = ECrossReferenceAdapter.getCrossReferenceAdapter(target);
		Collection<EStructuralFeature.Setting> settings;
		if (adapter != null) {
			settings = adapter.getInverseReferences(target, true);
		} else {
			Resource resource = target.eResource();
			Notifier scope = resource == null ? EcoreUtil.getRootContainer(target)
					: resource.getResourceSet() != null ? resource.getResourceSet() : resource;
			settings = EcoreUtil.UsageCrossReferencer.find(target, Collections.singleton(scope));
		}
		return settings.stream().filter(setting -> setting.getEStructuralFeature() == reference)
				.map(EStructuralFeature.Setting::getEObject).filter(type::isInstance).map(type::cast).distinct();
	}
}
