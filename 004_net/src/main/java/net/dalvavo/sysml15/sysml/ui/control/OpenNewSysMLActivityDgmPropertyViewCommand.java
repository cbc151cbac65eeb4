/*
 * Makes the property view's new activity diagram a SysML activity diagram. createDiagram builds an
 * instance of the given EClass, adds it to the namespace through an EMF AddCommand run by
 * CommandRunner, then calls setupDiagram. getFacet supplies the SysML facet of the project that
 * owns the editing domain's resources.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.CommandRunner;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.UMLActivityDiagram;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.OpenNewActivityDgmPropertyViewCommand;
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

public class OpenNewSysMLActivityDgmPropertyViewCommand extends OpenNewActivityDgmPropertyViewCommand {
    protected UMLActivityDiagram createActivityDiagram(ProjectModel model, NamedElement namespace) {
        // The cast holds because the EClass passed is the SysML activity diagram literal.
        return (SysMLActivityDiagram) createDiagram(model, namespace, SysMLNotationPackage.Literals.SYS_ML_ACTIVITY_DIAGRAM);
    }

    @Override
    public UMLDiagram createDiagram(ProjectModel model, NamedElement namespace, EClass eClass) {
        EditingDomain domain = model.getDomain();
        UMLDiagram newDiagram = (UMLDiagram) EcoreUtil.create(eClass);
        // A null feature leaves AddCommand.create to pick which namespace feature receives the
        // diagram.
        Command command = AddCommand.create(domain, namespace, null, newDiagram);

        CommandRunner.run(command);
        // Setup runs after the add, when the diagram is already contained in the namespace.
        setupDiagram(newDiagram);
        return newDiagram;
    }
    
    @Override
    protected Facet getFacet(EditingDomain ed) {
        // The facet is looked up by id in the project of the domain's resource set.
        Project project = ProjectResolver.getProject(ed.getResourceSet());
        return project.getFacet("net.dalvavo.sysml");
    }
}
