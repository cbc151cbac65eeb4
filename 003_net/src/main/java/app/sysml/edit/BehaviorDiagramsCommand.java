/*
 * Adds a behavior diagram for each behavior shown on a structure diagram that lacks one. doExecute
 * walks the diagram's classifier presentations and skips opaque behaviors and behaviors that
 * already have a diagram. createBehaviorDiagram picks a state machine, activity or sequence
 * diagram by behavior type, and addBehaviorDiagram passes that diagram to a SysMLProfileCommand
 * with the diagram's context element as owner. Each new diagram is then named after its behavior
 * and opened. Being a RecordingCommand, its changes are recorded in the transactional domain given
 * to the constructor.
 */
package app.sysml.edit;

import adapter.CommandExecutor;

import com.google.common.collect.Iterables;

import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLActivityDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLBehaviorDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLSequenceDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLStateMachineDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLStructureDiagram;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Activity;
import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Interaction;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.OpaqueBehavior;
import org.eclipse.uml2.uml.StateMachine;

public class BehaviorDiagramsCommand extends RecordingCommand {
    
    /**
     * Null when built with the one-argument constructor, in which case execution changes nothing.
     */
    private SysMLStructureDiagram structureDiagram;

    public BehaviorDiagramsCommand(TransactionalEditingDomain domain) {
        this(domain, null);
    }
    
    public BehaviorDiagramsCommand(TransactionalEditingDomain domain, SysMLStructureDiagram structureDiagram) {
        super(domain);
        this.structureDiagram = structureDiagram;
    }

    @Override
    protected void doExecute() {
        
        // Guards the one-argument constructor's null diagram, so executing such a command is a
        // no-op.
        if (structureDiagram == null) {
            return;
        }
        
        for (ClassifierPresentation classifierPresentation : Iterables.filter(structureDiagram.getPresentations(), ClassifierPresentation.class)) {
            // Every filtered presentation's model is assumed to be a Classifier; any other model
            // type makes this cast throw a ClassCastException.
            Classifier classifier = (Classifier) classifierPresentation.getModel();
            if (classifier instanceof Behavior) {
                final Behavior behavior = (Behavior) classifier;
                // skip opaque behaviors and behaviors that already have a diagram
                if (behavior instanceof OpaqueBehavior
                        || BehaviorUtil.findBehaviorDiagram(behavior) != null) {
                    
                    continue;
                }
                
                // The new diagram is made for the structure diagram's owner (the behavior is its
                // context element). The cast requires that owner to be a NamedElement.
                SysMLBehaviorDiagram diagram = addBehaviorDiagram((NamedElement)structureDiagram.getContextElement(), behavior);
                
                // Null comes back for behaviors that are not a state machine, activity or
                // interaction; these get no diagram and are neither renamed nor opened.
                if (diagram != null) {
                    diagram.setName(behavior.getName());
                    DiagramUtil.openDiagram(diagram);
                }
            }
        }
    }
    
    private SysMLBehaviorDiagram addBehaviorDiagram(NamedElement behaviorOwner, Behavior behavior) {
        // The domain comes from the owner element, not from the domain this command was built
        // with.
        EditingDomain domain = TransactionUtil.getEditingDomain(behaviorOwner);
        SysMLBehaviorDiagram diagram = createBehaviorDiagram(behavior);
        if (diagram != null) {
            // The diagram is made only when one was created, so a null never reaches the command.
            CommandExecutor.execute(new SysMLProfileCommand(domain, behaviorOwner, diagram));
        }
        return diagram;
    }
    
    private SysMLBehaviorDiagram createBehaviorDiagram(Behavior behavior) {
        if (behavior instanceof StateMachine) {
            // The diagram is created from its EClass literal and cast to the concrete notation
            // type so its context element can be set.
            SysMLStateMachineDiagram d = (SysMLStateMachineDiagram)EcoreUtil.create(SysMLNotationPackage.Literals.SYS_ML_STATE_MACHINE_DIAGRAM);
            StateMachine stateMachine = (StateMachine)behavior;
            d.setContextElement(stateMachine);
            // A state machine with no regions gets one region before the diagram is returned; a
            // state machine that already has regions is left unchanged.
            if (stateMachine.getRegions().isEmpty()) {
                stateMachine.createRegion("");
            }
            return d;
        } else if (behavior instanceof Activity) {
            SysMLActivityDiagram d = (SysMLActivityDiagram)EcoreUtil.create(SysMLNotationPackage.Literals.SYS_ML_ACTIVITY_DIAGRAM);
            d.setContextElement((Activity)behavior);
            
            return d;
        } else if (behavior instanceof Interaction) {
            SysMLSequenceDiagram d = (SysMLSequenceDiagram)EcoreUtil.create(SysMLNotationPackage.Literals.SYS_ML_SEQUENCE_DIAGRAM);
            d.setContextElement((Interaction)behavior);
            
            return d;
        }

        // Reached for any other Behavior subtype, and addBehaviorDiagram then skips the profile
        // command.
        return null;
    }
}
