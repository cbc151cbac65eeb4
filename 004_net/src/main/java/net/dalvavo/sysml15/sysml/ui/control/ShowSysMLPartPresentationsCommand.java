/*
 * Chooses the target presentation for showing parts and builds part presentations for the chosen
 * properties. On internal block diagrams the target is looked up in the diagram's own presentation
 * list. Only properties of a known kind that are not excluded count as displayable. Creation runs
 * as a sub-command, followed by port arrangement and vertical stacking.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.sysml.support.PropertyKind;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;
import java.util.Set;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.ShowPartPresentationsCommand;
import net.dalvavo.sysml15.sysml.notation.PartPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLCreationMode;

import sysml.adapter.PropertyRules;

import org.eclipse.uml2.uml.Property;

public class ShowSysMLPartPresentationsCommand extends
		ShowPartPresentationsCommand {

	@Override
	protected JomtPresentation getTargetPresentation() {
		if (diagramEditor != null) {
			Diagram diagram = diagramEditor.getDiagram();
			if (diagram instanceof SysMLInternalBlockDiagram) {
				SysMLInternalBlockDiagram sysDiagram = (SysMLInternalBlockDiagram) diagram;
				List<Presentation> presentations = sysDiagram
						.getPresentations();
				// Returns the first presentation whose diagram equals this diagram; if none
				// matches, or the editor is null, or the diagram is of another kind, the
				// superclass decides.
				for (Presentation p : presentations) {
					if (diagram.equals(p.getDiagram())) {
						return (JomtPresentation) p;
					}
				}
			}
		}
		return super.getTargetPresentation();
	}

	protected boolean isDisplayablePart(Property part) {
		PropertyKind pt = PropertyKind.kindOf(part);
		// A null kind and NONE are both rejected, and PropertyRules then has the final say.
		return pt != null && pt != PropertyKind.NONE && !PropertyRules.isExcluded(part);
	}
	
    protected void createPartPresentations(RectPresentation container, Set<Property> partsToCreate) {

        CreateSysMLModelPresentationCommand command = new CreateSysMLModelPresentationCommand();
        command.setIncludeInherited(false);
        command.setModels(ImmutableList.copyOf(partsToCreate));
        command.setDiagram((UMLDiagram) diagramEditor.getDiagram());
        command.setParentPresentation(findParentPresentation(container));
        command.setContainerPresentation(container);
        executeSubCommand(command);
        for (PartPresentation part: Iterables.filter(command.getCreatedPresentations(), PartPresentation.class)) {
            // The exact eClass test leaves out subtypes of the SysML PartPresentation, so only
            // plain parts get their ports arranged.
            if (part.eClass() == SysMLNotationPackage.Literals.PART_PRESENTATION) {
                SysMLCreationMode.arrangePorts(part);
            }
        }
        
        // All created presentations, not only parts, are passed to vertical arrangement.
        SysMLCreationMode.arrangePartsVertically(command.getCreatedPresentations());
    }
	

}
