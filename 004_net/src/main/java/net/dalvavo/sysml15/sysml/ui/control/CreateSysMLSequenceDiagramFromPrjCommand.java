/*
 * Specializes the inherited sequence diagram creation for SysML. A diagram is created from the
 * SysML sequence diagram class, added under its parent through the editing domain, set up, and
 * refreshed after creation. The default namespace is the SysML model of the current session's
 * project model. Candidate namespaces are filtered by NamespaceChecker. Only Diagram objects that
 * SysMLUtil recognizes are valid. The facet is looked up under the id net.dalvavo.sysml on the
 * project of the domain's resource set.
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
import net.dalvavo.jomt.jcontrol.CreateSequenceDiagramFromPrjCommand;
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

public class CreateSysMLSequenceDiagramFromPrjCommand extends CreateSequenceDiagramFromPrjCommand {

    @Override
    public UMLDiagram createDiagram(ProjectModel m, NamedElement parent,
            EClass diagramClass) {
        EditingDomain domain = m.getDomain();
        UMLDiagram diagram = (UMLDiagram) EcoreUtil.create(diagramClass);
        // A null feature leaves the choice of containment feature on parent to AddCommand. The
        // diagram is already contained when setupDiagram runs after this add.
        CommandRunner.run(AddCommand.create(domain, parent, null, diagram));
        setupDiagram(diagram);
        return diagram;
    }

    @Override
    protected Facet getFacet(EditingDomain domain) {
        return ProjectResolver.getProject(domain.getResourceSet()).getFacet("net.dalvavo.sysml");
    }

    @Override
    protected EClass sequenceDiagramClass() {
        return SysMLNotationPackage.Literals.SYS_ML_SEQUENCE_DIAGRAM;
    }

    @Override
    protected Namespace getDefaultNamespace() {
        // Reads the model of the current application session, and getNamespaceFor then maps it to
        // its SysML model.
        ProjectModel projectModel = ApplicationContext.instance.getSession().model;
        return getNamespaceFor(projectModel);
    }

    @Override
    protected Namespace getNamespaceFor(ProjectModel model) {
        return SysMLUtil.getModel(model.getDomain());
    }

    @Override
    protected boolean canCreateIn(Namespace namespace) {
        return NamespaceChecker.isAllowed(namespace);
    }

    @Override
    protected void afterCreate() throws ModelException {
        super.afterCreate();
        // The refresh runs only after the inherited post-creation steps, on the diagram those
        // steps report as created.
        DiagramUtil.refresh(getCreatedDiagram());
    }

    // override to limit to SysML diagram
    @Override
    protected boolean isValidDiagram(EObject object) {
        // Non-Diagram objects are rejected before SysMLUtil is consulted.
        boolean ret = object instanceof Diagram && SysMLUtil.isSysMLObject(object);
        return ret;
    }
}
