/*
 * Builds a tree model by walking model contents depth-first from a starting element and adding, in
 * visit order, the session's model root and each collectable classifier it meets. Packages are
 * walked through so nested classifiers are found, but a package is added only when it is that
 * model root; any other element that is not a collectable classifier is skipped along with its
 * subtree.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import app.support.NamespaceChecker;
import app.support.ApplicationContext;

import java.util.Collections;
import java.util.List;

import javax.swing.tree.TreeNode;

import net.dalvavo.jomt.jview.ElementTreeModel;
import net.dalvavo.project.Facet;
import net.dalvavo.sysml15.sysml.SysMLUtil;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Namespace;

public class ClassifierTreeCollector extends ElementTreeModel {
	private static final long serialVersionUID = 5859762020382441094L;

	public ClassifierTreeCollector(TreeNode root) {
		super(root);
	}

	/**
	 * The starting element is always searched, even when it is not added itself.
	 */
	public void collectClassifiers(EObject element) {
		if (element == SysMLUtil.getModel(ApplicationContext.instance.getSession().model.getDomain())
				|| (element instanceof Classifier && NamespaceChecker.isCollectable((Classifier) element))) {
			addElement(element);
		}

		List<? extends EObject> children = getChildElements(element);
		for (EObject elem : children) {
			if (elem instanceof org.eclipse.uml2.uml.Package) {
				collectClassifiers(elem);
			} else if (elem instanceof Classifier
					&& NamespaceChecker.isCollectable((Classifier) elem)) {
				collectClassifiers(elem);
			}
		}
	}

	/**
	 * Returns a facet's root elements or a namespace's owned elements; any other element is a leaf
	 * with an empty list.
	 */
	private List<? extends EObject> getChildElements(EObject element) {
		if (element instanceof Facet) {
			return ((Facet) element).getRootElements();
		} else if (element instanceof Namespace) {
			return ((Namespace) element).getOwnedElements();

		} else {
			return Collections.emptyList();
		}
	}
}
