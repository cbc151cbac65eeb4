/*
 * Clears the unit of the value type behind the first value type presentation selected in the
 * current diagram. execute gets the data type through findSelectedDataType and returns early when
 * that type is not a value type or has no unit. Otherwise it sets the unit to null, inside a
 * session transaction when useTransaction is set. Any failure aborts that transaction. Model and
 * other exceptions are reported in a dialog, while an InvalidEditException ends the command
 * silently.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.InvalidEditException;
import app.support.ApplicationContext;
import app.sysml.support.BlockStereotypes;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.model.ModelException;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.jomt.jview.MessageDialogs;
import net.dalvavo.sysml15.sysml.blocks.ValueType;
import net.dalvavo.sysml15.sysml.notation.ValueTypePresentation;

import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.util.UMLUtil;

public class ClearUnitForValueTypeCommand extends AbstractCommand {

    @Override
    public void execute() {
        DataType type = findSelectedDataType();
        if (!BlockStereotypes.isValueType(type)) {
            return;
        }
        ValueType valueType = UMLUtil.getStereotypeApplication(type, ValueType.class);
        // With no unit there is nothing to clear, so no transaction is opened.
        if (valueType.getUnit() == null) {
            return;
        }
        // The transaction runs on the model of the application's current session, not on a model
        // tied to the selection.
        ProjectModel session = ApplicationContext.instance.getSession().model;
        try {
            if (useTransaction) {
                session.beginTransaction();
            }
            valueType.setUnit(null);
            if (useTransaction) {
                session.commitTransaction();
            }
        } catch (InvalidEditException e) {
            // An InvalidEditException only aborts; unlike the other failures it shows no dialog.
            if (useTransaction) {
                session.abortTransaction();
            }
        } catch (ModelException e) {
            // Here the dialog is shown before the abort, while the general case below aborts
            // first.
            MessageDialogs.showException(e);
            if (useTransaction) {
                session.abortTransaction();
            }
        } catch (Exception e) {
            if (useTransaction) {
                session.abortTransaction();
            }
            MessageDialogs.showException(e);
        }
    }

    private DataType findSelectedDataType() {
        DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
        if (view == null) {
            return null;
        }
        DiagramElement[] elements = view.getSelectedElements();
        // Elements are checked in selection order, and the model of the first
        // ValueTypePresentation wins; other selected elements are skipped.
        for (DiagramElement element : elements) {
            if (element instanceof ValueTypePresentation) {
                // The cast assumes a value type presentation always has a DataType as its model.
                return (DataType) ((ValueTypePresentation) element).getModel();
            }
        }
        return null;
    }

}
