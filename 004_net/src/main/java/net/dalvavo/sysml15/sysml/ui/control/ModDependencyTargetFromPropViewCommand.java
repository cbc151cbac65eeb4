/*
 * Specializes the dependency-end edit to the supplier side. The end list is read from getSuppliers
 * and changed through DEPENDENCY__SUPPLIER, while ModelRequirementDependencyDialog does the
 * choosing.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ModelTreeModel;

import java.awt.Frame;
import java.util.List;

import net.dalvavo.jomt.jview.ModelTree;
import net.dalvavo.sysml15.sysml.ui.view.DependencySettingDialog;
import net.dalvavo.sysml15.sysml.ui.view.ModelRequirementDependencyDialog;

import org.eclipse.emf.ecore.EReference;
import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLPackage;

public class ModDependencyTargetFromPropViewCommand extends ModDependencyFromPropViewCommand {

    @Override
    protected DependencySettingDialog createChooserDialog(Frame ownerFrame, ModelTree tree,
            ModelTreeModel model, Element rootElement, Stereotype stereotype, String title) {
        // The supplier side uses a different dialog class than the client side, with the same
        // constructor arguments.
        return new ModelRequirementDependencyDialog(ownerFrame, tree, model, rootElement, stereotype, title);
    }

    @Override
    protected String getChooserTitleKey() {
        return "ui.model_chooser_from_target_tab.title";
    }

    @Override
    protected EReference getEndReference() {
        // Must stay paired with getDependencyEnds below, so the suppliers that are compared are
        // the ones that get replaced.
        return UMLPackage.Literals.DEPENDENCY__SUPPLIER;
    }

    @Override
    protected List<NamedElement> getDependencyEnds(Dependency dependency) {
        return dependency.getSuppliers();
    }
}
