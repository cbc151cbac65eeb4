/*
 * Shows or hides port presentations on a part or block, creating any that are missing. The target
 * comes from the superclass, from the current selection, or from an explicit fallback.
 * getPropertiesToShow merges extra properties with the superclass list. updatePortVisibility walks
 * the applicable properties to show, hide or queue each port, then creates the queued ones and, if
 * enabled, aligns them to the right.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jmodel.SelectableModel;
import net.dalvavo.jomt.jcontrol.CreateModelPresentationCommand;
import net.dalvavo.jomt.jcontrol.ShowPortPresentationsCommand;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLBlockDefinitionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;

import org.eclipse.uml2.uml.Property;

public class ShowSysMLPortPresentationsCommand extends
        ShowPortPresentationsCommand {

    /**
     * Holds properties added through addRelatedProperty; getPropertiesToShow appends the
     * superclass list to it and returns this same list, so entries from earlier calls stay in it.
     */
    List<Property> relatedProperties = new ArrayList<Property>();

    /**
     * Takes the superclass value once, when the object is built; after that it changes only
     * through the setter.
     */
    boolean parentPortsIncluded = super.isParentPortsIncluded();

    /**
     * When set, getTargetPresentation returns it directly and does not look at the selection.
     */
    JomtPresentation fallbackPresentation = null;

    boolean autoAlignEnabled = true;

    protected CreateModelPresentationCommand createPresentationCommand() {
        // Ports created by this command include block definition ports.
        CreateSysMLModelPresentationCommand command = new CreateSysMLModelPresentationCommand();
        command.setBlockDefinitionPorts(true);
        return command;
    }

    @Override
    public boolean isParentPortsIncluded() {
        return parentPortsIncluded;
    }

    public void setParentPortsIncluded(boolean parentPortsIncluded) {
        this.parentPortsIncluded = parentPortsIncluded;
    }

    @Override
    protected List<Property> getPropertiesToShow() {
        relatedProperties.addAll(super.getPropertiesToShow());
        return relatedProperties;
    }

    public void addRelatedProperty(Property property) {
        relatedProperties.add(property);
    }

    @Override
    protected JomtPresentation getTargetPresentation() {
        // With no fallback, a part or classifier target from the superclass wins; otherwise the
        // selection decides. No selection, a first selection that is not a SelectableModel, or
        // several selections starting with one lead to the first block presentation. A single
        // SelectableModel selection or a null editor ends at the null fallback.
        if (fallbackPresentation == null) {
            JomtPresentation presentation = super.getTargetPresentation();
            if (presentation instanceof PartPresentation) {
                return presentation;
            }
            if (presentation instanceof ClassifierPresentation) {
                return presentation;
            }
            if (diagramEditor != null) {
                Object models[] = diagramEditor.getSelectedModels();
                if (models != null && models.length != 0) {
                    if (models[0] instanceof SelectableModel) {
                        // First selected model is a SelectableModel
                        if (models.length > 1) {
                            return findBlockPresentation();
                        }
                    } else {
                        // First selected model is of another kind
                        return findBlockPresentation();
                    }
                } else {
                    return findBlockPresentation(); 
                }
            }
        }
        return fallbackPresentation;
    }

    public void setAutoAlignEnabled(boolean enabled) {
        this.autoAlignEnabled = enabled;
    }

    public boolean isAutoAlignEnabled() {
        return autoAlignEnabled;
    }

    private JomtPresentation findBlockPresentation() {
        // Only internal block diagrams are searched, and the first BlockPresentation in
        // presentation order is returned, or null; diagramEditor must be non-null here, which
        // getTargetPresentation checks first.
        if (diagramEditor.getDiagram() instanceof SysMLInternalBlockDiagram) {
            SysMLInternalBlockDiagram d = (SysMLInternalBlockDiagram)diagramEditor.getDiagram();
            List<Presentation> formers = d.getPresentations();
            for (Presentation p : formers) {
                if (p instanceof BlockPresentation) {
                    return (JomtPresentation) p;                    
                }
            }            
        }
        return null;
    }
    
    public void setFallbackPresentation(JomtPresentation fallback) {
        this.fallbackPresentation = fallback;
    }

    protected void updatePortVisibility(List<Property> newRelatedProperies,
            JomtPresentation baseElement) {
        
        List<Property> applicableProperties = getApplicableProperties(baseElement);
        // A set, so a property listed twice is created only once.
        Set<Property> missingProperties = new HashSet<Property>();
        // A property in the new list either has its existing port shown with its stereotype and
        // refreshed, or is queued for creation; a property not in the list has any existing port
        // hidden, stereotype included.
        for (Property currentAttr : applicableProperties) {
            PortPresentation existing = findPortPresentation(currentAttr, baseElement);
            if (newRelatedProperies.contains(currentAttr)) {
                if (existing == null) {
                    missingProperties.add(currentAttr);
                } else {
                    existing.setVisible(true);
                    existing.setStereotypeVisible(true);
                    updatePresentation(existing);
                }
            } else {
                // Hide element
                if (existing != null) {
                    existing.setVisible(false);
                    existing.setStereotypeVisible(false);
                }
            }
        }

        // Creation and alignment happen only when at least one port was missing.
        if (!missingProperties.isEmpty()) {
            List<Presentation> created = createPortPresentations((RectPresentation) baseElement, missingProperties);

            if (baseElement.getDiagram() instanceof SysMLBlockDefinitionDiagram) {

                for (Property missingProp : Iterables.filter(missingProperties, Property.class)) {
                    Presentation pres = findPortPresentation(missingProp, baseElement);
                    if (pres == null) {
                        continue;
                    }
                }

            }

            // Only the newly created presentations are aligned, to the right, with keepPosition
            // false so their positions may move; setAutoAlignEnabled(false) skips this step.
            if (autoAlignEnabled) {
                // Align created part/port
                AutoAlignPortCommand autoAlignPort = new AutoAlignPortCommand();
                autoAlignPort.setDirection("right");
                autoAlignPort.setKeepPosition(false);

                autoAlignPort.setTargets(created.toArray(new Presentation[0]));
                executeSubCommand(autoAlignPort);
            }
        }
    }


}
