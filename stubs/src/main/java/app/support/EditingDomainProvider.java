/*
 * Stand-in for the host application's table-content builder: describes which objects a
 * property-view table lists for its owner element (contentBuilder() ... build() gives a RowSource).
 * - child(path, feature, filter): the values of the feature of the owner (or of the objects the owner
 *   reaches through path), kept when filter accepts them;
 * - references(feature): the objects whose feature refers to the owner;
 * - feature(f).via(type, reference, step): the f values of the objects of type that reference holds.
 *   When the owner has reference, those are its own (step may give them, or accept or refuse the
 *   owner); else they are found as the holders of the owner through f, step accepting or refusing
 *   each owning object, and the rows are the f values of the other objects that it holds.
 */
package app.support;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

import net.dalvavo.table.FeaturePath;

public final class EditingDomainProvider {
	private EditingDomainProvider() {
	}

	/** A table's feature path, step by step (see FeaturePath). */
	public static PathBuilder path() {
		return new PathBuilder();
	}

	/** The feature path of one feature. */
	public static FeaturePath of(EStructuralFeature feature) {
		return new FeaturePath(List.of(feature));
	}

	public static final class PathBuilder {
		private final List<EStructuralFeature> steps = new ArrayList<>();

		public PathBuilder reference(EReference reference) {
			steps.add(reference);
			return this;
		}

		public PathBuilder feature(EStructuralFeature feature) {
			steps.add(feature);
			return this;
		}

		public FeaturePath build() {
			return new FeaturePath(steps);
		}
	}

	public static ContentBuilder contentBuilder() {
		return new ContentBuilder();
	}

	static List<Object> values(EObject object, EStructuralFeature feature) {
		List<Object> values = new ArrayList<>();
		if (object != null && object.eClass().getEAllStructuralFeatures().contains(feature)) {
			Object value = object.eGet(feature);
			if (value instanceof Collection) {
				values.addAll((Collection<?>) value);
			} else if (value != null) {
				values.add(value);
			}
		}
		return values;
	}

	/** The objects that refer to the owner through the feature. */
	static List<Object> referrers(EObject owner, EStructuralFeature feature) {
		Collection<EStructuralFeature.Setting> usages = owner.eResource() != null
				&& owner.eResource().getResourceSet() != null
						? EcoreUtil.UsageCrossReferencer.find(owner, owner.eResource().getResourceSet())
						: EcoreUtil.UsageCrossReferencer.find(owner, EcoreUtil.getRootContainer(owner));
		Set<Object> result = new LinkedHashSet<>();
		for (EStructuralFeature.Setting usage : usages) {
			if (usage.getEStructuralFeature() == feature) {
				result.add(usage.getEObject());
			}
		}
		return new ArrayList<>(result);
	}

	public static class ContentBuilder {
		private EReference path;
		private EStructuralFeature feature;
		private Predicate<Object> filter;
		private EReference referenceFeature;
		private EClass viaType;
		private EReference viaReference;
		private Function<Object, ?> viaStep;

		public ContentBuilder child(EReference path, EStructuralFeature feature, Predicate<Object> filter) {
			this.path = path;
			this.feature = feature;
			this.filter = filter;
			return this;
		}

		public ContentBuilder references(EReference feature) {
			this.referenceFeature = feature;
			return this;
		}

		public ContentBuilder feature(EStructuralFeature feature) {
			this.feature = feature;
			return this;
		}

		public ContentBuilder via(EClass type, EReference reference, Function<Object, ?> step) {
			this.viaType = type;
			this.viaReference = reference;
			this.viaStep = step;
			return this;
		}

		public RowSource build() {
			EReference path = this.path;
			EStructuralFeature feature = this.feature;
			Predicate<Object> filter = this.filter;
			EReference referenceFeature = this.referenceFeature;
			EClass viaType = this.viaType;
			EReference viaReference = this.viaReference;
			Function<Object, ?> viaStep = this.viaStep;
			return owner -> {
				if (owner == null) {
					return new ArrayList<>();
				}
				if (referenceFeature != null) {
					return referrers(owner, referenceFeature);
				}
				if (viaReference != null) {
					return viaRows(owner, feature, viaType, viaReference, viaStep);
				}
				List<Object> rows = new ArrayList<>();
				List<Object> holders = path == null ? List.of(owner) : values(owner, path);
				for (Object holder : holders) {
					for (Object value : values((EObject) holder, feature)) {
						if (filter == null || filter.test(value)) {
							rows.add(value);
						}
					}
				}
				return rows;
			};
		}

		private static List<Object> viaRows(EObject owner, EStructuralFeature feature, EClass type, EReference reference,
				Function<Object, ?> step) {
			List<Object> rows = new ArrayList<>();
			if (reference.getEContainingClass().isInstance(owner)) {
				Object stepped = step == null ? null : step.apply(owner);
				Collection<?> held = stepped instanceof Collection ? (Collection<?>) stepped
						: Boolean.FALSE.equals(stepped) ? List.of() : values(owner, reference);
				for (Object object : held) {
					if (type.isInstance(object)) {
						rows.addAll(values((EObject) object, feature));
					}
				}
				return rows;
			}
			for (Object holder : referrers(owner, feature)) {
				EObject object = (EObject) holder;
				EObject container = object.eContainer();
				if (!type.isInstance(object) || container == null || object.eContainmentFeature() != reference) {
					continue;
				}
				if (step != null && Boolean.FALSE.equals(step.apply(container))) {
					continue;
				}
				for (Object other : values(container, reference)) {
					if (other != object) {
						rows.addAll(values((EObject) other, feature));
					}
				}
			}
			return rows;
		}
	}
}
