package net.dalvavo.sysml15.sysml.portsandflows.impl;

import net.dalvavo.sysml15.sysml.blocks.impl.BlockImpl;
import net.dalvavo.sysml15.sysml.portsandflows.InterfaceBlock;
import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Interface Block</b></em>'. Both features come from
 * Block.
 */
public class InterfaceBlockImpl extends BlockImpl implements InterfaceBlock
{
    protected InterfaceBlockImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return PortsAndFlowsPackage.Literals.INTERFACE_BLOCK;
    }

}
