/*
 * Declares a Block subtype that adds no members of its own and takes everything from Block.
 */
package net.dalvavo.sysml15.sysml.portsandflows;

import net.dalvavo.sysml15.sysml.blocks.Block;

public interface InterfaceBlock extends Block {
}
