/*
 * Constraint block object that adds no state or behavior to BlockImpl; it differs only by
 * reporting the constraint blocks package's metaclass from eStaticClass.
 */
package net.dalvavo.sysml15.sysml.constraintblocks.impl;

import net.dalvavo.sysml15.sysml.blocks.impl.BlockImpl;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlocksPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Constraint Block</b></em>'.
 */
public class ConstraintBlockImpl extends BlockImpl implements ConstraintBlock {
	protected ConstraintBlockImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConstraintBlocksPackage.Literals.CONSTRAINT_BLOCK;
	}

} // ConstraintBlockImpl
