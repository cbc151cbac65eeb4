/*
 * Takes the owner of a new SysML activity diagram from the current diagram selection, accepting
 * only behaviored classifiers.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.jomt.jcontrol.SelectionManager;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.BehavioredClassifier;

public class CreateSysMLActivityDiagramFromDiagramCommand extends CreateSysMLActivityDiagramFromPrjCommand {

    protected EObject getSelectedClassifier() {
        EObject dgmElement = SelectionManager.getInstance().getSelectedElement();
        // Any other selection, including none, yields null.
        if (dgmElement instanceof BehavioredClassifier) {
            return dgmElement;
        }
        return null;
    }
}
