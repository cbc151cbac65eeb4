package app.support;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.DirectedRelationship;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.UMLPackage;

/**
 * Look-ups of the dependencies an element takes part in.
 */
public final class DependencyUtil {
	private DependencyUtil() {
	}

	/** The dependencies whose supplier the element is. */
	public static List<Dependency> getSupplierDependencies(NamedElement element) {
		List<Dependency> dependencies = new ArrayList<>();
		for (DirectedRelationship relationship : element.getTargetDirectedRelationships(UMLPackage.Literals.DEPENDENCY)) {
			dependencies.add((Dependency) relationship);
		}
		return dependencies;
	}

	/** The dependencies whose client or supplier the element is. */
	public static List<Dependency> findDependencies(NamedElement element) {
		List<Dependency> dependencies = new ArrayList<>(element.getClientDependencies());
		for (Dependency dependency : getSupplierDependencies(element)) {
			if (!dependencies.contains(dependency)) {
				dependencies.add(dependency);
			}
		}
		return dependencies;
	}
}
