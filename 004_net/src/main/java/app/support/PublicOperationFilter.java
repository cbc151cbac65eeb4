/*
 * Operation filter that rejects classifiers carrying a Requirement or ConstraintBlock stereotype
 * application, on top of the superclass test, and forces the operations it creates to public
 * visibility.
 */
package app.support;

import adapter.StereotypeUtil;

import java.util.Iterator;

import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.requirements.Requirement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Operation;
import org.eclipse.uml2.uml.VisibilityKind;

public class PublicOperationFilter extends OperationFilterBase {

	private static final long serialVersionUID = -2270887215418148079L;



	@Override
	protected boolean isValidClassifier(Classifier classifier) {
		if (!super.isValidClassifier(classifier)) {
			return false;
		}
		// One matching application is enough, because the loop returns false at the first
		// Requirement or ConstraintBlock it finds; true is returned only after every application
		// passes.
		for (Iterator<?> iterator = StereotypeUtil
			.getStereotypeApplications(classifier).iterator(); iterator.hasNext();) {
			EObject obj = (EObject) iterator.next();
			if (obj instanceof Requirement) {
				return false;
			}
			if (obj instanceof ConstraintBlock) {
				return false;
			}
		}
		return true;
	}



	@Override
	protected Operation createPublicOperation() {
		Operation operation = super.createPublicOperation();
		operation.setVisibility(VisibilityKind.PUBLIC_LITERAL);
		return operation;
	}

}
