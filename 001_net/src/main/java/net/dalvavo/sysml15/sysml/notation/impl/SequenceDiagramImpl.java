/*
 * Gives the inherited sequence diagram SysML's sequence-diagram metaclass by overriding
 * eStaticClass; all other behavior comes from UmlSequenceDiagramImpl.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import net.dalvavo.jmodel.impl.UmlSequenceDiagramImpl;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLSequenceDiagram;

import org.eclipse.emf.ecore.EClass;

public class SequenceDiagramImpl extends UmlSequenceDiagramImpl implements SysMLSequenceDiagram {
    protected SequenceDiagramImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return SysMLNotationPackage.Literals.SYS_ML_SEQUENCE_DIAGRAM;
    }

}
