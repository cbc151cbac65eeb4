/*
 * Target-side variant of the property-view abstraction command. It passes source and target to the
 * command as given, uses the title key for the target tab, and offers a
 * ModelRequirementDependencyDialog for choosing the element.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ModelTreeModel;

import java.awt.Frame;

import net.dalvavo.jomt.jview.ModelTree;
import net.dalvavo.sysml15.sysml.ui.view.DependencySettingDialog;
import net.dalvavo.sysml15.sysml.ui.view.ModelRequirementDependencyDialog;

import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Stereotype;

public class CreateTargetAbstractionFromPropViewCommand extends CreateAbstractionFromPropViewCommand {

    @Override
    protected void applyAbstraction(CreateAbstractionCommand command, Element target, Element source) {
        command.setSource(source);
        command.setTarget(target);
    }

    @Override
    protected String getTitleKey() {
        // A resource key that is looked up for the chooser title, not the displayed text itself.
        return "ui.model_chooser_from_target_tab.title";
    }

    @Override
    protected DependencySettingDialog createSelectionDialog(Frame frame, ModelTree view,
            ModelTreeModel elementChooser, Element selected, Stereotype selectedStereotype, String chooserTitle) {
        return new ModelRequirementDependencyDialog(frame, view, elementChooser, selected, selectedStereotype, chooserTitle);
    }

}
