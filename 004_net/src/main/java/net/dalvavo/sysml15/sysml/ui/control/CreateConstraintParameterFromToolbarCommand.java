/*
 * Creates a constraint parameter property in the structured classifier behind a presentation
 * container and links it to a parameter presentation given beforehand. Callers must set both the
 * container and the presentation through the setters before execute; otherwise execute does
 * nothing. The container's model is used directly when it is a structured classifier, or through
 * its type when it is a property. The property itself comes from a nested
 * CreateValueOrParameterFromDgmCommand run without its own transaction. All of the creation and
 * linking sits in one session transaction when useTransaction is set.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.InvalidEditException;
import app.support.ElementLinker;
import app.support.ApplicationContext;

import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.model.ModelException;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.jomt.jview.MessageDialogs;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.StructuredClassifier;
import org.eclipse.uml2.uml.Type;

/**
 * コンストレイントプロパティからパラメータを生成します。
 */
public class CreateConstraintParameterFromToolbarCommand extends AbstractCommand {

    /**
     * Its model decides the owner of the new parameter, and it also provides the diagram for
     * linking and the base depth.
     */
    private PresentationContainer presentationContainer;
    private ConstraintParameterPresentation parameterPresentation;
    /**
     * When false, a successful execute resets the current diagram's tool mode.
     */
    private boolean refreshRequested;
    /**
     * Set as soon as the nested command returns, even if a later step then fails; it is never
     * reset between runs.
     */
    private Property createdProperty = null;

    @Override
    public void execute() {
        ProjectModel session = ApplicationContext.instance.getSession().model;
        if (parameterPresentation == null || presentationContainer == null) {
            return;
        }
        // For example, a container showing a property typed by a Class yields that Class as owner.
        StructuredClassifier structured = findStructuredClassifier(presentationContainer);
        if (structured == null) {
            return;
        }
        try {
            if (useTransaction) {
                session.beginTransaction();
            }
            createdProperty = createConstraintParameter(session, structured);
            ElementLinker.link(createdProperty, parameterPresentation,
                    presentationContainer.getDiagram());
            // The depth is one below the container's; for example, a container at depth 5 gives 4.
            parameterPresentation.setDepth(presentationContainer.getDepth() - 1);
            parameterPresentation.setContainer(presentationContainer);
            // The size is updated only after the container is set.
            parameterPresentation.updateSize();
            if (useTransaction) {
                session.commitTransaction();
            }
            // After the transaction ends, the editor keeps the creation tool only when a refresh is
            // requested; otherwise it goes back to selecting.
            DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
            if (view != null && !refreshRequested) {
                view.setToolMode(null);
            }
        } catch (InvalidEditException e) {
            // The message of an InvalidEditException is shown under the "uml" key before the
            // abort.
            MessageDialogs.showMessage("uml", e.getMessage());
            if (useTransaction) {
                session.abortTransaction();
            }
        } catch (ModelException e) {
            MessageDialogs.showException(e);

            if (useTransaction) {
                session.abortTransaction();
            }
        } catch (Exception e) {
            MessageDialogs.showException(e);
            if (useTransaction) {
                session.abortTransaction();
            }
        }

    }

    /**
     * Structured Classifierを取得します。
     * @param container プレゼンテーションコンテナ
     * @return Structured Classifier
     */
    private org.eclipse.uml2.uml.StructuredClassifier findStructuredClassifier(
            PresentationContainer container) {
        EObject modelElement = container.getModel();
        if (modelElement instanceof StructuredClassifier) {
            return (StructuredClassifier) modelElement;
        } else if (modelElement instanceof Property) {
            Type type = ((Property) modelElement).getType();
            if (type instanceof StructuredClassifier) {
                return (StructuredClassifier) type;
            }
        }
        return null;
    }

    /**
     * コンストレイントパラメータを生成します。
     * @param session セッション
     * @param owner オーナー
     * @return コンストレイントパラメータ
     */
    private Property createConstraintParameter(ProjectModel session,
            StructuredClassifier owner) {
        CreateValueOrParameterFromDgmCommand cmd
                = new CreateValueOrParameterFromDgmCommand();
        // The nested command runs inside this command's transaction, if one was opened, instead of
        // starting its own.
        cmd.setUseTransaction(false);
        cmd.setOwner(owner);
        cmd.setParameter("_UI_ConstraintParameter_type,sysml.constraint_parameters.default_type");
        cmd.execute();
        // The cast assumes the nested command created a Property.
        return (Property) cmd.getCreatedElement();
    }

    public void setParameterPresentation(ConstraintParameterPresentation cpp) {
        this.parameterPresentation = cpp;
    }

    public void setRefreshRequested(boolean refreshRequested) {
        this.refreshRequested = refreshRequested;
    }

    public void setPresentationContainer(PresentationContainer container) {
        this.presentationContainer = container;
    }
}
