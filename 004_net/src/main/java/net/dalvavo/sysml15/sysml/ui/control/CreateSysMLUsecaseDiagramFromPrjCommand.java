/*
 * Builds SysML use case diagrams. Both use case entry points funnel into createDiagram with the
 * SysML use case diagram class, which instantiates the diagram, adds it under the parent through
 * the editing domain and sets it up. After the inherited afterCreate, the created diagram is
 * refreshed. The namespace defaults to the SysML model of the session's project model. Candidates
 * are filtered by NamespaceChecker, and the facet id is net.dalvavo.sysml.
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
import net.dalvavo.jomt.jcontrol.CreateUseCaseDiagramFromPrjCommand;
import net.dalvavo.project.Facet;
import net.dalvavo.project.ProjectResolver;
import net.dalvavo.sysml15.sysml.SysMLUtil;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;

public class CreateSysMLUsecaseDiagramFromPrjCommand extends
        CreateUseCaseDiagramFromPrjCommand {

    @Override
    public UMLDiagram createUseCaseDiagram(ProjectModel m, EObject parent) {
        // The parent is cast to NamedElement, so a parent of any other type throws
        // ClassCastException here.
        return createDiagram(m, (NamedElement) parent, SysMLNotationPackage.Literals.SYS_ML_USE_CASE_DIAGRAM);
    }

    @Override
    public UMLDiagram createDiagram(ProjectModel m, NamedElement parent,
            EClass diagramClass) {
        UMLDiagram diagram = (UMLDiagram) EcoreUtil.create(diagramClass);

        // A null feature lets AddCommand choose the containment feature on parent. The add comes
        // before setupDiagram.
        CommandRunner.run(AddCommand.create(m.getDomain(), parent, null, diagram));

        setupDiagram(diagram);
        return diagram;
    }

    @Override
    protected boolean canCreateIn(Namespace namespace) {
        return NamespaceChecker.isAllowed(namespace);
    }

    @Override
    protected boolean isValidDiagram(EObject object) {
        // Accepts only Diagram instances that lie in the project's SysML model.
        boolean ret = object instanceof Diagram && SysMLUtil.isSysMLObject(object);
        return ret;
    }

    @Override
    protected Namespace getDefaultNamespace() {
        ProjectModel projectModel = ApplicationContext.instance.getSession().model;
        return getNamespaceFor(projectModel);
    }

    @Override
    protected Namespace getNamespaceFor(ProjectModel model) {
        return SysMLUtil.getModel(model.getDomain());
    }

    @Override
    protected Facet getFacet(EditingDomain domain) {
        return ProjectResolver.getProject(domain.getResourceSet()).getFacet("net.dalvavo.sysml");
    }

    @Override
    protected void afterCreate() throws ModelException {
        super.afterCreate();
        DiagramUtil.refresh(getCreatedDiagram());
    }

    @Override
    public Diagram createUseCaseDiagramFor(ProjectModel m, EObject parent) {
        // Delegates to createUseCaseDiagram, so both entry points produce the same SysML diagram.
        return createUseCaseDiagram(m, parent);
    }
}
