package net.dalvavo.sysml15.sysml.constraintblocks;

import net.dalvavo.sysml15.sysml.blocks.Block;

/**
 * A representation of the model object '<em><b>Constraint Block</b></em>'.
 * <p>
 * {@link net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlocksPackage#getConstraintBlock() <em>Constraint Block</em>}</p>
 * 
 * @extends net.dalvavo.sysml15.sysml.blocks.Block
 */
public interface ConstraintBlock extends Block
{
} // ConstraintBlock
