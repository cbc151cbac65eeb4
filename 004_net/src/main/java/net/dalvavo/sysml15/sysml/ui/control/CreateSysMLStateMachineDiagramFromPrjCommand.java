/*
 * Creates SysML state machine diagrams by routing the inherited state chart creation through
 * createDiagram with the SysML state machine diagram class, so the result can be cast to
 * SysMLStateMachineDiagram. Each diagram is added under its parent through the editing domain, set
 * up, and refreshed once the inherited afterCreate has run. Namespace resolution, facet lookup and
 * validity checks follow the session model to SysML model path, NamespaceChecker filtering, and
 * Diagram instances recognized by SysMLUtil.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplicationContext;
import support.DiagramUtil;
import app.support.CommandRunner;
import app.support.NamespaceChecker;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.model.ModelException;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jmodel.UMLStateChartDiagram;
import net.dalvavo.jomt.jcontrol.CreateStateChartDiagramFromPrjCommand;
import net.dalvavo.project.Facet;
import net.dalvavo.project.ProjectResolver;
import net.dalvavo.sysml15.sysml.SysMLUtil;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLStateMachineDiagram;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;

public class CreateSysMLStateMachineDiagramFromPrjCommand extends CreateStateChartDiagramFromPrjCommand {

    @Override
    protected UMLStateChartDiagram createStateChartDiagram(ProjectModel m, NamedElement parent) {
        UMLDiagram diagram = createDiagram(m, parent, SysMLNotationPackage.Literals.SYS_ML_STATE_MACHINE_DIAGRAM);
        // The cast holds because createDiagram instantiates the EClass passed to it, here the
        // SysML state machine diagram class.
        return (SysMLStateMachineDiagram) diagram;
    }

    @Override
    public UMLDiagram createDiagram(ProjectModel m, NamedElement parent, EClass diagramClass) {
        EditingDomain domain = m.getDomain();
        UMLDiagram diagram = (UMLDiagram) EcoreUtil.create(diagramClass);
        // A null feature lets the editing domain pick the containment feature of parent. The
        // diagram is added before setupDiagram runs.
        CommandRunner.run(AddCommand.create(domain, parent, null, diagram));
        setupDiagram(diagram);
        return diagram;
    }

    @Override
    protected Facet getFacet(EditingDomain domain) {
        // The facet is taken from the project that owns the domain's resource set, under the id
        // net.dalvavo.sysml.
        return ProjectResolver.getProject(domain.getResourceSet()).getFacet("net.dalvavo.sysml");
    }

    @Override
    protected boolean canCreateIn(Namespace namespace) {
        return NamespaceChecker.isAllowed(namespace);
    }

    @Override
    protected boolean isValidDiagram(EObject object) {
        // Only diagrams in the project's SysML model are valid. Non-Diagram objects
        // are rejected first.
        boolean ret = object instanceof Diagram && SysMLUtil.isSysMLObject(object);
        return ret;
    }

    @Override
    protected Namespace getDefaultNamespace() {
        // The default namespace starts from the session's model, so it follows the currently open
        // project.
        ProjectModel projectModel = ApplicationContext.instance.getSession().model;
        return getNamespaceFor(projectModel);
    }

    @Override
    protected Namespace getNamespaceFor(ProjectModel model) {
        return SysMLUtil.getModel(model.getDomain());
    }

    @Override
    protected void afterCreate() throws ModelException {
        super.afterCreate();
        DiagramUtil.refresh(getCreatedDiagram());
    }
}
