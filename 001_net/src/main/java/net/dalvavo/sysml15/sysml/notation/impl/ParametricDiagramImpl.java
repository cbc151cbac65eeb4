/*
 * Parametric diagram element that inherits StructureDiagramImpl behaviour and the canNest rules of
 * InternalBlockDiagramImpl unchanged, differing only in its EClass and its own type code.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;

import org.eclipse.emf.ecore.EClass;

public class ParametricDiagramImpl extends InternalBlockDiagramImpl implements SysMLParametricDiagram {

    protected ParametricDiagramImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return SysMLNotationPackage.Literals.SYS_ML_PARAMETRIC_DIAGRAM;
    }

    @Override
    protected String getDiagramTypeName() {
        return "par";
    }

}
