/*
 * Concrete diagram element whose only change to AssociationDiagramBaseImpl is reporting the
 * SYS_ML_DIAGRAM_WITH_ASSOCIATIONS classifier as its EClass.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import net.dalvavo.jmodel.impl.AssociationDiagramBaseImpl;
import net.dalvavo.sysml15.sysml.notation.SysMLDiagramWithAssociations;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Description of Diagram with Associations of SysML
 */
public class DiagramWithAssociationsImpl extends AssociationDiagramBaseImpl implements SysMLDiagramWithAssociations {

    /**
     * Protected; NotationFactoryImpl creates it for classifier ID 3.
     */
    protected DiagramWithAssociationsImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return SysMLNotationPackage.Literals.SYS_ML_DIAGRAM_WITH_ASSOCIATIONS;
    }

}
