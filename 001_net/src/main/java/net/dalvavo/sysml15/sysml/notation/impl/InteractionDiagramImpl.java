/*
 * Concrete diagram element that keeps all behaviour of InteractionDiagramBaseImpl and only reports
 * the SYS_ML_INTERACTION_DIAGRAM classifier as its EClass.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import net.dalvavo.jmodel.impl.InteractionDiagramBaseImpl;
import net.dalvavo.sysml15.sysml.notation.SysMLInteractionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Description of Interaction Diagram of SysML
 */
public class InteractionDiagramImpl extends InteractionDiagramBaseImpl implements SysMLInteractionDiagram {

    /**
     * Protected; NotationFactoryImpl creates it for classifier ID 5.
     */
    protected InteractionDiagramImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return SysMLNotationPackage.Literals.SYS_ML_INTERACTION_DIAGRAM;
    }

}
