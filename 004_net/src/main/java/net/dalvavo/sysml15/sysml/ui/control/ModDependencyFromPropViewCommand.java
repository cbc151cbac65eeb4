/*
 * Base command for editing one end of a dependency selected in a dependency tab of the property
 * view. prepareSelection runs first. It takes the first selected dependency, requires the viewed
 * element to be a Classifier, and shows a chooser dialog whose result fills newEndElement and
 * appliedStereotype. applyDependencyChanges then turns those fields into one chained EMF command,
 * optionally inside a session transaction. Subclasses pick the side through getDependencyEnds and
 * getEndReference, and these two must name the same feature. They also supply the dialog and its
 * title key.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import common.AddStereotypeCommand;
import app.support.ApplicationContext;
import app.support.ChooserItemProvider;
import app.support.CommandFactory;
import app.support.CommandRunner;
import app.support.DependencyTab;
import app.support.InvalidEditException;
import app.support.MessageBundles;
import common.RemoveStereotypeCommand;
import app.support.ModelTreeModel;
import app.support.TreeExtensions;
import app.support.TreeViewerBuilder;
import app.support.TypeFilter;

import com.google.common.collect.Iterables;

import java.awt.Frame;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.swing.tree.TreePath;

import net.dalvavo.emf.edit.provider.swing.SwingProviderUtil;
import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.model.ModelException;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.PresentationUtil;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.jomt.jview.MessageDialogs;
import net.dalvavo.jomt.jview.ModelTree;
import net.dalvavo.sysml15.sysml.SysMLUtil;
import net.dalvavo.sysml15.sysml.ui.view.DependencySettingDialog;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.IdentityCommand;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLPackage;

public abstract class ModDependencyFromPropViewCommand extends AbstractCommand {

    /**
     * Set by prepareSelection to the first dependency selected in the tab.
     */
    private Dependency selectedDependency = null;
    /**
     * The single element picked in the chooser. prepareSelection returns false unless exactly one
     * was picked.
     */
    private Element newEndElement;
    /**
     * Set from the dialog in chooseElements as a side effect and read later in
     * applyDependencyChanges.
     */
    private Stereotype appliedStereotype;

    @Override
    public void execute() {
        ProjectModel session = ApplicationContext.instance.getSession().model;
        // The chooser dialog runs here, before any transaction is opened. A cancelled or
        // incomplete choice ends the command with no changes.
        if (!prepareSelection()) {
            return;
        }
        try {
            // The session transaction is opened and committed only when useTransaction is set.
            if (useTransaction) {
                session.beginTransaction();
            }
            applyDependencyChanges(selectedDependency);
            if (useTransaction) {
                session.commitTransaction();
            }
        } catch (ModelException e) {
            MessageDialogs.showException(e);
            session.abortTransaction();
        } catch (InvalidEditException e) {
            MessageDialogs.showMessage("uml", e.getMessage());
            session.abortTransaction();
        } catch (Exception e) {
            session.abortTransaction();
            MessageDialogs.showException(e);
        }
    }

    /**
     * Starts from IdentityCommand and chains only the changes that are needed, so an unchanged
     * choice runs a no-op. Example: the current ends are {A, B}. Choosing C removes both A and B,
     * adds C and deletes the dependency's presentations. Choosing A changes nothing on that side,
     * and B stays.
     */
    protected void applyDependencyChanges(Dependency dependency) {
        TransactionalEditingDomain editingDomain = TransactionUtil.getEditingDomain(dependency);
        Command cmd = IdentityCommand.INSTANCE;
        Collection<NamedElement> endElements = getDependencyEnds(dependency);
        if (! endElements.contains(newEndElement)) {
            cmd = cmd
                .chain(RemoveCommand.create(editingDomain, dependency, getEndReference(), endElements))
                .chain(AddCommand.create(editingDomain, dependency, getEndReference(), newEndElement));
            List presentationToRemove = PresentationUtil.getPresentations(dependency);
            if (! presentationToRemove.isEmpty()) {
                cmd = cmd.chain(CommandFactory.createDeleteCommand(editingDomain, presentationToRemove));
            }
        }
        // The stereotype is replaced only when the chosen one is not already applied. In that case
        // every applied stereotype is removed before the chosen one is added.
        EList<Stereotype> stereotypes = dependency.getAppliedStereotypes();
        if (! stereotypes.contains(appliedStereotype)) {
            cmd = cmd.chain(RemoveStereotypeCommand.create(editingDomain, dependency, stereotypes))
                     .chain(AddStereotypeCommand.create(editingDomain, dependency, appliedStereotype));
        }
        CommandRunner.run(cmd);
    }

    /**
     * Returns the end list on the edited side. It is used both to preselect the tree and to decide
     * what to remove.
     */
    protected abstract List<NamedElement> getDependencyEnds(Dependency dependency);

    /**
     * The structural feature for the same side, used by RemoveCommand and AddCommand.
     */
    protected abstract EReference getEndReference();

    private boolean prepareSelection() {
        // Casts the property container's selected component to DependencyTab without a check, so
        // this command assumes that tab is showing.
        DependencyTab paneBase = (DependencyTab) ApplicationContext.instance.getPropertyContainer().getSelectedComponent();
        List<?> selectedDependencies = paneBase.getSelectedDependencies();
        if (selectedDependencies.isEmpty()) {
            return false;
        }
        selectedDependency = (Dependency) selectedDependencies.get(0);

        Classifier selectedClassifier = getSelectedClassifier();
        if (selectedClassifier == null) {
            return false;
        }
        List<Element> selectedElements = chooseElements(selectedClassifier);

        if (selectedElements == null || selectedElements.size() != 1) {
            return false;
        }
        newEndElement = selectedElements.get(0);

        return true;
    }

    /**
     * Returns null for anything that is not a Classifier. Only then does it call stopEditing on
     * the current diagram view, if there is one.
     */
    private Classifier getSelectedClassifier() {
        EObject selectedElement = ApplicationContext.instance.getPropertyContainer().getElement();
        if (selectedElement instanceof Classifier == false) {
            return null;
        }
        DiagramView diagramView = ApplicationContext.instance.getCurrentDiagramView();
        if (diagramView != null) {
            diagramView.stopEditing();
        }

        return (Classifier) selectedElement;
    }

    private List<Element> chooseElements(Element rootElement) {
        // Builds the tree from the root element's editing domain, cast to
        // AdapterFactoryEditingDomain.
        ModelTree tree = createTreeViewer((AdapterFactoryEditingDomain) TransactionUtil.getEditingDomain(rootElement));
        ModelTreeModel model = (ModelTreeModel) tree.getModel();
        String title = MessageBundles.getBundle().getString(getChooserTitleKey());

        // The dialog is preset with the dependency's first applied stereotype, or null if it has
        // none.
        Stereotype stereotype = Iterables.getFirst(selectedDependency.getAppliedStereotypes(), null);
        DependencySettingDialog dialog = createChooserDialog(getOwnerFrame(), tree, model, rootElement, stereotype, title);
        // Each current end is selected in the tree in turn, before the dialog is shown.
        for (NamedElement endElement : getDependencyEnds(selectedDependency)) {
            TreePath currentPath = new TreePath(model.getPath(endElement));
            tree.setSelectionPath(currentPath);
        }
        // Everything after this line reads the dialog's state once it has been closed.
        dialog.setVisible(true);
        List<Element> newEndElements = dialog.getSelectedElements();
        appliedStereotype = dialog.getSelectedStereotype();
        // The tree is released after both results have been read from the dialog.
        SwingProviderUtil.release(tree);
        return newEndElements;
    }

    protected abstract DependencySettingDialog createChooserDialog(Frame ownerFrame, ModelTree tree,
                                                               ModelTreeModel model, Element rootElement, Stereotype stereotype, String title);

    /**
     * Names a key that is looked up in MessageBundles to produce the dialog title.
     */
    protected abstract String getChooserTitleKey() ;

    private Frame getOwnerFrame() {
        return ApplicationContext.instance.getMainFrame();
    }

    /**
     * Builds a tree rooted at the project model, with the root hidden. It uses the
     * "net.dalvavo.uml.NamespaceTree" configuration and shows namespaces other than actors,
     * enumerations, data types, interfaces, primitive types and use cases.
     */
    protected ModelTree createTreeViewer(AdapterFactoryEditingDomain domain) {
        ModelTree tree = new ModelTree();
        // The tree input is the model that SysMLUtil.getModel finds for the domain.
        Model rootModel = SysMLUtil.getModel(domain);

        ChooserItemProvider provider = new ChooserItemProvider(domain.getAdapterFactory());
        provider.setTreeProvider(TreeExtensions.Registry.Holder.Instance.TREE_PROVIDERS.get("net.dalvavo.uml.NamespaceTree"));
        List<EClass> excludes = Arrays.asList(UMLPackage.Literals.ACTOR, UMLPackage.Literals.ENUMERATION, UMLPackage.Literals.DATA_TYPE,
                                              UMLPackage.Literals.INTERFACE, UMLPackage.Literals.PRIMITIVE_TYPE, UMLPackage.Literals.USE_CASE);
        provider.addContentDecorator(TypeFilter.of(UMLPackage.Literals.NAMESPACE, excludes).createContentDecorator());

        TreeViewerBuilder.create(domain)
                                  .withItemProvider(provider)
                                  .withInput(rootModel)
                                  .withRootVisible(false)
                                  .buildInto(tree);

        return tree;
    }
}
