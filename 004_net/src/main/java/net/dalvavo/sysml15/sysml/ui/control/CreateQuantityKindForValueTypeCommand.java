/*
 * Gives the value type selected on the current diagram a new quantity kind when it has none.
 * execute takes the first selected value-type presentation and checks the value-type stereotype.
 * Inside an optional model transaction it then has CreateQuantityKindCommand create the quantity
 * kind in the value type's nearest package and links the result to the stereotype. A "dgm"
 * parameter, passed through setParameter before execute, also refreshes the value type's
 * presentations afterwards.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplicationContext;
import app.support.TransactionRetryException;
import app.sysml.support.BlockStereotypes;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.model.ModelException;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.PresentationUtil;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.jomt.jview.MessageDialogs;
import net.dalvavo.sysml15.sysml.blocks.ValueType;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.ValueTypePresentation;

import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.util.UMLUtil;

public class CreateQuantityKindForValueTypeCommand extends AbstractCommand {

    /**
     * Set only by the "dgm" parameter; when true, value-type presentations are refreshed after the
     * quantity kind is linked.
     */
    boolean diagramFlag = false;

    @Override
    public void setParameter(String v) {
        // The comparison ignores case, so "DGM" also sets the flag, and that value is consumed
        // here rather than passed to the superclass.
        if ("dgm".equalsIgnoreCase(v)) {
            diagramFlag = true;
            return;
        }
        super.setParameter(v);
    }

    @Override
    public void execute() {
        DataType valueType = findValueTypeDataType();
        if (!BlockStereotypes.isValueType(valueType)) {
            return;
        }

        ValueType valueTypeStereotype = UMLUtil.getStereotypeApplication(valueType, ValueType.class);
        // A value type that already has a quantity kind is left untouched, so running the command
        // twice never replaces an existing link.
        if (valueTypeStereotype.getQuantityKind() != null) {
            return;
        }

        ProjectModel model = ApplicationContext.instance.getSession().model;
        // The transaction is opened only when useTransaction is set, and commit and every abort
        // check the same flag so they stay paired.
        try {
            if (useTransaction) {
                model.beginTransaction();
            }

            org.eclipse.uml2.uml.Package targetPkg = valueType.getNearestPackage();
            CreateQuantityKindCommand createCmd = new CreateQuantityKindCommand();
            // When creation returns null the stereotype stays without a quantity kind, but the
            // transaction is still committed below.
            InstanceSpecification quantityKind = createCmd.createUnitAndQuantityKind(model, targetPkg);
            if (quantityKind != null) {
                valueTypeStereotype.setQuantityKind(quantityKind);
            }

            if (diagramFlag) {
                PresentationUtil.refreshPresentations(valueType, SysMLNotationPackage.Literals.VALUE_TYPE_PRESENTATION);
            }

            if (useTransaction) {
                model.commitTransaction();
            }
        } catch (TransactionRetryException e) {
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
     * Returns the model of the first selected value-type presentation, or null when no diagram
     * view is open or no such presentation is selected.
     */
    private DataType findValueTypeDataType() {
        DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
        if (view == null) {
            return null;
        }
        for (DiagramElement e : view.getSelectedElements()) {
            if (e instanceof ValueTypePresentation) {
                return (DataType) ((ValueTypePresentation) e).getModel();
            }
        }
        return null;
    }
}
