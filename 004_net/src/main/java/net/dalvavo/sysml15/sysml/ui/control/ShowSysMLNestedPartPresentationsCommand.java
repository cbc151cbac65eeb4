/*
 * Fills the nested-part table for a selected block or part and creates presentations for the parts
 * the user picks. populateTable works out the target classifier from the selected presentation's
 * model and collects part properties into table rows. getCellValue marks a visible child label as
 * shown. createPartPresentations runs a SysML creation sub-command and then lays out what it made.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.BlockUtils;
import app.sysml.support.SysmlPredicates;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.ShowPartPresentationsCommand;
import net.dalvavo.jomt.jview.DisplayTableView;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLCreationMode;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Property;

public class ShowSysMLNestedPartPresentationsCommand extends ShowPartPresentationsCommand {

    protected void populateTable(DisplayTableView displayTableView) {
        
        // The target is the model itself for a classifier and the property's type for a property,
        // and it stays null for any other model element; a property whose type is not a Classifier
        // fails the cast.
        EObject umlElement = getTargetPresentation().getModel();
        Classifier target = null;
        if (umlElement instanceof Classifier) {
            target  = (Classifier) umlElement;
        } else if (umlElement instanceof Property) {
            target = (Classifier) ((Property) umlElement).getType();
        }
        List<Property> parts = new ArrayList<Property>();
        // Composite parts already on the diagram are filtered through the part properties of the
        // target.
        parts.addAll(SysMLCreationMode.collectCompositeParts(diagramEditor.getDiagram(), SysmlPredicates.getPartProperties(target)));

        Diagram dgm = diagramEditor.getDiagram();
        // Nested parts are added only on internal block diagrams; both sources go into one list,
        // so rows keep that order.
        if (dgm instanceof SysMLInternalBlockDiagram) {
        	parts.addAll(BlockUtils.findNestedParts(target));
        }
        // One row per collected part; for example 3 parts and a 4-column table give a 3x4 array
        // that fillRows fills in.
        Object[][] rowData = new Object[parts.size()][displayTableView.getTable().getColumnCount()];
        fillRows(parts, rowData, displayTableView);
        displayTableView.setRowData(rowData);

    }
    
    @Override
    protected Object getCellValue(JomtPresentation target, Object source) {
        // A label counts as shown only if it is a child of this part and is visible; a hidden
        // child label and any other source go to the superclass.
        PartPresentation part = (PartPresentation) target;
        if (source instanceof LabelPresentation) {
            LabelPresentation label = (LabelPresentation) source;
            if (part.getChildren().contains(label)) {
                if (label.isVisible()) {
                    return Boolean.TRUE;
                } 
            }   
        }
        return super.getCellValue(target, source);
    }
    
    protected void createPartPresentations(RectPresentation parentPart,
            Set<Property> partsToCreate) {
        CreateSysMLModelPresentationCommand command = new CreateSysMLModelPresentationCommand();
        // Inherited members are excluded; the new presentations get parentPart's parent as their
        // parent and parentPart as their container.
        command.setIncludeInherited(false);
        command.setModels(ImmutableList.copyOf(partsToCreate));
        command.setDiagram((UMLDiagram) diagramEditor.getDiagram());
        command.setParentPresentation(findParentPresentation(parentPart));
        command.setContainerPresentation(parentPart);        
        executeSubCommand(command);
        // Ports are arranged on every created PartPresentation before all created presentations
        // are stacked vertically.
        for (PartPresentation part: Iterables.filter(command.getCreatedPresentations(), PartPresentation.class)) {
            SysMLCreationMode.arrangePorts(part);
        }
        SysMLCreationMode.arrangePartsVertically(command.getCreatedPresentations());
    }   
}
