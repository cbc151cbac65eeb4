/*
 * execute takes the classifier shown in the property view as the client. selectElements then opens
 * the subclass's dialog over a filtered namespace tree and records the chosen stereotype in
 * selectedStereotype. getAbstractionHandler maps that stereotype to the method that applies it.
 * One CreateAbstractionCommand built with that handler is reused for every chosen supplier,
 * without its own transaction, inside a single outer transaction, so all suppliers are committed
 * or aborted together. selectedStereotype is written only by selectElements, so the handler must
 * be looked up after the dialog has run.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplicationContext;
import app.support.ChooserItemProvider;
import app.support.MessageBundles;
import app.support.ModelTreeModel;
import app.support.TreeExtensions;
import app.support.TreeViewerBuilder;
import app.support.TypeFilter;
import app.sysml.support.AllocateStereotypes;
import app.sysml.support.RequirementStereotypes;

import java.awt.Frame;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.BiConsumer;

import net.dalvavo.emf.edit.provider.swing.SwingProviderUtil;
import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.jomt.jview.MessageDialogs;
import net.dalvavo.jomt.jview.ModelTree;
import net.dalvavo.sysml15.sysml.SysMLUtil;
import net.dalvavo.sysml15.sysml.ui.view.DependencySettingDialog;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.DirectedRelationship;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLPackage;

/**
 * Creates one abstraction between the classifier selected in the property view and each element chosen
 * in a dialog; subclasses supply the dialog, its title key and the per-supplier setup.
 */
public abstract class CreateAbstractionFromPropViewCommand extends AbstractCommand {

    /**
     * Written as a side effect of selectElements and read by execute right after it returns;
     * between runs it keeps the last dialog's choice.
     */
    private Stereotype selectedStereotype; 

    @Override
    public void execute() {
        ProjectModel session = ApplicationContext.instance.getSession().model;
        // Getting the client also stops any editing in progress in the current diagram.
        Classifier client = getSelectedClassifier();
        if (client == null) {
            return;
        }
        Collection<Element> suppliers = selectElements();
        // If nothing was chosen, whether null or empty, the command ends before any transaction is
        // started.
        if (suppliers == null || suppliers.isEmpty()) {
            return;
        }

        // The handler follows the stereotype picked in the dialog; a stereotype outside the seven
        // known ones leaves nothing to do.
        BiConsumer<DirectedRelationship, EObject> handler = getAbstractionHandler(client, selectedStereotype);
        if (handler == null) {
            return;
        }

        try {
            session.beginTransaction();
            CreateAbstractionCommand command = new CreateAbstractionCommand(handler);
            // The sub-command must not manage its own transaction, because the one begun above has
            // to cover every supplier.
            command.setUseTransaction(false);
            for (Element supplier : suppliers) {
                // The same command object is reconfigured for each supplier before it runs again.
                applyAbstraction(command, supplier, client);
                executeSubCommand(command);
            }
            session.commitTransaction();
        } catch (Exception e1) {
            // Every abstraction made earlier in the loop shares this transaction, so the abort
            // covers it too; for example, with three suppliers and a failure on the third, the
            // first two go with it.
            session.abortTransaction();
            MessageDialogs.showException(e1);
        }
    }

    /**
     * Configures the reused command for one chosen supplier and the client before it executes.
     */
    protected abstract void applyAbstraction(CreateAbstractionCommand command,  Element supplier, Element client);

    @SuppressWarnings("unchecked")
    private Collection<Element> selectElements() {
        // The client is looked up again here rather than passed in from execute, which repeats the
        // stop-editing step.
        Classifier client = getSelectedClassifier();
        ModelTree elementTree = createElementTree(
                (AdapterFactoryEditingDomain) TransactionUtil.getEditingDomain(client));
        ModelTreeModel elementTreeModel = (ModelTreeModel) elementTree.getModel();
        String title = MessageBundles.getBundle().getString(getTitleKey());
        // The dialog always receives the refine stereotype of the client as its stereotype
        // argument, whichever subclass builds it.
        DependencySettingDialog dialog = createSelectionDialog(getParentFrame(), elementTree, elementTreeModel, client,
                RequirementStereotypes.getRefineStereotype(client), title);
        dialog.setVisible(true);
        Collection<Element> selects = dialog.getSelectedElements();

        selectedStereotype = dialog.getSelectedStereotype();
        // The tree is released only after the dialog's selection and stereotype have been read.
        SwingProviderUtil.release(elementTree);
        return selects;
    }

    protected abstract DependencySettingDialog createSelectionDialog(Frame parentFrame, ModelTree elementTree,
            ModelTreeModel elementTreeModel, Element client, Stereotype stereotype, String title);

    protected abstract String getTitleKey();

    private Frame getParentFrame() {
        return ApplicationContext.instance.getMainFrame();
    }

    /**
     * Builds a tree over the model of the given domain with its root hidden, using the registered
     * namespace tree provider and a type filter decorator for content.
     */
    protected ModelTree createElementTree(AdapterFactoryEditingDomain domain) {
        ModelTree elementTree = new ModelTree();
        Model root = SysMLUtil.getModel(domain);
        ChooserItemProvider contentProvider = new ChooserItemProvider(domain.getAdapterFactory());
        contentProvider.setTreeProvider(TreeExtensions.Registry.Holder.Instance.TREE_PROVIDERS.get("net.dalvavo.uml.NamespaceTree"));
        // These classifier kinds are given to the type filter, along with NAMESPACE, to build the
        // content decorator.
        List<EClass> accepteParent = Arrays.asList(UMLPackage.Literals.ACTOR, UMLPackage.Literals.ENUMERATION,
                UMLPackage.Literals.DATA_TYPE, UMLPackage.Literals.INTERFACE, UMLPackage.Literals.PRIMITIVE_TYPE,
                UMLPackage.Literals.USE_CASE);

        contentProvider.addContentDecorator(TypeFilter
                .of(UMLPackage.Literals.NAMESPACE, accepteParent).createContentDecorator());
        TreeViewerBuilder.create(domain).withItemProvider(contentProvider).withInput(root)
                .withRootVisible(false).buildInto(elementTree);
        return elementTree;
    }

    /**
     * Compares the stereotype with each known stereotype for the client, in fixed order: refine,
     * allocate, verify, trace, copy, satisfy, then deriveReqt. The first match returns its apply
     * method. Because equals is called on the argument, the stereotype must be non-null.
     */
    private BiConsumer<DirectedRelationship, EObject> getAbstractionHandler(EObject client, Stereotype stereotype) {
        if (stereotype.equals(RequirementStereotypes.getRefineStereotype(client))) {
            return RequirementStereotypes::applyRefine;
        } else if (stereotype.equals(AllocateStereotypes.getAllocateStereotype(client))) {
            return AllocateStereotypes::applyAllocate;
        } else if (stereotype.equals(RequirementStereotypes.getVerifyStereotype(client))) {
            return RequirementStereotypes::applyVerify;
        } else if(stereotype.equals(RequirementStereotypes.getTraceStereotype(client))) {
            return RequirementStereotypes::applyTrace;
        } else if (stereotype.equals(RequirementStereotypes.getCopyStereotype(client))) {
            return RequirementStereotypes::applyCopy;
        } else if (stereotype.equals(RequirementStereotypes.getSatisfyStereotype(client))) {
            return RequirementStereotypes::applySatisfy;
        } else if (stereotype.equals(RequirementStereotypes.getDeriveReqtStereotype(client))) {
            return RequirementStereotypes::applyDeriveReqt;
        }
        return null;
    }

    private Classifier getSelectedClassifier() {
        // Anything in the property view that is not a Classifier, including null, yields null, and
        // execute then stops.
        EObject selected = ApplicationContext.instance.getPropertyContainer().getElement();
        if (!(selected instanceof Classifier)) {
            return null;
        }
        DiagramView diagramView = ApplicationContext.instance.getCurrentDiagramView();
        if (diagramView != null) {
            // Editing stops only when a diagram view is open; without one the classifier is still
            // returned.
            diagramView.stopEditing();
        }
        return (Classifier) selected;
    }
}
