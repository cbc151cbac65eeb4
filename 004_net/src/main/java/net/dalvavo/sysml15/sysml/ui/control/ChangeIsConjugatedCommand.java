package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplicationContext;
import app.support.AppContext;

import net.dalvavo.golf.control.BaseCommand;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.PresentationReference;
import net.dalvavo.jmodel.ProjectModel;
import net.dalvavo.jomt.jview.ExceptionHandler;

import org.eclipse.uml2.uml.Port;

/**
 * Command to change IsConjugated value of SysML Port.
 */
public class ChangeIsConjugatedCommand extends BaseCommand {
    private boolean conjugatedValue = false;
    private Port currentPort;
    
    /**
     * Only "true" or "false", in any letter case, change the stored value; null or any other
     * string leaves it as it was.
     */
    @Override
    public void setConjugatedValue(String value){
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
            ProjectModel model = ApplicationContext.instance.getCurrentProject().model;
            Object[] selModel = AppContext.instance.getCurrentDiagramView()
                    .getSelectedModels();
            if (selModel == null || selModel.length == 0) {
                return;
            }
            try {
                model.beginTransaction();
                for (int i = 0; i < selModel.length; i++) {
                    // Every selected model must be a presentation reference. Selections that are
                    // not ports are skipped.
                    Presentation p = ((PresentationReference) selModel[i]).getPresentation();
                    if (p instanceof PortPresentation) {
                        currentPort = (Port)((PortPresentation) p).getModelObject();
                        boolean curEnd = currentPort.isConjugated();
                        // A single selected port is toggled. With several selected, each is set to
                        // the stored value, so they all end up the same.
                        if (selModel.length == 1) {
                            currentPort.setIsConjugated(!curEnd);
                        } else {
                            currentPort.setIsConjugated(this.conjugatedValue);
                        }
                    }
                }
                model.commitTransaction();
            } catch (net.dalvavo.golf.model.ModelEditException ce) {
                ExceptionHandler.handle(ce);
                model.abortTransaction();
            } catch (Exception e) {
                model.abortTransaction();
                throw e;
            }
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }        
    }
}
