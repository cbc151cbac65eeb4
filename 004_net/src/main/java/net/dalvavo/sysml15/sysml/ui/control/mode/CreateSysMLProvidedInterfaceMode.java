/*
 * Finishes a provided-interface line on SysML diagrams by turning the drag between a port and an
 * interface into a realization. finishCreation swaps the two selected presentations so the
 * interface is the source and the port the target, then checks them with isValid. It then adds and
 * links a realization presentation and dispatches a SysML realization command for it. When the
 * target is a port, InterfaceDependencyHelper adds one further dependency for each presentation it
 * collects, and any open transaction is committed at the end. On block definition and internal
 * block diagrams, isUsablePort limits which ports may take part.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import app.support.ApplicationContext;
import app.sysml.support.SysmlPredicates;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.control.CommandEvent;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.PresentationUtils;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.RealizationPresentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.CreateRealizationCommand;
import net.dalvavo.jomt.jcontrol.mode.CreateProvidedInterfaceMode;
import net.dalvavo.jomt.jview.MessageDialogs;
import net.dalvavo.sysml15.sysml.notation.SysMLBlockDefinitionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLRealizationCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.BehavioredClassifier;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Type;

public class CreateSysMLProvidedInterfaceMode extends CreateProvidedInterfaceMode
        implements InterfaceDependencyHelper.DiagramModeHost {
    /**
     * Delegates to the inherited diagram so the mode can act as the DiagramModeHost that
     * InterfaceDependencyHelper is built with.
     */
    @Override
    public UMLDiagram getDiagram() {
        return super.getDiagram();
    }

    @Override
    public void finishCreation(MouseEvent event) {
        RealizationPresentation realPresentation = JmodelFactory.eINSTANCE.createRealizationPresentation();
        // The drag runs from the port to the interface: the interface's shape is the line's source
        // and the port the target.
        JomtPresentation port = selectedPresentations[0];
        selectedPresentations[0] = selectedPresentations[1];
        selectedPresentations[1] = port;
        // Runs after the swap, so index 1 is the port; a failure aborts the open transaction,
        // warns and clears the selection before anything is added to the diagram.
        if (!isValid()) {
            ApplicationContext.instance.getSession().model.abortTransaction();
            MessageDialogs.showWarningMessage("uml", "invalid_provided_interface_for_sysml.message");
            clear();
            return;
        }

        InterfaceDependencyHelper helper = new InterfaceDependencyHelper(this);

        // These casts rely on validation having accepted the pair: the interface side must be a
        // ClassifierPresentation and the port side a RectPresentation.
        ClassifierPresentation source = (ClassifierPresentation) selectedPresentations[0];
        RectPresentation target = (RectPresentation) selectedPresentations[1];
        // The presentation is added to the diagram and linked to both ends before the command is
        // built, so the command receives a line that is already connected.
        addToDiagram(realPresentation);
        linkSource(realPresentation, source);
        linkTarget(realPresentation, target);
        editor.stopEditing();
        // The depth is one less than the diagram's current top depth.
        realPresentation.setDepth(PresentationUtils.getTopDepth(editor.getDiagram()) - 1);
        CreateRealizationCommand cmd = new CreateSysMLRealizationCommand();
        cmd.setPresentation(realPresentation);
        cmd.setTargetPresentation(target);
        cmd.setSourcePresentation(source);
        cmd.setDiagram((UMLDiagram) editor.getDiagram());
        cmd.setShiftDown(event.isShiftDown());
        cmd.setAutoLayout(false);
        cmd.setLineStyle(defaultLineStyle);
        cmd.setFillStyle(defaultFillStyle);

        // a port is connected through the presentation that owns it
        JomtPresentation union = selectedPresentations[1];
        if (union instanceof PortPresentation) {
            union = ((PortPresentation) union).getContainer();
        }

        List<Presentation> created = new ArrayList<Presentation>();
        // Collection happens before the command is dispatched; for a target that is not a port the
        // list stays empty and the loop below adds nothing.
        if (target instanceof PortPresentation) {
            created = helper.collectPortPresentations(union, (PortPresentation) target);
        }

        dispatch(new CommandEvent(event.getSource(), event.getID(), "CreateRealization", cmd, event.getModifiers()));

        // Each collected presentation gets its own dependency, and all of them share the new
        // realization presentation and the same port target.
        for (Presentation p : created) {
            helper.createDependency(event, union, source, (PortPresentation) target, realPresentation, p);
        }

        ProjectModel model = ApplicationContext.instance.getSession().model;
        // Commits only when a transaction is still open, so the method adds no commit of its own
        // when none is active.
        if (model.isInTransaction()) {
            model.commitTransaction();
        }
    }

    @Override
    protected boolean isValid() {
        // After finishCreation's swap, index 1 holds the port; the port check applies only on
        // block definition and internal block diagrams, and the inherited checks then decide.
        EObject rhs = selectedPresentations[1].getModel();
        Diagram dgm = editor.getDiagram();
        if ((dgm instanceof SysMLBlockDefinitionDiagram || dgm instanceof SysMLInternalBlockDiagram) && !isUsablePort(rhs)) {
            return false;
        }

        return super.isValid();
    }

    @Override
    protected boolean isValidPortObject(EObject port) {
        return isUsablePort(port);
    }

    @Override
    public boolean isSourceAllowed(JomtPresentation p) {
        // A drag may start only on a port presentation whose port passes isUsablePort.
        return p instanceof PortPresentation && isUsablePort(p.getModel());
    }

    /**
     * Accepts a Port that has no type, or one typed by a behaviored classifier that is not a value
     * type. For example, a port typed by a value type or by a type that is not a
     * BehavioredClassifier is rejected, and any object that is not a Port is rejected.
     */
    private boolean isUsablePort(EObject port) {
        if (port instanceof Port) {
            Type portType = ((Port) port).getType();
            if (portType != null && (!(portType instanceof BehavioredClassifier) || SysmlPredicates.isValueType(portType))) {
                return false;
            }
            return true;
        }
        return false;
    }
}
