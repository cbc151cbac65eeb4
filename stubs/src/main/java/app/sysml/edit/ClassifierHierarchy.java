/*
 * Stand-in for the host application's classifier hierarchy look-up: the classifiers related to a
 * classifier by generalization, its ancestors and its descendants.
 */
package app.sysml.edit;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.Set;

import net.dalvavo.emf.common.ecore.CrossReferences;

import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Generalization;
import org.eclipse.uml2.uml.UMLPackage;

public final class ClassifierHierarchy {
	private ClassifierHierarchy() {
	}

	/** The ancestors and the descendants of the classifier. */
	public static Set<Classifier> getRelatedClassifiers(Classifier classifier) {
		Set<Classifier> related = new LinkedHashSet<>(classifier.allParents());
		Deque<Classifier> todo = new ArrayDeque<>();
		todo.push(classifier);
		while (!todo.isEmpty()) {
			CrossReferences.INVERSE
					.findReferencers(todo.pop(), UMLPackage.Literals.GENERALIZATION__GENERAL, Generalization.class)
					.map(Generalization::getSpecific)
					.filter(specific -> specific != null && specific != classifier && related.add(specific))
					.forEach(todo::push);
		}
		return related;
	}
}
