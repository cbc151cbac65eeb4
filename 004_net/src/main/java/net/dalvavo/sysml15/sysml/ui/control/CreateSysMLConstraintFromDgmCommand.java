/*
 * Creates a constraint for the classifier selected on the current diagram and can place it next to
 * an anchor constraint. setAnchor must be called before createConstraint for the placement to
 * apply. The target classifier comes from the first selected presentation that shows a classifier,
 * or shows a constraint owned by a classifier.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplicationContext;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jomt.jcontrol.CreateConstraintCommand;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Constraint;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;

public class CreateSysMLConstraintFromDgmCommand extends CreateConstraintCommand {

    /**
     * Null until setAnchor is called; without an anchor the new constraint keeps the position the
     * base command gave it.
     */
    private NamedElement anchorElement;
    private boolean insertBefore;

    public void setAnchor(NamedElement anchorElement, boolean insertBefore){
        this.anchorElement = anchorElement;
        this.insertBefore = insertBefore;
    }

    @Override
    public Constraint createConstraint(ProjectModel model, EObject obj) {

        Constraint constraint = super.createConstraint(model, obj);

        EList<Constraint> constraints = constraint.getNamespace().getOwnedRules();

        // Reordering happens only when the anchor is a constraint in the same owned-rules list as
        // the new one.
        if (anchorElement instanceof Constraint && constraints.contains(anchorElement)) {
            moveConstraint(constraints, (Constraint) anchorElement, constraint, insertBefore);
        }
        return constraint;
    }


    private void moveConstraint(EList<Constraint> constraints, Constraint c1, Constraint c2, boolean isBefore) {

        // Example with the new constraint after an anchor at index 2: "before" moves the new
        // constraint to index 2, which pushes the anchor to 3; "after" moves it to index 3, and
        // the anchor stays at 2.
        int index = constraints.indexOf(c1);
        if (isBefore) {
            constraints.move(index, c2);
        } else {
            constraints.move(index + 1, c2);
        }
    }

    protected EObject getTargetElement() {
        return findSelectedClassifier();
    }

    private Classifier findSelectedClassifier() {
        Object[] selectedArr = ApplicationContext.instance.getCurrentDiagramView().getSelectedElements();
        // A null or empty selection gives no target classifier.
        if (selectedArr == null || selectedArr.length == 0) {
            return null;
        }

        // The first selected entry must be a presentation, otherwise the whole selection is
        // rejected, even if later entries are presentations.
        if (!(selectedArr[0] instanceof Presentation)) {
            return null;
        }

        for(Object o : selectedArr){
            if (!(o instanceof Presentation)) {
                continue;
            }
            EObject e = ((Presentation)o).getModel();
            if (e instanceof Classifier) {
                return (Classifier) e;
            }
            // A selected constraint stands for the classifier that owns it; constraints owned by
            // other kinds of namespace are skipped.
            if (e instanceof Constraint) {
                Namespace namespace = ((Constraint) e).getNamespace();
                if (namespace instanceof Classifier) {
                    return (Classifier) namespace;
                }
            }
        }
        return null;
    }
}
