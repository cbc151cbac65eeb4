/*
 * Opens an editor for each internal block diagram owned by the selected block or constraint block.
 * execute takes the classifier from selectedClassifier and lists its diagrams with
 * internalBlockDiagrams. It then runs one OpenDiagramEditorCommand per diagram, each at a
 * DefaultLocation. selectedClassifier returns null when there is no selection manager, when
 * nothing is selected, or when the first selection is not a block or constraint block.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.DefaultLocation;
import app.sysml.support.SysmlPredicates;
import app.support.DiagramQueries;

import java.util.List;
import java.util.stream.Collectors;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.jmodel.DiagramReference;
import net.dalvavo.jmodel.ModelItem;
import net.dalvavo.jomt.jcontrol.AbstractEditorOpenCommand;
import net.dalvavo.jomt.jcontrol.OpenDiagramEditorCommand;
import net.dalvavo.jomt.jcontrol.SelectionManager;
import net.dalvavo.jomt.jutil.DiagramUtil;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Property;

public class OpenInternalBlockDiagramCommand extends AbstractEditorOpenCommand {

    public void execute() {
        for (Diagram diagram : internalBlockDiagrams(selectedClassifier())) {
            OpenDiagramEditorCommand command = new OpenDiagramEditorCommand();
            command.setDiagramReference(new DiagramReference(diagram, new DefaultLocation()));
            runCommand(command);
        }
    }

    /**
     * Ignores its argument; the target is read from the current selection each time execute runs.
     */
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

        // Only the first selected model counts, and it must be a ModelItem or the cast throws.
        ModelItem target = (ModelItem)selectedTargets[0];
        EObject eobject = target.getModel();
        // A selected property is replaced by its type, so picking a part typed by a block opens
        // that block's diagrams.
        if (eobject instanceof Property) {
            eobject = ((Property)target.getModel()).getType();
        }
        if (SysmlPredicates.isBlock(eobject) || SysmlPredicates.isConstraintBlock(eobject)) {
            return (Classifier) eobject;
        }
        return null;
    }

    /**
     * return internal block diagrams except parametric internal block diagrams
     * @param c Classifier
     * @return List of Diagram
     */
    protected List<Diagram> internalBlockDiagrams(Classifier c) {
        return DiagramQueries.ofType(DiagramUtil.getDiagrams(c), SysMLInternalBlockDiagram.class)
            .filter(dia -> ! (SysMLParametricDiagram.class.isInstance(dia)))
            .collect(Collectors.toList());
    }
}
