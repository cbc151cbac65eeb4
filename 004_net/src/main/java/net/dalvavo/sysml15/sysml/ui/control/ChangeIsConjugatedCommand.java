/*
 * Changes the conjugation flag of the ports behind the selected port presentations, all within one
 * model transaction. With exactly one selected element the flag is toggled; with several, every
 * selected port gets the value from setParameter. Model errors are shown to the user and the
 * transaction is aborted.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplicationContext;

import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.model.ModelException;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jomt.jview.MessageDialogs;

import org.eclipse.uml2.uml.Port;

/**
 * Command to change IsConjugated value of SysML Port.
 */
public class ChangeIsConjugatedCommand extends AbstractCommand {
    /**
     * Defaults to false and keeps its value across executions of the same instance.
     */
    private boolean conjugatedValue = false;
    private Port currentPort;
    
    @Override
    public void setParameter(String value){
        // Only "true" or "false", in any letter case, change the value; null and other strings
        // keep the previous one.
        if(value != null && value.equalsIgnoreCase("true")){
            conjugatedValue = true;
        }
        if(value != null && value.equalsIgnoreCase("false")){
            conjugatedValue = false;
        }
    }
    
    @Override
    public void execute() {
        try {
            ProjectModel model = ApplicationContext.instance.getSession().model;
            Object[] selModel = ApplicationContext.instance.getCurrentDiagramView()
                    .getSelectedElements();
            if (selModel == null || selModel.length == 0) {
                return;
            }
            try {
                model.beginTransaction();
                for (int i = 0; i < selModel.length; i++) {
                    // Every selected element must be a presentation. Selections that are
                    // not ports are skipped.
                    Presentation p = (Presentation) selModel[i];
                    if (p instanceof PortPresentation) {
                        currentPort = (Port)((PortPresentation) p).getModel();
                        boolean curEnd = currentPort.isConjugated();
                        // The count includes selected elements that aren't ports. For example, one
                        // port selected together with one other element gets the parameter value
                        // instead of being toggled.
                        if (selModel.length == 1) {
                            currentPort.setIsConjugated(!curEnd);
                        } else {
                            currentPort.setIsConjugated(this.conjugatedValue);
                        }
                    }
                }
                model.commitTransaction();
            } catch (ModelException ce) {
                MessageDialogs.showException(ce);
                model.abortTransaction();
            } catch (Exception e) {
                model.abortTransaction();
                throw e;
            }
        } catch (Exception e) {
            MessageDialogs.showException(e);
        }        
    }
}
