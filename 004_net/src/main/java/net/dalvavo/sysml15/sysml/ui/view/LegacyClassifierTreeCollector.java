/*
 * Collects packages, collectable classifiers and requirement tables alike into the tree model,
 * descending only through namespace owned elements. Each accepted child is visited recursively, so
 * the tree gets every package on the way down as well as the classifiers and tables inside, in
 * depth-first pre-order.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import app.support.NamespaceChecker;

import javax.swing.tree.TreeNode;

import net.dalvavo.jomt.jview.ElementTreeModel;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTable;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Namespace;

@Deprecated
public class LegacyClassifierTreeCollector extends ElementTreeModel {
	private static final long serialVersionUID = -7648074832893101150L;

	public LegacyClassifierTreeCollector(TreeNode root) {
		super(root);
	}

	/**
	 * The starting element is searched even when it is not accepted; owned elements of any other
	 * kind are neither added nor searched.
	 */
	public void collectClassifiers(EObject element) {
		boolean isAcceptable = (element instanceof org.eclipse.uml2.uml.Package
				|| (element instanceof Classifier && NamespaceChecker.isCollectable((Classifier) element)) || element instanceof SysMLRequirementTable);
		if (isAcceptable) {
			addElement(element);
		}
		if (element instanceof Namespace) {
			for (Object elem : ((Namespace) element).getOwnedElements()) {
				if (elem instanceof org.eclipse.uml2.uml.Package) {
					collectClassifiers((org.eclipse.uml2.uml.Package) elem);
				} else if (elem instanceof Classifier && NamespaceChecker.isCollectable((Classifier) elem)) {
					collectClassifiers((Classifier) elem);
				} else if (elem instanceof SysMLRequirementTable) {
					collectClassifiers((SysMLRequirementTable) elem);
				}
			}
		}
	}

}
