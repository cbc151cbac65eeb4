/*
 * Supplies the hooks of the shared property-view abstraction flow: the title key for the chooser,
 * the class of the selection dialog, and how the chosen and shown elements become source and
 * target.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ModelTreeModel;

import java.awt.Frame;

import net.dalvavo.jomt.jview.ModelTree;
import net.dalvavo.sysml15.sysml.ui.view.DependencySettingDialog;
import net.dalvavo.sysml15.sysml.ui.view.RequirementDependencyDialog;

import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Stereotype;

/**
 * Abstraction creation from the property view where the chosen element becomes the source and the
 * shown element the target.
 */
public class CreateSourceAbstractionFromPropViewCommand extends CreateAbstractionFromPropViewCommand {

    @Override
    protected void applyAbstraction(CreateAbstractionCommand command, Element source, Element target) {
        // Swapping these two assignments would reverse the direction of every abstraction created
        // from this view.
        command.setSource(source);
        command.setTarget(target);
    }

    @Override
    protected String getTitleKey() {
        return "ui.model_chooser_from_source_tab.title";
    }

    @Override
    protected DependencySettingDialog createSelectionDialog(Frame frame, ModelTree modelChooserPanel, ModelTreeModel context, Element boundElement,
            Stereotype stereotype, String key) {
        // The chooser is a RequirementDependencyDialog, and it receives the bound element,
        // stereotype and key unchanged.
        return new RequirementDependencyDialog(frame, modelChooserPanel, context, boundElement, stereotype, key);
    }

}
