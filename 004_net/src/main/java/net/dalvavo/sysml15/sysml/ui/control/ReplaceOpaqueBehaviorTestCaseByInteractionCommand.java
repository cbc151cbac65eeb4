/*
 * Replaces an opaque behavior test case with a new interaction and opens a SysML sequence diagram
 * for it. createDiagram is routed to createBehaviorDiagram. That method creates the interaction,
 * links it to the behavior's model node, adds it to the parent package, creates the diagram in
 * that parent and calls setupSequenceDiagram. initDiagram then names the diagram after the
 * interaction. The behavior comes from setOpaqueBehavior or from the property container's selected
 * component, which is read in getDefaultNamespace and again in createBehaviorDiagram if the
 * behavior is still unset.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplicationContext;
import app.support.ElementLinker;
import app.support.InteractionFactory;
import app.support.SelectedComponent;

import java.util.Objects;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.ModelNodes;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jmodel.UMLSequenceDiagram;
import net.dalvavo.jomt.jcontrol.OpenNewDiagramSequencePropertyViewCommand;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Interaction;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.OpaqueBehavior;

public class ReplaceOpaqueBehaviorTestCaseByInteractionCommand extends OpenNewDiagramSequencePropertyViewCommand {
    private OpaqueBehavior opaqueBehavior;
    private Interaction interaction;

    @Override
    protected Namespace getDefaultNamespace() {
        SelectedComponent pc = getSelectedComponent();
        if(pc != null) {
            if (pc.getModel() instanceof OpaqueBehavior) {
                opaqueBehavior = (OpaqueBehavior) pc.getModel();
                return (Namespace) ModelNodes.of(opaqueBehavior).getParent().getElement();
            } 
        }
        return super.getDefaultNamespace();
    }
    
    /**
     * Reads the selected component straight from the application's property container.
     */
    protected SelectedComponent getSelectedComponent() {
        return ApplicationContext.instance.getPropertyContainer().getSelectedComponent();
    }
    
    @Override
    protected void initDiagram(ProjectModel model, Diagram diagram) {
        if (interaction != null) {
            String name = Objects.toString(interaction.getName(), "");
            name = name.replaceAll("\r\n", " ");
            name = name.replaceAll("\n", " ");
            // A null name becomes empty; \r\n is replaced before \n, so one line break gives one
            // space.
            setDiagramName(name);
        }
        // The name is set before the inherited initialisation runs.
        super.initDiagram(model, diagram);
    }

    protected UMLDiagram createBehaviorDiagram(ProjectModel model, EObject namespace) {
        interaction = InteractionFactory.createInteraction();
        
        // The fallback covers a call to createDiagram made without getDefaultNamespace having
        // recorded the behavior first.
        if (opaqueBehavior == null) {
            SelectedComponent pc = getSelectedComponent();
            if(pc != null && pc.getModel() instanceof OpaqueBehavior) {
                opaqueBehavior = (OpaqueBehavior) pc.getModel();
            }
        }
        
        ElementLinker.link(interaction,
                ModelNodes.of(opaqueBehavior));
        
        Namespace parent = (Namespace) ModelNodes.of(interaction).getParent().getElement();
        if (parent instanceof org.eclipse.uml2.uml.Package) {
            ((org.eclipse.uml2.uml.Package)parent).getPackagedElements().add(interaction);
        }
        // The diagram lives in the interaction's parent namespace, not in the namespace argument.
        UMLSequenceDiagram newDiagram = (UMLSequenceDiagram) createDiagram(model, parent, SysMLNotationPackage.Literals.SYS_ML_SEQUENCE_DIAGRAM);
        newDiagram.setInteraction(interaction);
        setupSequenceDiagram(newDiagram);
        return newDiagram;
    }

    public OpaqueBehavior getOpaqueBehavior() {
        return opaqueBehavior;
    }

    public void setOpaqueBehavior(OpaqueBehavior opaqueBehavior) {
        this.opaqueBehavior = opaqueBehavior;
    }

    @Override
    protected Diagram createDiagram(ProjectModel model, EObject namespace) {
        return createBehaviorDiagram(model, namespace);
    }
}
