/*
 * Abstract diagram element whose only addition to DiagramBaseImpl is reporting the SYS_ML_DIAGRAM
 * classifier as its EClass.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import net.dalvavo.jmodel.impl.DiagramBaseImpl;
import net.dalvavo.sysml15.sysml.notation.SysMLDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Abstract class of notation elements of SysML diagrams. 
 */
public abstract class DiagramImpl extends DiagramBaseImpl implements SysMLDiagram {

    /**
     * Protected, for subclasses only.
     */
    protected DiagramImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return SysMLNotationPackage.Literals.SYS_ML_DIAGRAM;
    }

}
