/*
 * Diagram variant of the flow property command. It targets the diagram's classifier and leaves
 * selectObject empty, so the new element is not selected in the project view. Adding to the
 * diagram keeps the inherited behaviour.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;

public class CreateFlowPropertyAttributeFromDgmCommand extends CreateFlowPropertyAttributeFromPrjCommand {

    @Override
    protected void selectObject(EObject element) {
    }

    @Override
    protected Classifier getTargetClassifier() {
        return getDiagramClassifier();
    }

    protected void addToDiagram(EObject element) {
        super.addToDiagram(element);
    }
}
