package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplicationContext;
import app.support.TransactionRetryException;
import app.sysml.support.BlockStereotypes;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.model.ModelException;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jutil.DiagramPresentationUtil;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.jomt.jview.MessageDialogs;
import net.dalvavo.sysml15.sysml.blocks.ValueType;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.ValueTypePresentation;

import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.util.UMLUtil;

/**
 * Command that creates a Unit for an existing SysML ValueType.
 * Unlike {@link CreateUnitCommand}, this command sets the created Unit
 * as the unit of the ValueType selected in the current view, if it has none yet.
 */
public class CreateUnitForValueTypeCommand extends AbstractCommand {

    private boolean addToDiagram = false;

    @Override
    public void setParameter(String argument) {
        // "dgm", in any case, also adds the value type to the current diagram. Other arguments go
        // to the base class.
        if ("dgm".equalsIgnoreCase(argument)) {
            addToDiagram = true;
        } else {
            super.setParameter(argument);
        }
    }

    @Override
    public void execute() {
        org.eclipse.uml2.uml.DataType valueType = findValueTypeDataType();
        // If the selection does not give a value type, the command ends without changes.
        if (!BlockStereotypes.isValueType(valueType)) {
            return;
        }
        ValueType valueTypeStereotype = UMLUtil.getStereotypeApplication(valueType, ValueType.class);
        if (valueTypeStereotype.getUnit() != null) {
            // Already has a Unit
            return;
        }

        ProjectModel model = ApplicationContext.instance.getSession().model;

        try {
            // When useTransaction is false, the caller's transaction is used and nothing is
            // begun, committed or aborted here.
            if (useTransaction) {
                model.beginTransaction();
            }

            // Create Unit and QuantityKind using existing logic
            CreateUnitCommand createUnitCommand = new CreateUnitCommand();
            // The Unit is created in the value type's nearest package.
            InstanceSpecification unit = createUnitCommand.createUnitAndQuantityKind(model, valueType.getNearestPackage());

            // If no Unit is created, the value type keeps no unit. The optional diagram add and
            // the commit still happen.
            if (unit != null) {
                // Link ValueType → Unit
                valueTypeStereotype.setUnit(unit);
            }

            // Optional: add ValueType presentation to active diagram
            if (addToDiagram) {
                DiagramPresentationUtil.addToCurrentDiagram(valueType, SysMLNotationPackage.Literals.VALUE_TYPE_PRESENTATION);
            }

            if (useTransaction) {
                model.commitTransaction();
            }
        } catch (TransactionRetryException e) {
            // There is no retry loop here. A retry exception aborts the work without any message.
            if (useTransaction) {
                model.abortTransaction();
            }
        } catch (ModelException e) {
            MessageDialogs.showException(e);
            if (useTransaction) {
                model.abortTransaction();
            }
        } catch (Exception e) {
            if (useTransaction) {
                model.abortTransaction();
            }
            MessageDialogs.showException(e);
        }
    }

    /**
     * Find the ValueType's DataType element.
     */
    private org.eclipse.uml2.uml.DataType findValueTypeDataType() {
        DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
        if (view == null) {
            return null;
        }

        // The first ValueTypePresentation in the selection wins, and later ones are ignored.
        for (DiagramElement diagramElement : view.getSelectedElements()) {
            if (diagramElement instanceof ValueTypePresentation) {
                ValueTypePresentation valueTypePres = (ValueTypePresentation) diagramElement;
                return (org.eclipse.uml2.uml.DataType) valueTypePres.getModel();
            }
        }

        return null;
    }
}
