/*
 * Finishes a required-interface line on SysML diagrams by turning the drag between a port and an
 * interface into a usage. finishCreation swaps the selection so the interface is the source and
 * the port the target, then validates the pair. It then adds and links a usage presentation and
 * dispatches a SysML usage command. When the target is a port, InterfaceDependencyHelper adds
 * dependencies for the presentations it collects, and any open transaction is committed at the
 * end. The port rule here is looser than for provided interfaces: only value-typed ports are
 * refused.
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
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jmodel.UsagePresentation;
import net.dalvavo.jomt.jcontrol.CreateUsageCommand;
import net.dalvavo.jomt.jcontrol.mode.CreateRequiredInterfaceMode;
import net.dalvavo.jomt.jview.MessageDialogs;
import net.dalvavo.sysml15.sysml.notation.SysMLBlockDefinitionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLUsageCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Type;

public class CreateSysMLRequiredInterfaceMode extends CreateRequiredInterfaceMode
        implements InterfaceDependencyHelper.DiagramModeHost {
    /**
     * Delegates to the inherited diagram so the mode can act as the DiagramModeHost passed to
     * InterfaceDependencyHelper.
     */
    @Override
    public UMLDiagram getDiagram() {
        return super.getDiagram();
    }

    @Override
    public void finishCreation(MouseEvent event) {
        UsagePresentation usagePresentation = JmodelFactory.eINSTANCE.createUsagePresentation();
        // The drag runs from the port to the interface: the interface's shape is the line's source
        // and the port the target.
        JomtPresentation port = selectedPresentations[0];
        selectedPresentations[0] = selectedPresentations[1];
        selectedPresentations[1] = port;

        // Validation runs on the swapped pair; failure aborts the transaction, warns and clears
        // before the diagram is changed.
        if (!isValid()) {
            ApplicationContext.instance.getSession().model.abortTransaction();
            MessageDialogs.showWarningMessage("uml", "invalid_required_interface_for_sysml.message");
            clear();
            return;
        }

        InterfaceDependencyHelper helper = new InterfaceDependencyHelper(this);

        // The casts rely on the validated pair: a ClassifierPresentation for the interface and a
        // RectPresentation for the port side.
        ClassifierPresentation source = (ClassifierPresentation) selectedPresentations[0];
        RectPresentation target = (RectPresentation) selectedPresentations[1];
        // The line is added to the diagram and linked to both ends before the command is built, so
        // the command works on a connected presentation.
        addToDiagram(usagePresentation);
        linkSource(usagePresentation, source);
        linkTarget(usagePresentation, target);
        editor.stopEditing();
        // The depth is one less than the diagram's current top depth.
        usagePresentation.setDepth(PresentationUtils.getTopDepth(editor.getDiagram()) - 1);
        CreateUsageCommand cmd = new CreateSysMLUsageCommand();
        cmd.setPresentation(usagePresentation);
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
        // Collected before dispatch; a target that is not a port leaves the list empty, so no
        // extra dependencies follow.
        if (target instanceof PortPresentation) {
            created = helper.collectPortPresentations(union, (PortPresentation) target);
        }

        dispatch(new CommandEvent(event.getSource(), event.getID(), "CreateUsage", cmd, event.getModifiers()));

        // One dependency per collected presentation, all sharing the new usage presentation.
        for (Presentation p : created) {
            helper.createDependency(event, union, source, (PortPresentation) target, usagePresentation, p);
        }

        ProjectModel model = ApplicationContext.instance.getSession().model;
        // Commits only while a transaction is still open.
        if (model.isInTransaction()) {
            model.commitTransaction();
        }
    }

    @Override
    protected boolean isValid() {
        // Index 1 is the port after the swap; on block definition and internal block diagrams an
        // unusable port fails at once, and otherwise the inherited checks decide.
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
     * A Port with no type or any type that is not a value type is usable; for example, a port
     * typed by a value type is rejected, and an object that is not a Port always is.
     */
    private boolean isUsablePort(EObject port) {
        if (port instanceof Port) {
            Type portType = ((Port) port).getType();
            if (portType != null && SysmlPredicates.isValueType(portType)) {
                return false;
            }
            return true;
        }
        return false;
    }
}
