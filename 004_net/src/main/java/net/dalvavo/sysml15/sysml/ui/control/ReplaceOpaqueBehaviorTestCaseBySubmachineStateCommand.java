/*
 * Replaces an opaque behavior test case with a new state machine and opens a state chart diagram
 * for it. createDiagram is routed to createBehaviorDiagram. That method creates the state machine,
 * links it to the behavior's model node, adds it to the parent package and creates the diagram in
 * the namespace argument. initDiagram then names the diagram after the state machine.
 * getDefaultNamespace records the behavior from the property container and returns the namespace
 * owning its model node.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplicationContext;
import app.support.ElementLinker;
import app.support.SelectedComponent;
import app.support.StateMachineFactory;

import java.util.Objects;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.ModelNodes;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jmodel.UMLStateChartDiagram;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.OpaqueBehavior;
import org.eclipse.uml2.uml.StateMachine;

public class ReplaceOpaqueBehaviorTestCaseBySubmachineStateCommand extends CreateSysMLStateMachineDiagramFromPrjCommand {
    private OpaqueBehavior opaqueBehavior;
    private StateMachine stateMachine;

    protected UMLDiagram createBehaviorDiagram(ProjectModel model, EObject namespace) {
        // Uses the behavior from the setter if one was given; otherwise reads it from the
        // property view when it shows an opaque behavior.
        if (opaqueBehavior == null) {
            SelectedComponent pc = getSelectedComponent();
            if (pc != null && pc.getModel() instanceof OpaqueBehavior) {
                opaqueBehavior = (OpaqueBehavior) pc.getModel();
            }
        }
        
        stateMachine = StateMachineFactory.createStateMachine();
        ElementLinker.link(stateMachine,
                ModelNodes.of(opaqueBehavior));
        // The parent is taken from the state machine's node after linking, so the package it joins
        // depends on where link placed it; a parent that is not a package leaves it out of the
        // packaged elements.
        Namespace parent = (Namespace) ModelNodes.of(stateMachine).getParent().getElement();
        if (parent instanceof org.eclipse.uml2.uml.Package) {
            ((org.eclipse.uml2.uml.Package)parent).getPackagedElements().add(stateMachine);
        }
        
        // The namespace argument must be a NamedElement for this cast, and the diagram is created
        // there rather than in the state machine's parent.
        UMLStateChartDiagram stateMachineDiagram = createStateChartDiagram(model, (NamedElement) namespace);
        stateMachineDiagram.setStateMachine(stateMachine);
        return stateMachineDiagram;
    }
    
    @Override
    protected void initDiagram(ProjectModel model, Diagram diagram) {
        if (stateMachine != null) {
            String name = Objects.toString(stateMachine.getName(), "");
            // \r\n is handled before \n, so "x\r\ny" becomes "x y" with no stray carriage return.
            name = name.replaceAll("\r\n", " ");
            name = name.replaceAll("\n", " ");
            setDiagramName(name);
        }
        super.initDiagram(model, diagram);
    }
    
    protected SelectedComponent getSelectedComponent() {
        return ApplicationContext.instance.getPropertyContainer().getSelectedComponent();
    }
    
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
