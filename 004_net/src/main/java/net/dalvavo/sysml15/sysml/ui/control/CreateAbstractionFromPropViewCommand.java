package net.dalvavo.sysml15.sysml.ui.control;

import app.support.TreeBuilder;
import app.support.DependencyRules;
import app.support.TreeFilters;
import app.support.TreeContentProvider;
import app.support.ContentFilterSpec;
import app.support.WindowSource;
import app.support.ElementTreeModel;
import app.support.AppContext;
import app.support.ApplicationContext;
import app.support.MessageBundles;

import java.awt.Frame;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.BiConsumer;

import javax.swing.JFrame;

import net.dalvavo.emf.edit.provider.swing.TreeDisposer;
import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.model.ModelSession;
import net.dalvavo.jomt.jview.DiagramViewer;
import net.dalvavo.jomt.jview.ElementTree;
import net.dalvavo.jomt.jview.ErrorReporter;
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
 * Creates one abstraction from the classifier selected in the property view to each element chosen
 * in a dialog; subclasses supply the dialog, its title key and the per-supplier setup.
 */
public abstract class CreateAbstractionFromPropViewCommand extends AbstractCommand {

    /**
     * Set by selectElements from the dialog, so it always reflects the latest dialog run.
     */
    private Stereotype selectedStereotype; 

    @Override
    public void execute() {
        ModelSession session = ApplicationContext.instance.getCurrentProject().session;
        Classifier client = getSelectedClassifier();
        if (client == null) {
            return;
        }
        // Opens the selection dialog; a null or empty result ends the command without changes.
        Collection<Element> suppliers = selectElements();
        if (suppliers == null || suppliers.isEmpty()) {
            return;
        }

        // The handler follows the stereotype picked in the dialog; a stereotype outside the six
        // known ones leaves nothing to do.
        BiConsumer<DirectedRelationship, EObject> handler = getAbstractionHandler(client, selectedStereotype);
        if (handler == null) {
            return;
        }

        // All suppliers are linked inside one transaction, so the sub-command is told not to open
        // its own.
        try {
            session.beginTransaction();
            // One command instance is reused; applyAbstraction reconfigures it for each supplier
            // before it runs.
            CreateAbstractionCommand command = new CreateAbstractionCommand(handler);
            command.setUseTransaction(false);
            for (Element supplier : suppliers) {
                applyAbstraction(command, client, supplier);
                executeSubCommand(command);
            }
            session.endTransaction();
        } catch (Exception e1) {
            ErrorReporter.report(e1);
        }
    }

    /**
     * Configures the reused command for one client and supplier pair before it executes.
     */
    protected abstract void applyAbstraction(CreateAbstractionCommand command,  Element client, Element supplier);

    @SuppressWarnings("unchecked")
    private Collection<Element> selectElements() {
        Classifier client = getSelectedClassifier();
        // The tree is built from the editing domain that owns the client.
        ElementTree elementTree = createElementTree(
                (AdapterFactoryEditingDomain) TransactionUtil.getEditingDomain(client));
        ElementTreeModel elementTreeModel = (ElementTreeModel) elementTree.getModel();
        String title = MessageBundles.getBundle().getString(getTitleKey());
        DependencySettingDialog dialog = createSelectionDialog(getParentFrame(), elementTree, elementTreeModel, client,
                DependencyRules.getRefineStereotype(client), title);
        dialog.setVisible(true);
        Collection<Element> selects = dialog.getSelectedElements();

        selectedStereotype = dialog.getSelectedStereotype();
        // The selection and stereotype are read from the dialog before the tree is disposed.
        TreeDisposer.dispose(elementTree);
        return selects;
    }

    protected abstract DependencySettingDialog createSelectionDialog(Frame parentFrame, ElementTree elementTree,
            ElementTreeModel elementTreeModel, Element client, Stereotype stereotype, String title);

    protected abstract String getTitleKey();

    private Frame getParentFrame() {
        // The main window's component is cast to JFrame; any other component type fails here.
        return (JFrame) ((WindowSource) AppContext.mainFrame.getMainWindow().getSource()).getComponent();
    }

    protected ElementTree createElementTree(AdapterFactoryEditingDomain domain) {
        ElementTree elementTree = new ElementTree();
        Model root = SysMLUtil.getModel(domain);
        TreeContentProvider contentProvider = new TreeContentProvider(domain.getAdapterFactory());
        contentProvider.setFilter(TreeFilters.instance.registry.configuration.filters.get("net.dalvavo.uml.NamespaceTree"));
        List<EClass> accepteParent = Arrays.asList(UMLPackage.Literals.ACTOR, UMLPackage.Literals.ENUMERATION,
                UMLPackage.Literals.DATA_TYPE, UMLPackage.Literals.INTERFACE, UMLPackage.Literals.PRIMITIVE_TYPE,
                UMLPackage.Literals.USE_CASE);

        contentProvider.setDecorator(ContentFilterSpec
                .of(UMLPackage.Literals.NAMESPACE, accepteParent).createContentDecorator());
        TreeBuilder.forDomain(domain).contentProvider(contentProvider).root(root)
                .rootVisible(false).build(elementTree);
        return elementTree;
    }

    /**
     * Compares the chosen stereotype with those resolved for the client and returns the matching
     * apply method, or null when none match.
     */
    private BiConsumer<DirectedRelationship, EObject> getAbstractionHandler(EObject client, Stereotype stereotype) {
        if (stereotype.equals(DependencyRules.getRefineStereotype(client))) {
            return DependencyRules::applyRefine;
        } else if (stereotype.equals(DependencyRules.getAllocateStereotype(client))) {
            return DependencyRules::applyAllocate;
        } else if (stereotype.equals(DependencyRules.getVerifyStereotype(client))) {
            return DependencyRules::applyVerify;
        } else if(stereotype.equals(DependencyRules.getTraceStereotype(client))) {
            return DependencyRules::applyTrace;
        } else if (stereotype.equals(DependencyRules.getCopyStereotype(client))) {
            return DependencyRules::applyCopy;
        } else if (stereotype.equals(DependencyRules.getSatisfyStereotype(client))) {
            return DependencyRules::applySatisfy;
        }
        return null;
    }

    private Classifier getSelectedClassifier() {
        // Only the first element of the property view's selection is considered.
        EObject selected = AppContext.mainFrame.getPropertyView().getCurrentEditor()
                .getModelSelection().getFirstElement();
        if (!(selected instanceof Classifier)) {
            return null;
        }
        DiagramViewer diagramView = AppContext.mainFrame.getCurrentDiagramViewer();
        // Any in-place diagram edit is stopped before the command goes on.
        if (diagramView != null) {
            diagramView.getEditor().stopEditing();
        }
        return (Classifier) selected;
    }
}
