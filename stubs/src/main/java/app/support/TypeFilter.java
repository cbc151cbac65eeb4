/*
 * Stand-in for the host application's type filter of model trees: under a parent of the given type,
 * children of the blocked types are not shown.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public final class TypeFilter {

	private final EClass parentType;

	private final List<EClass> blocked;

	private TypeFilter(EClass parentType, List<EClass> blocked) {
		this.parentType = parentType;
		this.blocked = blocked;
	}

	public static TypeFilter of(EClass parentType, List<EClass> blocked) {
		return new TypeFilter(parentType, blocked);
	}

	public ChooserItemProvider.ContentDecorator createContentDecorator() {
		return (parent, children) -> {
			if (!parentType.isInstance(parent)) {
				return children;
			}
			List<Object> shown = new ArrayList<>();
			for (Object child : children) {
				if (!isBlocked(child)) {
					shown.add(child);
				}
			}
			return shown;
		};
	}

	private boolean isBlocked(Object child) {
		for (EClass type : blocked) {
			if (child instanceof EObject && type.isSuperTypeOf(((EObject) child).eClass())) {
				return true;
			}
		}
		return false;
	}
}
