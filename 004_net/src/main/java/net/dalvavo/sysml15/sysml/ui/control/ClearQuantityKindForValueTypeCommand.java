/*
 * Clears the quantity kind of the value type behind the first selected ValueTypePresentation in
 * the current diagram view. It returns early when the selected data type isn't a value type or has
 * no quantity kind. Otherwise it sets the quantity kind to null, wrapping the change in a
 * transaction only when useTransaction is set.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplicationContext;
import app.support.InvalidEditException;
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

public class ClearQuantityKindForValueTypeCommand extends AbstractCommand {
    
    @Override
    public void execute() {
        // This is null when there is no current view or no selected ValueTypePresentation.
        DataType dataType = getSelectedDataType();
        if (!BlockStereotypes.isValueType(dataType)) {
            return;
        }
        ValueType valueType =  UMLUtil.getStereotypeApplication(dataType, net.dalvavo.sysml15.sysml.blocks.ValueType.class);
        // With nothing to clear, no transaction is opened.
        if (valueType.getQuantityKind() == null) {
            return;
        }

        ProjectModel model = ApplicationContext.instance.getSession().model;
        try {
            // The transaction is opened, committed or aborted here only when useTransaction is set;
            // otherwise the caller owns it.
            if (useTransaction) {
                model.beginTransaction();
            }
            valueType.setQuantityKind(null);
            if (useTransaction) {
                model.commitTransaction();
            }
        } catch (InvalidEditException e) {
            if (useTransaction) {
                model.abortTransaction();
            }
        } catch (ModelException ce) {
            MessageDialogs.showException(ce);
            if (useTransaction) {
                model.abortTransaction();
            }
        } catch (Exception e) {
            // A generic failure aborts before the dialog is shown.
            if (useTransaction) {
                model.abortTransaction();
            }
            MessageDialogs.showException(e);
        }
    }
    
    private DataType getSelectedDataType() {
        DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
        if (view == null) {
            return null;
        }
        // The first ValueTypePresentation in selection order is used; any others are ignored.
        for (DiagramElement e : view.getSelectedElements()) {
            if (e instanceof ValueTypePresentation) {
                return (DataType) ((ValueTypePresentation) e).getModel();
            }
        }
        return null;
    }
}
