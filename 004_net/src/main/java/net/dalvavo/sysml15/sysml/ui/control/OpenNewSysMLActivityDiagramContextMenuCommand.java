/*
 * Same as OpenNewSysMLActivityDgmPropertyViewCommand, but for the context-menu variant.
 * createActivityDiagram requests the SysML activity diagram EClass, and createDiagram instantiates
 * it, adds it to the namespace with an EMF AddCommand through CommandRunner, then sets it up.
 * getFacet finds the SysML facet by id in the project of the domain's resource set.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.CommandRunner;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.UMLActivityDiagram;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.OpenNewActivityDiagramContextMenuCommand;
import net.dalvavo.project.Facet;
import net.dalvavo.project.Project;
import net.dalvavo.project.ProjectResolver;
import net.dalvavo.sysml15.sysml.notation.SysMLActivityDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.uml2.uml.NamedElement;

public class OpenNewSysMLActivityDiagramContextMenuCommand extends OpenNewActivityDiagramContextMenuCommand {
    protected UMLActivityDiagram createActivityDiagram(ProjectModel model, NamedElement namespace) {
        return (SysMLActivityDiagram) createDiagram(model, namespace, SysMLNotationPackage.Literals.SYS_ML_ACTIVITY_DIAGRAM);
    }

    public UMLDiagram createDiagram(ProjectModel model, NamedElement namespace, EClass eClass) {
        EditingDomain domain = model.getDomain();
        // The given EClass must describe a UMLDiagram subtype or this cast fails.
        UMLDiagram newDiagram = (UMLDiagram) EcoreUtil.create(eClass);
        Command command = AddCommand.create(domain, namespace, null, newDiagram);

        // The add runs before setupDiagram so that setup sees a diagram already owned by the
        // namespace.
        CommandRunner.run(command);
        setupDiagram(newDiagram);
        return newDiagram;
    }
    
    @Override
    protected Facet getFacet(EditingDomain ed) {
        Project project = ProjectResolver.getProject(ed.getResourceSet());
        return project.getFacet("net.dalvavo.sysml");
    }
}
