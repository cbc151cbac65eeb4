/*
 * Uses the element selected on a diagram as the owner of a new SysML sequence diagram, accepting
 * only behaviored classifiers.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.jomt.jcontrol.SelectionManager;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.BehavioredClassifier;

public class CreateSysMLSequenceDiagramFromDiagramCommand extends
        CreateSysMLSequenceDiagramFromPrjCommand {

    protected EObject getSelectedClassifier() {
        EObject selected = SelectionManager
                .getInstance().getSelectedElement();
        // The selection is returned only when it is a BehavioredClassifier, and otherwise null.
        return selected instanceof BehavioredClassifier ? selected : null;
    }

}
