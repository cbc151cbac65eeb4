/*
 * Dispatches constraint-blocks objects to typed cases. Only classifier ID 0, ConstraintBlock, has
 * a case, which tries caseConstraintBlock, then caseBlock, then defaultCase until one returns
 * non-null.
 */
package app.sysml.support;

import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlocksPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class ConstraintBlocksSwitch<T> extends Switch<T> {

	protected static ConstraintBlocksPackage constraintBlocksPackage;


	public ConstraintBlocksSwitch() {
		if (constraintBlocksPackage == null) {
			constraintBlocksPackage =ConstraintBlocksPackage.eINSTANCE;
		}
	}


	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == constraintBlocksPackage;
	}


	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case 0: {
			ConstraintBlock constraintBlock = (ConstraintBlock)theEObject;
			// caseBlock receives the ConstraintBlock as a Block, so a subclass that overrides only
			// caseBlock handles constraint blocks too.
			T result = caseConstraintBlock(constraintBlock);
			// fall back to the supertype's case
			if (result == null) {
				result = caseBlock(constraintBlock);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}

		// Every other ID returns defaultCase directly, which is null unless it is overridden.
		default:
			return defaultCase(theEObject);
		}
	}


	public T caseConstraintBlock(ConstraintBlock object) {
		return null;
	}


	public T caseBlock(Block object) {
		return null;
	}


	@Override
	public T defaultCase(EObject object) {
		return null;
	}

}
