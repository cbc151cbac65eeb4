/*
 * Places a test case on a diagram. execute finds the target namespace: a package behind
 * packagePresentation, or else the diagram's context element. Unless an element was set, it
 * creates an OpaqueBehavior with the test case stereotype. It then adds the TestCasePresentation
 * to the diagram, parents it, links it to the element, sizes it and refreshes presentations, all
 * inside a transaction that is retried. Callers set the presentation and the diagram beforehand.
 * refreshView runs after the loop and selects the new presentation when showAfterCreate is set.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplicationContext;
import app.support.ApplyStereotypeCommand;
import app.support.CommandRunner;
import app.support.ElementLinker;
import app.support.PresentationFinder;
import app.support.TransactionRetryException;
import app.sysml.support.RequirementStereotypes;

import net.dalvavo.emf.common.ecore.ReadOnlyUtil;
import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.model.ModelException;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.PackagePresentation;
import net.dalvavo.jmodel.PresentationUtil;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jutil.JomtDefaultSizeUtilities;
import net.dalvavo.jomt.jutil.SizeUtilitiesFactory;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.jomt.jview.MessageDialogs;
import net.dalvavo.sysml15.sysml.notation.TestCasePresentation;

import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.OpaqueBehavior;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLFactory;

public class CreateTestCaseCommand extends AbstractCommand {
    protected TestCasePresentation testCasePresentation;
    protected PackagePresentation packagePresentation;
    protected UMLDiagram diagram;
    /**
     * When true, refreshView also selects the new presentation in the current view.
     */
    protected boolean showAfterCreate = false;
    /**
     * When false, execute does not begin or commit a transaction itself.
     */
    private boolean useTransaction = true;
    /**
     * Only matters together with useTransaction. When false, the begun transaction is left open
     * for the caller to commit.
     */
    private boolean commitOnSuccess = true;
    protected String className  = null;
    protected NamedElement element;

    public void setTestCasePresentation(TestCasePresentation testCasePresentation) {
        this.testCasePresentation = testCasePresentation;
    }

    public void setPackagePresentation(PackagePresentation packagePresentation) {
        this.packagePresentation = packagePresentation;
    }

    public void setDiagram(UMLDiagram diagram) {
        this.diagram = diagram;
    }

    public void setShowAfterCreate(boolean showAfterCreate) {
        this.showAfterCreate = showAfterCreate;
    }

    public void setUseTransaction(boolean isUse) {
        this.useTransaction = isUse;
    }

    public void setCommitOnSuccess(boolean isCommit) {
        this.commitOnSuccess = isCommit;
    }

    public void execute() {
        ProjectModel model = ApplicationContext.instance.getSession().model;
        // Without a presentation, a session model and a diagram there is nothing to place, so
        // execute returns without refreshing the view.
        if (testCasePresentation == null || model == null || diagram == null) {
            return;
        }

        Namespace namespace = getTargetNamespace();
        // A read-only namespace stops the command before any transaction is begun.
        if (ReadOnlyUtil.isReadOnly(namespace)) {
            MessageDialogs.showError(
                "app",
                "read_only_error.message");
            return;
        }

        // Allows up to 100 attempts: the post-decrement test runs the body with retryCount 99 down
        // to 0. Only TransactionRetryException loops again; success or any other exception breaks
        // out.
        for (int retryCount = 100; retryCount-- > 0 ;) {
            try {
                if (useTransaction) {
                    model.beginTransaction();
                }

                // A preset element is reused; otherwise a new behavior is created in the target
                // namespace.
                NamedElement behavior = getElement();
                if (behavior == null) {
                    behavior = createBehavior(model, namespace);
                }

                // The presentation is put on the diagram and given its parent before it is
                // linked and sized.
                diagram.getPresentations().add(testCasePresentation);
                testCasePresentation.setContainer(packagePresentation);

                ElementLinker.link(behavior, testCasePresentation, diagram);

                testCasePresentation.updateSize();

                onElementCreated();
                resizeLabel(testCasePresentation);

                PresentationUtil.refreshPresentations(behavior, JmodelPackage.Literals.PRESENTATION);

                if (useTransaction && commitOnSuccess) {
                    model.commitTransaction();
                }
                break;
            } catch (TransactionRetryException retry) {
                model.abortTransaction();
                // Without its own transaction, the command begins one again after the abort, so
                // the next attempt and the caller still run inside an open transaction.
                if (!useTransaction) {
                    model.beginTransaction();
                }
            } catch (ModelException e) {
                MessageDialogs.showException(e);
                model.abortTransaction();
                break;
            } catch (Exception e) {
                model.abortTransaction();
                MessageDialogs.showException(e);
                break;
            }
        }
        refreshView();
    }

    private Namespace getTargetNamespace() {
        // A package behind the package presentation takes precedence. When there is none, the
        // diagram's context element is used and must be a Namespace.
        if (packagePresentation != null) {
                org.eclipse.uml2.uml.Package pkg =  PresentationFinder.findElement(packagePresentation, org.eclipse.uml2.uml.Package.class);
            if (pkg != null) {
                return pkg;
            }
        }
        return (Namespace)diagram.getContextElement();
    }

    protected void refreshView() {
        DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
        if (view != null) {
            view.refresh();
            if (showAfterCreate) {
                view.select(testCasePresentation);
            }
        }
    }

    public void setClassName(String className) {
        this.className = className;
    }

    protected void resizeLabel(LabelPresentation label) {
        JomtDefaultSizeUtilities sizeUtilities = getSizeUtilities(label);

        // A configured default size fixes the width and height and turns auto-resize off.
        // Otherwise the label sizes itself from its content.
        if (sizeUtilities.hasDefaultSize()) {
            label.setAutoResize(false);
            label.setWidth(sizeUtilities.getDefaultWidth());
            label.setHeight(sizeUtilities.getDefaultHeight());
        } else {
            label.setAutoResize(true);
            label.updateSize();
        }
    }

    protected JomtDefaultSizeUtilities getSizeUtilities(LabelPresentation label) {
        return SizeUtilitiesFactory.create(label);
    }

    /**
     * Empty hook, called inside the transaction after linking and sizing and before the label
     * resize.
     */
    protected void onElementCreated() {
    }

    public NamedElement getElement() {
        return element;
    }

    public void setElement(NamedElement element) {
        this.element = element;
    }

    protected NamedElement createBehavior(ProjectModel model, Namespace namespace) {
        OpaqueBehavior def = UMLFactory.eINSTANCE.createOpaqueBehavior();
        Stereotype st = RequirementStereotypes.getTestCaseStereotype(namespace);

        ApplyStereotypeCommand cmd = new ApplyStereotypeCommand(model.getDomain(), namespace, def, st);
        // Null when the stereotype command fails to run.
        return CommandRunner.run(cmd) ? def : null;
    }

}
