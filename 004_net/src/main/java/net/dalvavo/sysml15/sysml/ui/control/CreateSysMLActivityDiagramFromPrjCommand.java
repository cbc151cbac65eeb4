/*
 * Creates SysML activity diagrams from the project tree. createActivityDiagram instantiates the
 * SysML activity diagram class through createDiagram. That method adds the diagram under its owner
 * with an editing-domain AddCommand and then runs setupDiagram. Shared helpers decide the allowed
 * namespaces and the default SysML model namespace. afterCreate sets frame visibility once the
 * base creation has finished.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import sysml.adapter.DiagramUtils;
import app.support.NamespaceChecker;
import app.support.CommandRunner;
import app.support.ApplicationContext;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.model.ModelException;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.UMLActivityDiagram;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.CreateActivityDiagramFromPrjCommand;
import net.dalvavo.project.Facet;
import net.dalvavo.project.ProjectResolver;
import net.dalvavo.sysml15.sysml.SysMLUtil;
import net.dalvavo.sysml15.sysml.notation.SysMLActivityDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;

public class CreateSysMLActivityDiagramFromPrjCommand extends CreateActivityDiagramFromPrjCommand {

    protected UMLActivityDiagram createActivityDiagram(ProjectModel model, NamedElement owner) {
        // The cast holds because createDiagram instantiates exactly the EClass passed to it.
        return (SysMLActivityDiagram) createDiagram(model, owner, SysMLNotationPackage.Literals.SYS_ML_ACTIVITY_DIAGRAM);
    }

    public UMLDiagram createDiagram(ProjectModel model, NamedElement owner, EClass eClass) {
        EditingDomain domain = model.getDomain();
        // EcoreUtil.create builds an instance of the given EClass, so the caller chooses the
        // diagram kind.
        UMLDiagram d = (UMLDiagram) EcoreUtil.create(eClass);
        // The add goes through the editing domain's command framework; the null feature leaves
        // AddCommand to choose the owner's feature that can hold the diagram.
        CommandRunner.run(AddCommand.create(domain, owner, null, d));
        // Setup runs only after the diagram has been added to its owner.
        setupDiagram(d);
        return d;
    }

    protected Facet getFacet(EditingDomain domain) {
        // Facet is looked up by the id "net.dalvavo.sysml" in the project's resource set.
        return ProjectResolver.getProject(domain.getResourceSet()).getFacet("net.dalvavo.sysml");
    }

    protected boolean canCreateIn(Namespace namespace) {
        return NamespaceChecker.isAllowed(namespace);
    }

    protected boolean isValidDiagram(EObject obj) {
        // Only diagrams in the project's SysML model count as targets.
        return obj instanceof Diagram && SysMLUtil.isSysMLObject(obj);
    }

    protected Namespace getDefaultNamespace() {
        return getNamespaceFor(ApplicationContext.instance.getSession().model);
    }

    /**
     * The default namespace is the SysML model root found in the session model's editing domain.
     */
    protected Namespace getNamespaceFor(ProjectModel model) {
        return SysMLUtil.getModel(model.getDomain());
    }

    @Override
    protected void afterCreate() throws ModelException {
        super.afterCreate();
        // Frame visibility is set after the base afterCreate, on the diagram that step created.
        DiagramUtils.initFrameVisibility(getCreatedDiagram());
    }

}
