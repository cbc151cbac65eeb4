/*
 * Takes its context from the element selected in the diagram instead of the project tree. The
 * selection is used only when it is a BehavioredClassifier; otherwise null is returned.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.jomt.jcontrol.SelectionManager;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.BehavioredClassifier;

public class CreateSysMLUsecaseDiagramFromDiagramCommand extends
        CreateSysMLUsecaseDiagramFromPrjCommand {
    @Override
    protected EObject getSelectedClassifier() {
        EObject selected = SelectionManager.getInstance().getSelectedElement();
        if (selected instanceof BehavioredClassifier) {
            return (BehavioredClassifier) selected;
        } else {
            return null;
        }
    }
}
