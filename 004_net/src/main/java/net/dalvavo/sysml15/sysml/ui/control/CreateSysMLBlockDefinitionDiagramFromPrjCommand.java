/*
 * Creates SysML block definition diagrams from the project tree, on packages and on classes
 * stereotyped as plain blocks. createDiagram(model, selected) goes to createUMLDiagram, which
 * builds the diagram through the inherited creation path. setupDiagram then adds the block-diagram
 * visibility defaults after the inherited setup.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import adapter.StereotypeUtil;
import sysml.adapter.DiagramUtils;

import java.util.Collection;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.notation.SysMLBlockDefinitionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.portsandflows.InterfaceBlock;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.NamedElement;

public class CreateSysMLBlockDefinitionDiagramFromPrjCommand extends CreateSysMLDiagramFromPrjCommand {

    @Override
    protected boolean canCreateFrom(Object element) {
        if (element instanceof org.eclipse.uml2.uml.Class) {
            Collection<?> stereotypes = StereotypeUtil.getStereotypeApplications((org.eclipse.uml2.uml.Class) element);
            // Interface blocks and constraint blocks are excluded, so at least one block
            // application of neither subtype is required; a class with no stereotype applications
            // is refused.
            return stereotypes.stream().anyMatch(s -> s instanceof Block && !(s instanceof InterfaceBlock) && !(s instanceof ConstraintBlock));
        } else if (element instanceof org.eclipse.uml2.uml.Package) {
            return true;
        }
        return false;
    }

    public UMLDiagram createUMLDiagram(ProjectModel model, EObject selectedObj) {
        // The cast relies on the selection having passed canCreateFrom, which admits only classes
        // and packages.
        return createDiagram(model, (NamedElement) selectedObj, SysMLNotationPackage.Literals.SYS_ML_BLOCK_DEFINITION_DIAGRAM);
    }

    @Override
    public void setupDiagram(UMLDiagram d) {
        super.setupDiagram(d);

        // The cast holds for diagrams built here, because the EClass passed at creation is the
        // block definition diagram class.
        DiagramUtils.initBlockDiagramVisibility((SysMLBlockDefinitionDiagram) d);
    }

    public Diagram createDiagram(ProjectModel model, EObject selectedObj) {
        return createUMLDiagram(model, selectedObj);
    }

}
