/*
 * Opens an editor for every parametric diagram owned by the selected block or constraint block.
 * execute gets the classifier from selectedClassifier, which looks only at the first selected
 * model, follows a property to its type and yields null for anything else. parametricDiagrams then
 * keeps the diagrams that are SysMLParametricDiagram instances. Each one is opened at a
 * DefaultLocation through its own OpenDiagramEditorCommand.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.DefaultLocation;
import app.sysml.support.SysmlPredicates;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.jmodel.DiagramReference;
import net.dalvavo.jmodel.ModelItem;
import net.dalvavo.jomt.jcontrol.AbstractEditorOpenCommand;
import net.dalvavo.jomt.jcontrol.OpenDiagramEditorCommand;
import net.dalvavo.jomt.jcontrol.SelectionManager;
import net.dalvavo.jomt.jutil.DiagramUtil;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Property;

public class OpenParametricDiagramCommand extends AbstractEditorOpenCommand {

    @Override
    public void execute() {
        for (Diagram diagram : parametricDiagrams(selectedClassifier())) {
            OpenDiagramEditorCommand command = new OpenDiagramEditorCommand();
            command.setDiagramReference(new DiagramReference(diagram, new DefaultLocation()));
            runCommand(command);
        }
        
    }

    /**
     * The model argument is ignored; execute reads the selection instead.
     */
    @Override
    public void setModel(Object model) {
    }
    
    protected Classifier selectedClassifier() {
        SelectionManager v = SelectionManager.getInstance();
        if (v == null) {
            return null;
        }
        Object[] selectedTargets = v.getSelectedModels();
        if (selectedTargets == null || selectedTargets.length < 1) {
            return null;
        }

        // The cast requires the selected models to be ModelItems.
        ModelItem target = (ModelItem)selectedTargets[0];
        EObject eobject = target.getModel();
        if (eobject instanceof Property) {
            eobject = ((Property)target.getModel()).getType();
        }
        if (SysmlPredicates.isBlock(eobject) || SysmlPredicates.isConstraintBlock(eobject)) {
            return (Classifier) eobject;
        }
        return null;
    }
    
    protected List<Diagram> parametricDiagrams(Classifier c) {
    	// With no selection, or a selection that is not a block, the classifier is null, so
    	// execute opens nothing.
    	if (c == null) {
    		return Collections.emptyList();
    	}
        return DiagramUtil.getDiagrams(c).stream()
            .filter(SysMLParametricDiagram.class::isInstance)
            .collect(Collectors.toList());
    }
}
