package net.dalvavo.sysml15.sysml.ui.control;

import app.support.BlockClassifiers;
import support.ValidationException;
import app.support.AppContext;
import app.support.ApplicationContext;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.BaseCommand;
import net.dalvavo.golf.model.EditableModel;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.jomt.jview.ExceptionHandler;
import net.dalvavo.sysml15.sysml.blocks.ValueType;
import net.dalvavo.sysml15.sysml.notation.ValueTypePresentation;

import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.util.UMLUtil;

/**
 * Removes the quantity kind from the first selected value type.
 */
public class ClearQuantityKindForValueTypeCommand extends BaseCommand {
    
    @Override
    public void execute() {
        DataType dataType = getSelectedDataType();
        if (!BlockClassifiers.isValueType(dataType)) {
            return;
        }
        ValueType valueType =  (ValueType) UMLUtil.getStereotypeApplication(dataType, net.dalvavo.sysml15.sysml.blocks.ValueType.class);
        // When there is nothing to clear, no transaction is opened.
        if (valueType.getQuantityKind() == null) {
            return;
        }

        EditableModel model = ApplicationContext.instance.getCurrentProject().model;
        try {
            // The transaction is opened, committed or aborted here only when transactional is set;
            // otherwise the caller owns it.
            if (transactional) {
                model.beginTransaction();
            }
            valueType.setQuantityKind(null);
            if (transactional) {
                model.commitTransaction();
            }
        } catch (ValidationException e) {
            if (transactional) {
                model.abortTransaction();
            }
        } catch (net.dalvavo.golf.model.ModelEditException ce) {
            ExceptionHandler.handle(ce);
            if (transactional) {
                model.abortTransaction();
            }
        } catch (Exception e) {
            if (transactional) {
                model.abortTransaction();
            }
            ExceptionHandler.handle(e);
        }
    }
    
    private DataType getSelectedDataType() {
        DiagramView view = AppContext.instance.getCurrentDiagramView();
        if (view == null) {
            return null;
        }
        // Only the first value type in the selection is used.
        for (DiagramElement e : view.getSelectedElements()) {
            if (e instanceof ValueTypePresentation) {
                return (DataType) ((ValueTypePresentation) e).getModelObject();
            }
        }
        return null;
    }
}
