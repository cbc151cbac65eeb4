package net.dalvavo.sysml15.sysml.ui.control;

import app.support.BlockClassifiers;
import common.TransactionException;
import app.support.AppContext;
import app.support.ApplicationContext;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.BaseCommand;
import net.dalvavo.golf.model.ModelEditException;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jutil.PresentationUtil;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.jomt.jview.ErrorReporter;
import net.dalvavo.sysml15.sysml.blocks.ValueType;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.ValueTypePresentation;

import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.util.UMLUtil;

/**
 * Creates a quantity kind for the value type selected in the active diagram and assigns it to that
 * type's ValueType stereotype.
 */
public class CreateQuantityKindForValueTypeCommand extends BaseCommand {

    /**
     * Set by the "dgm" parameter; makes execute refresh the value type's presentations after
     * assigning.
     */
    boolean diagramFlag = false;

    @Override
    public void setParameter(String v) {
        // Matched case-insensitively and consumed here, so the superclass never sees this value.
        if ("dgm".equalsIgnoreCase(v)) {
            diagramFlag = true;
            return;
        }
        super.setParameter(v);
    }

    @Override
    public void execute() {
        DataType valueType = findValueTypeDataType();
        // Stops unless the selection resolved to a value type.
        if (!BlockClassifiers.isValueType(valueType)) {
            return;
        }

        ValueType valueTypeStereotype = UMLUtil.getStereotypeApplication(valueType, ValueType.class);
        // An existing quantity kind is never replaced.
        if (valueTypeStereotype.getQuantityKind() != null) {
            return;
        }

        ProjectModel model = ApplicationContext.app.getProjectContext().model;
        // The transaction is opened only when transactional is set, and commit and every abort
        // check the same flag so they stay paired.
        try {
            if (transactional) {
                model.beginTransaction();
            }

            org.eclipse.uml2.uml.Package targetPkg = valueType.getNearestPackage();
            CreateQuantityKindCommand createCmd = new CreateQuantityKindCommand();
            InstanceSpecification quantityKind = createCmd.createUnitAndQuantityKind(model, targetPkg);
            // A null result leaves the stereotype unchanged, but the transaction is still
            // committed.
            if (quantityKind != null) {
                valueTypeStereotype.setQuantityKind(quantityKind);
            }

            if (diagramFlag) {
                PresentationUtil.refreshPresentations(valueType, SysMLNotationPackage.Literals.VALUE_TYPE_PRESENTATION);
            }

            if (transactional) {
                model.commitTransaction();
            }
        } catch (TransactionException e) {
            if (transactional) {
                model.abortTransaction();
            }
        } catch (ModelEditException e) {
            ErrorReporter.report(e);
            if (transactional) {
                model.abortTransaction();
            }
        } catch (Exception e) {
            if (transactional) {
                model.abortTransaction();
            }
            ErrorReporter.report(e);
        }
    }

    /**
     * Returns the model of the first selected ValueTypePresentation, or null when there is no
     * active view or no such selection.
     */
    private DataType findValueTypeDataType() {
        DiagramView view = AppContext.current.getActiveView();
        if (view == null) {
            return null;
        }
        for (DiagramElement e : view.getSelectedPresentations()) {
            if (e instanceof ValueTypePresentation) {
                return (DataType) ((ValueTypePresentation) e).getModel();
            }
        }
        return null;
    }
}
