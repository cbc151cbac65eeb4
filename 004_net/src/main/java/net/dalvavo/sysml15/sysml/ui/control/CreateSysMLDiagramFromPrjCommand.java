/*
 * Shared base for SysML diagram commands run from the project tree. createDiagram instantiates the
 * requested diagram EClass, adds it under the owner through an editing-domain AddCommand and then
 * calls setupDiagram, which subclasses extend. The class also limits where diagrams may go:
 * allowed namespaces only, SysML diagrams only, the SysML model as the default namespace and the
 * "net.dalvavo.sysml" facet. Frame visibility is set after the base afterCreate.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import sysml.adapter.DiagramUtils;
import app.support.NamespaceChecker;
import app.support.CommandRunner;
import app.support.ApplicationContext;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.model.ModelException;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.CreateUMLDiagramFromPrjCommand;
import net.dalvavo.project.Facet;
import net.dalvavo.project.ProjectResolver;
import net.dalvavo.sysml15.sysml.SysMLUtil;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;

public abstract class CreateSysMLDiagramFromPrjCommand extends CreateUMLDiagramFromPrjCommand {


    public UMLDiagram createDiagram(ProjectModel model, NamedElement owner, EClass eClass) {
        UMLDiagram d = (UMLDiagram) EcoreUtil.create(eClass);
        // The add goes through the editing domain's command framework, and setup runs only once
        // the diagram has an owner.
        CommandRunner.run(AddCommand.create(model.getDomain(), owner, null, d));
        setupDiagram(d);
        return d;
    }

    protected boolean canCreateIn(Namespace namespace) {
        return NamespaceChecker.isAllowed(namespace);
    }

    protected boolean isValidDiagram(EObject obj) {
        // Only diagrams recognized as SysML objects count as valid.
        return obj instanceof Diagram && SysMLUtil.isSysMLObject(obj);
    }

    protected Namespace getDefaultNamespace() {
        return getNamespaceFor(ApplicationContext.instance.getSession().model);
    }

    protected Namespace getNamespaceFor(ProjectModel model) {
        // The default namespace is the SysML model root found in the given model's editing domain.
        return SysMLUtil.getModel(model.getDomain());
    }

    protected Facet getFacet(EditingDomain domain) {
        return ProjectResolver.getProject(domain.getResourceSet()).getFacet("net.dalvavo.sysml");
    }

    @Override
    protected void afterCreate() throws ModelException {
        super.afterCreate();
        DiagramUtils.initFrameVisibility(getCreatedDiagram());
    }

    @Override
    protected boolean canCreateFrom(Object element) {
        // The base rule must accept the element first; this check only narrows it further. For
        // example, an element the base accepts is refused here unless it is a classifier or a
        // package.
        if (!super.canCreateFrom(element)) {
            return false;
        }

        if (element instanceof Classifier || element instanceof org.eclipse.uml2.uml.Package) {
            return true;
        }

        return false;
    }

}
