/*
 * Creates a SysML port as a public, composite owned attribute of a structured classifier through
 * an overridable add command. It then copies the port's presentation onto the other presentations
 * of its owning block. Starting from the container of the port's existing PortPresentation,
 * addPortPresentations visits the presentations of each property that BlockUtils.getParts returns
 * for the owner, then the owner's own presentations. For each one that lacks the port, a
 * sub-command creates port presentations, which are then sized and placed.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.BlockUtils;
import app.support.CommandRunner;
import app.sysml.support.BlockStereotypes;

import com.google.common.collect.Iterables;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.PresentationUtil;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.CreateModelPresentationCommand;
import net.dalvavo.jomt.jcontrol.CreatePortCommand;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.uml2.uml.AggregationKind;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.StructuredClassifier;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.VisibilityKind;

public class CreateSysMLPortCommand extends CreatePortCommand {

    /**
     * Edge length of each copied port presentation, and also the offset used by
     * computePortLocation.
     */
    private static final double PORT_SIZE = 14.0;

    protected Port createPort(ProjectModel model, StructuredClassifier parent) {
        Port port = UMLFactory.eINSTANCE.createPort();
        port.setAggregation(AggregationKind.COMPOSITE_LITERAL);
        port.setVisibility(VisibilityKind.PUBLIC_LITERAL);

        // Ownership comes from the command returned by createAddCommand, which subclasses replace.
        // If the command fails, null is returned and the port has no owner.
        Command command = createAddCommand(model.getDomain(),parent, port);
        boolean cr = CommandRunner.run(command);

        return cr ? port : null;
    }

    protected Command createAddCommand(EditingDomain domain, StructuredClassifier parent, Port port) {
        // Adds the port to the parent's owned attributes through the editing domain, so the change
        // goes through a Command.
        return AddCommand.create(domain, parent, UMLPackage.Literals.STRUCTURED_CLASSIFIER__OWNED_ATTRIBUTE, port);
    }

    protected void addPortPresentations(Port port) {

        Presentation partPresentation = getPortContainer(port);
        // Nothing is copied unless the port already has a PortPresentation with a container, and
        // the port has an owner.
        if (partPresentation == null) {
            return;
        }

        Element owner = port.getOwner();
        if (owner == null) {
            return;
        }

        if (owner instanceof org.eclipse.uml2.uml.Class) {
            org.eclipse.uml2.uml.Class ownerClass = (org.eclipse.uml2.uml.Class) owner;
            // Copying happens only for ports owned by a block class. Other owners get nothing
            // beyond the original presentation.
            if (BlockStereotypes.isBlock(ownerClass)) {
                addPortsToParts(partPresentation, ownerClass, port);
                addPortsToClass(partPresentation, ownerClass, port);
            }
        }
    }

    private Presentation getPortContainer(Port port) {
        // Uses the first PortPresentation of the port that PresentationUtil returns, and gives
        // back its container.
        PortPresentation presentation = (PortPresentation) PresentationUtil.getPresentation(port,
                PortPresentation.class);
        if (presentation != null) {
            return presentation.getContainer();
        }
        return null;
    }

    private void addPortsToParts(Presentation partPresentation,
            org.eclipse.uml2.uml.Class target, Port port) {
        Iterator iterator = BlockUtils.getParts(target).iterator();
        while (iterator.hasNext()) {
            List<Presentation> presentations = (List<Presentation>) (List) PresentationUtil
                    .getPresentations((Property) iterator.next());
            for (Presentation presentation : presentations) {
                // The presentation that already holds the port is skipped, so the port is not
                // copied onto itself.
                if (partPresentation != presentation) {
                    linkPortPresentation(partPresentation, presentation, port);
                }
            }
        }
    }

    private void addPortsToClass(Presentation partPresentation,
            org.eclipse.uml2.uml.Class target, Port port) {

        List<Presentation> presentations = (List<Presentation>) (List) PresentationUtil.getPresentations(target);
        for (Presentation presentation : presentations) {
            if (partPresentation != presentation) {
                linkPortPresentation(partPresentation, presentation, port);
            }
        }
    }

    private void linkPortPresentation(Presentation part,
            Presentation container, Port port) {

        // A container that already has a child presentation of this port is skipped, so repeated
        // calls add no duplicates.
        if (findPortPresentation(port, container) != null) {
            return;
        }

        Iterable<PortPresentation> created = createPortPresentations(
                (RectPresentation) container, port, container.getDiagram());

        // Both part and container are cast to RectPresentation. Each created presentation is set
        // to 14×14, moved to the target presentation's location, and then adjusted against the
        // bounds of both rectangles.
        for (PortPresentation portPresentation : created) {
            portPresentation.setSize(PORT_SIZE, PORT_SIZE);
            portPresentation.setLocation(getTargetPresentation().getLocation());
            portPresentation.adjustLocation(((RectPresentation) part).getBounds(),
                    ((RectPresentation) container).getBounds());
        }
    }

    private Point2D computePortLocation(RectPresentation res) {
        Point2D point = res.getLocation();
        // The initial location is one port size left of and below the container's location. For
        // example, (100, 50) becomes (86, 64).
        return new Point2D(point.x - PORT_SIZE, point.y + PORT_SIZE);
    }

    private PortPresentation findPortPresentation(Property port,
            Presentation container) {

        // Only PortPresentations of the port are considered. The first one listed among the
        // container's direct children is returned.
        for (PortPresentation presentation : (Iterable<PortPresentation>) (Iterable) Iterables
                .filter(PresentationUtil.getPresentations(port), PortPresentation.class)) {
            if (container.getChildren().contains(presentation)) {
                return presentation;
            }
        }
        return null;
    }

    private Iterable<PortPresentation> createPortPresentations(
            RectPresentation container, Port port, UMLDiagram diagram) {

        CreateModelPresentationCommand command = new CreateSysMLModelPresentationCommand();
        // The new presentations are not selected, and the sub-command gets only the port as its
        // model.
        command.setSelectCreated(false);
        command.setModels(Collections
                .singleton(port));
        command.setDiagram(diagram);
        Point2D location = computePortLocation(container);
        command.setLocation(location);
        command.setParentPresentation(container);
        executeSubCommand(command);
        // Presentations the sub-command creates that are not PortPresentations are dropped from
        // the result.
        return Iterables.filter(command.getCreatedPresentations(), PortPresentation.class);
    }
}
