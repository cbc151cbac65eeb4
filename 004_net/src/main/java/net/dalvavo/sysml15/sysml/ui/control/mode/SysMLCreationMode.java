/*
 * Turns mouse clicks on SysML diagrams into creation commands, and fills a new classifier diagram
 * with its block, parts and ports. The click path starts in createInteraction, which picks a
 * builder by diagram kind. Each builder places a fresh presentation at the clicked world point,
 * applies diagram visibility and wraps a command in a CommandEvent. populateClassifierDiagram
 * places the context block, creates its parts, lays out each part's ports, and then stacks the
 * parts vertically. Port layout copies the visible ports of a reference presentation, keeping
 * their sides and dependency interfaces, and puts all other ports on the left.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import net.dalvavo.jomt.sysml.model.BlockPresentationUtil;

import app.sysml.support.SysmlPredicates;
import app.support.ElementLinker;
import adapter.StereotypeUtil;
import app.support.DiagramQueries;
import app.support.PresentationFinder;
import app.support.DefaultLocation;
import app.support.PortSideResolver;
import app.support.ApplicationContext;

import com.google.common.collect.Iterables;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.control.CommandEvent;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.golf.geom2D.Rect2D;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.PresentationUtils;
import net.dalvavo.jmodel.PackagePresentation;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.CreateModelPresentationCommand;
import net.dalvavo.jomt.jcontrol.CreatePartCommand;
import net.dalvavo.jomt.jcontrol.PresentationInitializer;
import net.dalvavo.jomt.jcontrol.mode.CreationMode;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.jomt.jview.MessageDialogs;
import net.dalvavo.jomt.sysml.model.SysmlVisibilityUtil;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation;
import net.dalvavo.sysml15.sysml.notation.RequirementPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLBlockDefinitionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementDiagram;
import net.dalvavo.sysml15.sysml.ui.control.AutoAlignPortCommand;
import net.dalvavo.sysml15.sysml.ui.control.CreateBlockCommand;
import net.dalvavo.sysml15.sysml.ui.control.CreateConstraintPropertyCommand;
import net.dalvavo.sysml15.sysml.ui.control.CreateRequirementCommand;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLModelPresentationCommand;
import net.dalvavo.sysml15.sysml.ui.control.CreateSysMLPartPropertyCommand;
import net.dalvavo.sysml15.sysml.ui.control.ShowSysMLInterfaceCommand;
import net.dalvavo.sysml15.sysml.ui.control.ShowSysMLPortPresentationsCommand;
import net.dalvavo.sysml15.sysml.ui.control.VisibilityApplier;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Actor;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;

/**
 * Every helper here is static, so the mode holds no per-instance state of its own.
 */
public class SysMLCreationMode extends CreationMode {
    /**
     * Offset used by getPortAnchor to place a newly copied port up and left of its container, for
     * example container at (100,50) gives (86,64).
     */
    private static final double portOffset = 14.0;

    /**
     * The parametric test is nested inside the internal block branch, so it applies only to
     * diagrams that are also internal block diagrams. Diagram kinds not matched here fall back to
     * the generic CreationMode behaviour.
     */
    public static CommandEvent createInteraction(MouseEvent event, DiagramView view, DefaultLocation location,
            RectPresentation container) {
        Diagram diagram = view.getDiagram();
        if (diagram instanceof SysMLRequirementDiagram) {
            return createRequirementInteraction(event, view, location, container);

        } else if (diagram instanceof SysMLBlockDefinitionDiagram) {
            return createBlockInteraction(event, view, location, container);

        } else if (diagram instanceof SysMLInternalBlockDiagram) {
            if (diagram instanceof SysMLParametricDiagram) {
                return createConstraintPropertyInteraction(event, view, location, container);
            }
            return createPartInteraction(event, view, location, container);
        }

        return CreationMode.createInteraction(event, view, location, container);
    }

    /**
     * Builds a part presentation at the click point and wraps a part-creation command in a
     * "CreatePart" event that keeps the mouse event's source, id and modifiers. The parent is
     * whatever container was hit, and the shift state is handed on to the command.
     */
    public static CommandEvent createPartInteraction(MouseEvent event, DiagramView view, DefaultLocation location,
            RectPresentation container) {
        CreatePartCommand command = new CreateSysMLPartPropertyCommand();

        UMLDiagram diagram = (UMLDiagram) view.getDiagram();
        PartPresentation presentation = SysMLNotationFactory.eINSTANCE.createPartPresentation();
        SysmlVisibilityUtil.applyPartVisibility(presentation, diagram);

        // Mouse coordinates are in view space, so they are converted to world coordinates before
        // becoming the presentation's location.
        double x = location.toWorldCoordX(event.getX());
        double y = location.toWorldCoordY(event.getY());
        presentation.setLocation(new Point2D(x, y));
        // The new presentation gets a depth one below the diagram's current top depth.
        presentation.setDepth(PresentationUtils.getTopDepth(view.getDiagram()) - 1);

        command.setPresentation(presentation);
        command.setParentPresentation(container);
        command.setDiagram(diagram);
        command.setShiftDown(event.isShiftDown());
        return new CommandEvent(event.getSource(), event.getID(), "CreatePart",
                command, event.getModifiers());
    }

    /**
     * Same steps as createPartInteraction, but for a constraint property, with its own visibility
     * rules and the "CreateConstraintProperty" event name.
     */
    public static CommandEvent createConstraintPropertyInteraction(MouseEvent event, DiagramView view,
            DefaultLocation location, RectPresentation container) {
        CreateConstraintPropertyCommand command = new CreateConstraintPropertyCommand();

        UMLDiagram diagram = (UMLDiagram) view.getDiagram();
        ConstraintPropertyPresentation presentation = SysMLNotationFactory.eINSTANCE
                .createConstraintPropertyPresentation();
        SysmlVisibilityUtil.applyConstraintPropertyVisibility(presentation, diagram);

        double x = location.toWorldCoordX(event.getX());
        double y = location.toWorldCoordY(event.getY());
        presentation.setLocation(new Point2D(x, y));
        presentation.setDepth(PresentationUtils.getTopDepth(view.getDiagram()) - 1);

        command.setPresentation(presentation);
        command.setParentPresentation(container);
        command.setDiagram(diagram);
        command.setShiftDown(event.isShiftDown());
        return new CommandEvent(event.getSource(), event.getID(), "CreateConstraintProperty",
                command, event.getModifiers());

    }

    /**
     * Requirements only keep a package as their parent.
     */
    private static CommandEvent createRequirementInteraction(MouseEvent event, DiagramView view,
            DefaultLocation location, RectPresentation container) {
        CreateRequirementCommand command = new CreateRequirementCommand();

        RequirementPresentation presentation = SysMLNotationFactory.eINSTANCE.createRequirementPresentation();
        presentation.setNotationType(2);
        VisibilityApplier.resolveRequirementVisibility(presentation);

        double x = location.toWorldCoordX(event.getX());
        double y = location.toWorldCoordY(event.getY());
        presentation.setLocation(new Point2D(x, y));
        presentation.setDepth(PresentationUtils.getTopDepth(view.getDiagram()) - 1);

        command.setPresentation(presentation);
        // Any container that is not a package is dropped and null is passed as the parent.
        command.setParentPresentation(container instanceof PackagePresentation ? container : null);
        command.setDiagram((SysMLDiagram) view.getDiagram());
        command.setShiftDown(event.isShiftDown());
        return new CommandEvent(event.getSource(), event.getID(), "CreateRequirement",
                    command, event.getModifiers());

    }

    /**
     * Block creation follows the requirement pattern, including the rule that only a package
     * container becomes the parent.
     */
    private static CommandEvent createBlockInteraction(MouseEvent event, DiagramView view,
            DefaultLocation location, RectPresentation container) {

        SysMLDiagram diagram = (SysMLDiagram) view.getDiagram();
        CreateBlockCommand command = new CreateBlockCommand();

        BlockPresentation presentation = SysMLNotationFactory.eINSTANCE.createBlockPresentation();
        // Defaults are initialized first, and the diagram's block visibility is applied after
        // them.
        PresentationInitializer.initialize(presentation);
        BlockPresentationUtil.applyBlockVisibility(presentation, diagram);

        double x = location.toWorldCoordX(event.getX());
        double y = location.toWorldCoordY(event.getY());
        presentation.setLocation(new Point2D(x, y));
        presentation.setDepth(PresentationUtils.getTopDepth(view.getDiagram()) - 1);

        command.setPresentation(presentation);
        command.setParentPresentation(container instanceof PackagePresentation ? container : null);
        command.setDiagram(diagram);
        command.setShiftDown(event.isShiftDown());
        return new CommandEvent(event.getSource(), event.getID(), "CreateBlock",
                command, event.getModifiers());

    }

    /**
     * Uses the diagram's context element as the classifier, places its block at (10,10) and
     * creates part presentations inside that block. Each created part then gets visibility and
     * port layout, and the parts are finally stacked. Any exception along the way, including a
     * failed cast, is shown in a dialog and the session's model transaction is aborted.
     */
    public static void populateClassifierDiagram(SysMLDiagram diagram) {
        ProjectModel store = ApplicationContext.instance.getSession().model;
        try {
            Classifier umlClassifier = (Classifier) diagram.getContextElement();
            BlockPresentation blockPresentation = createBlockPresentation(umlClassifier);
            ElementLinker.link(umlClassifier, blockPresentation, diagram);
            ((JomtPresentation) blockPresentation).setLocation(new Point2D(10.0, 10.0));

            if (blockPresentation instanceof ClassifierPresentation) {
                ((ClassifierPresentation) blockPresentation).setNotationType(1);
                PresentationInitializer.initialize((ClassifierPresentation) blockPresentation);

                CreateModelPresentationCommand command = new CreateSysMLModelPresentationCommand();
                command.setSelectCreated(false);

                // A LinkedHashSet keeps insertion order, composite parts first, and a property
                // found by both queries is added only once.
                Set parts = new LinkedHashSet<>();
                parts.addAll(collectCompositeParts(diagram, umlClassifier.getAttributes()));

                // Parametric diagrams only show the constraint properties collected above.
                if (!(diagram instanceof SysMLParametricDiagram)) {
                    parts.addAll(SysmlPredicates.getPartProperties(umlClassifier));
                }

                command.setModels(parts);
                command.setDiagram(diagram);
                Point2D item2Location = ((JomtPresentation) blockPresentation).getLocation();
                // Created parts start at an offset of 10 inside the block, for example a block at
                // (10,10) gives (20,20).
                command.setLocation(new Point2D(item2Location.getX() + 10.0,
                        item2Location.getY() + 10.0));
                command.setParentPresentation((RectPresentation) blockPresentation);
                // Automatic arrangement is turned off because arrangePartsVertically spaces the
                // created parts afterwards.
                command.setAutoArrange(false);
                command.execute();

                // Each created presentation gets the visibility matching its kind, and then its
                // ports are laid out.
                List<Presentation> c = command.getCreatedPresentations();
                for (Presentation create : c) {
                    if (create instanceof ConstraintPropertyPresentation) {
                        SysmlVisibilityUtil.applyConstraintPropertyVisibility((ConstraintPropertyPresentation) create, diagram);
                    } else if (create instanceof PartPresentation) {
                        SysmlVisibilityUtil.applyPartVisibility((PartPresentation) create, diagram);
                    }
                    arrangePorts((PartPresentation) create);
                }
                arrangePartsVertically(command.getCreatedPresentations());
            }
        } catch (Exception ex2) {
            MessageDialogs.showException(ex2);
            store.abortTransaction();
        }
    }

    /**
     * Sorts part presentations by their top edge and walks consecutive pairs. Each part is
     * measured together with its children and whatever is attached to container children. When the
     * lower group starts less than 10 below the upper one, it is pushed down. For example, north
     * maxY 120 and south minY 115 give dy = 15, so south moves to 130. South at 140 gives dy =
     * -10, so nothing moves. Bounds are recomputed on every pass, so a moved part pushes the next
     * one in turn.
     */
    public static void arrangePartsVertically(List<Presentation> cmdPresentations) {
        double offset = 10.0;
        List<PartPresentation> partPresentations = DiagramQueries
                .ofType(cmdPresentations, PartPresentation.class)
                .sorted(Comparator.comparingDouble(RectPresentation::getTop))
                .toList();
        // Sizes are refreshed before measuring so that the bounds reflect the current label
        // contents.
        partPresentations.forEach(LabelPresentation::updateSize);

        for (int idx = 1; idx < partPresentations.size(); idx = idx + 1) {
            PartPresentation northPair = partPresentations.get(idx - 1);
            PartPresentation southPair = partPresentations.get(idx);
            // The group is the part itself, its children, and the presentations attached to any
            // child that is a container, such as interfaces shown on ports.
            Iterable<Presentation> northPresentations = Iterables.concat(
                    Collections.singleton(northPair),
                    northPair.getChildren(),
                    DiagramQueries
                            .toIterable(northPair
                                    .getChildren()
                                    .stream()
                                    .filter(PresentationContainer.class::isInstance)
                                    .flatMap(parent -> ((PresentationContainer) parent).getAttachedPresentations().stream())));
            Iterable<Presentation> southPresentations = Iterables.concat(
                    Collections.singleton(southPair),
                    southPair.getChildren(),
                    DiagramQueries
                            .toIterable(southPair
                                    .getChildren()
                                    .stream()
                                    .filter(PresentationContainer.class::isInstance)
                                    .flatMap(parent -> ((PresentationContainer) parent).getAttachedPresentations().stream())));
            Rect2D northBounds = PresentationUtils.getBounds(northPresentations, true);
            Rect2D southBounds = PresentationUtils.getBounds(southPresentations, true);
            double dy = northBounds.getMaxY() + offset - southBounds.getMinY();
            if (dy > 0.0) {
                southPair.move(new Point2D(0.0, dy));
            }
        }
    }

    /**
     * Only a UML Class carrying the Block stereotype gets a presentation, with its attribute and
     * operation compartments hidden. Constraint blocks and every other classifier yield null.
     */
    private static BlockPresentation createBlockPresentation(Classifier classifier) {

        if (classifier instanceof org.eclipse.uml2.uml.Class
                && StereotypeUtil.hasStereotype(classifier, Block.class)) {

            BlockPresentation presentation = SysMLNotationFactory.eINSTANCE.createBlockPresentation();
            presentation.setAttributeCompartmentVisible(false);
            presentation.setOperationCompartmentVisible(false);
            return presentation;

        } else if (classifier instanceof org.eclipse.uml2.uml.Class
                && StereotypeUtil.hasStereotype(classifier, ConstraintBlock.class)) {
            // constraint presentation
        }
        return null;

    }

    /**
     * Returns the input properties, in their original order, that should appear as parts. Only
     * internal block diagrams (parametric ones included) qualify, and only composite non-port
     * properties are kept. On parametric diagrams the type must be a ConstraintBlock class.
     * Elsewhere it must be a Block that is not a ConstraintBlock, or an Actor. Any other diagram
     * yields an empty list.
     */
    public static Collection<Property> collectCompositeParts(Diagram diagram,
            List<Property> properties) {

        List<Property> result = new ArrayList<Property>();

        for (Property prop : properties) {

            Type type = prop.getType();

            if (diagram instanceof SysMLInternalBlockDiagram
                    && !(prop instanceof Port)
                    && prop.isComposite()) {

                if (diagram instanceof SysMLParametricDiagram) {
                    if (type instanceof org.eclipse.uml2.uml.Class
                            && StereotypeUtil.hasStereotype(type, ConstraintBlock.class)) {

                        result.add(prop);
                    }

                } else {
                    if ((type instanceof org.eclipse.uml2.uml.Class
                            && StereotypeUtil.hasStereotype(type, Block.class)
                            && !StereotypeUtil.hasStereotype(type, ConstraintBlock.class))
                            || type instanceof Actor) {
                        result.add(prop);
                    }
                }
            }
        }

        return result;
    }

    /**
     * Parts with no model or no type have no ports to lay out, so they are skipped.
     */
    public static void arrangePorts(PartPresentation partPresentation) {
        Property part = (Property) partPresentation.getModel();
        if (part == null || part.getType() == null) {
            return;
        }
        arrangePortsOfPart(partPresentation, part);
    }

    /**
     * Picks a reference presentation to copy port placement from. The first choice is a
     * presentation of the same part on a different diagram; the fallback is a block presentation
     * of the part's type on a block definition diagram; otherwise there is none. Visible reference
     * ports are copied and grouped by side. The type's ports are then shown, and every new port
     * goes to the left. Finally each side is aligned.
     */
    private static void arrangePortsOfPart(PartPresentation partPresentation,
            Property part) {
        Type partType = part.getType();
        Map<String, List<PortPresentation>> sidePresentations = new HashMap<>();
        Map<PortPresentation, PortPresentation> reusedPorts = new HashMap<>();
        LabelPresentation existingParent = (LabelPresentation) Iterables.getFirst(
                Iterables.filter(PresentationFinder.findPresentations(part, PartPresentation.class),
                        parent -> ((PartPresentation) parent).getDiagram() != partPresentation.getDiagram()),
                (LabelPresentation) Iterables.getFirst(
                        Iterables.filter(PresentationFinder.findPresentations(partType, BlockPresentation.class),
                                parent -> ((BlockPresentation) parent)
                                        .getDiagram() instanceof SysMLBlockDefinitionDiagram),
                        null));
        if (existingParent != null) {
            // Only visible reference ports are copied. reusedPorts maps each copy back to its
            // original, which the comparators below use for ordering.
            for (PortPresentation existingPort : Iterables.filter(
                    Iterables.filter(((PresentationContainer) existingParent).getChildren(),
                            PortPresentation.class),
                    port -> ((PortPresentation) port).isVisible())) {
                PortPresentation reusedPort = createPortPresentation(existingPort,
                        existingParent, partPresentation);
                sidePresentations
                        .computeIfAbsent(portSideOf(existingParent, existingPort),
                                side -> new ArrayList<>())
                        .add(reusedPort);
                reusedPorts.put(reusedPort, existingPort);
            }
        }

        // Asks for the part type's own ports to be shown on this part, without parent ports and
        // without auto-alignment, because alignment is done per side below.
        ShowSysMLPortPresentationsCommand command = new ShowSysMLPortPresentationsCommand();
        command.setFallbackPresentation(partPresentation);
        command.setParentPortsIncluded(false);
        command.setAutoAlignEnabled(false);

        for (Port port : Iterables.filter(partType.getOwnedElements(), Port.class)) {
            command.addRelatedProperty(port);
        }
        command.execute();

        // Ports with no reference original, including those created by the command above, are all
        // placed on the left side.
        for (PortPresentation port : Iterables.filter(partPresentation.getChildren(),
                PortPresentation.class)) {
            if (!reusedPorts.containsKey(port)) {
                sidePresentations.computeIfAbsent("left",
                        side -> new ArrayList<>()).add(port);
            }
        }

        // Booleans sort false first, so reused ports come before newly shown ones.
        Comparator<PortPresentation> unplacedLast = Comparator.comparing(
                port -> !reusedPorts.containsKey(port));
        // Non-reused ports are only ever added to "left", so the right, top and bottom lists hold
        // reused ports only, and reusedPorts::get never yields null there. Those sides follow the
        // originals' y (right) or x (top, bottom) order. The left side puts reused ports first, in
        // their originals' y order, and then new ports by the inherited secondary and tertiary
        // orders.
        for (Map.Entry<String, List<PortPresentation>> entry : sidePresentations.entrySet()) {
            AutoAlignPortCommand alignPortsCommand = new AutoAlignPortCommand() {
                @Override
                protected Comparator<? super PortPresentation> getRightComparator() {
                    return Comparator.comparing(reusedPorts::get,
                            yOrder.thenComparing(secondaryOrder)
                                    .thenComparing(tertiaryOrder));
                }

                @Override
                protected Comparator<? super PortPresentation> getLeftComparator() {
                    return unplacedLast.thenComparing((port1, port2) -> {
                        if (reusedPorts.containsKey(port1)) {
                            return Comparator.<PortPresentation, PortPresentation>comparing(
                                    reusedPorts::get,
                                    yOrder.thenComparing(secondaryOrder)
                                            .thenComparing(tertiaryOrder))
                                    .compare(port1, port2);
                        }
                        return secondaryOrder.thenComparing(tertiaryOrder)
                                .compare(port1, port2);
                    });
                }

                @Override
                protected Comparator<? super PortPresentation> getTopComparator() {
                    return Comparator.comparing(reusedPorts::get,
                            xOrder.thenComparing(secondaryOrder)
                                    .thenComparing(tertiaryOrder));
                }

                @Override
                protected Comparator<? super PortPresentation> getBottomComparator() {
                    return Comparator.comparing(reusedPorts::get,
                            xOrder.thenComparing(secondaryOrder)
                                    .thenComparing(tertiaryOrder));
                }
            };
            alignPortsCommand.setSide(entry.getKey());
            // Undo is not recorded for these alignments.
            alignPortsCommand.setRecordUndo(false);
            alignPortsCommand.setPresentations(entry.getValue().toArray(new Presentation[0]));
            alignPortsCommand.execute();
        }
    }

    /**
     * Maps the port's compass direction from its parent onto a side name. Diagonal east directions
     * go right, diagonal west ones go left. A null or unknown direction becomes "" and falls to
     * left, for example "north.east" gives right.
     */
    private static String portSideOf(RectPresentation parentPresentation,
            RectPresentation portPresentation) {
        String direction = Objects.toString(
                PortSideResolver.getDirection(
                        parentPresentation.getBounds(),
                        portPresentation.getBounds()),
                "");
        switch (direction) {
        case "north":
            return "top";
        case "south":
            return "bottom";
        case "east":
        case "north.east":
        case "south.east":
            return "right";
        case "north.west":
        case "south.west":
        case "west":
        default:
            return "left";
        }
    }

    /**
     * Copies an existing port onto the part, starting from the original's location, then calls
     * adjustLocation with the old and new parent bounds. Every dependency line on the original
     * port is then reproduced as an interface on the copy.
     */
    private static PortPresentation createPortPresentation(PortPresentation existingPort,
            RectPresentation existingParent, PartPresentation partPresentation) {
        PortPresentation portPresentation = createPortCopy(partPresentation, existingPort,
                partPresentation.getDiagram());
        portPresentation.setLocation(existingPort.getLocation());
        portPresentation.adjustLocation(existingParent.getBounds(), partPresentation.getBounds());

        Iterable<? extends ConnectorPresentation> copyableDependencies = Iterables
                .filter(existingPort.getRelationPresentations(), line -> line.getModel() instanceof Dependency);

        for (ConnectorPresentation dependencyPresentation : copyableDependencies) {
            createInterfaceForDependency(existingPort, dependencyPresentation, portPresentation);
        }
        return portPresentation;
    }

    /**
     * Creates a presentation for the same port model inside the container, starting at the anchor
     * point. It takes the first created presentation and applies the diagram's port visibility to
     * it.
     */
    private static PortPresentation createPortCopy(RectPresentation container,
            PortPresentation sourcePort, UMLDiagram diagram) {
        CreateModelPresentationCommand command = new CreateSysMLModelPresentationCommand();
        command.setSelectCreated(false);
        command.setModels(Collections.singleton(sourcePort.getModel()));
        command.setDiagram(diagram);
        command.setLocation(getPortAnchor(container));
        command.setParentPresentation(container);
        command.execute();

        PortPresentation portPresentation = (PortPresentation) command.getCreatedPresentations().get(0);
        SysmlVisibilityUtil.applyPortVisibility(portPresentation, diagram);
        return portPresentation;
    }

    /**
     * The anchor lies portOffset left of and below the container's location.
     */
    private static Point2D getPortAnchor(RectPresentation container) {
        Point2D position = container.getLocation();
        return new Point2D(position.x - portOffset, position.y + portOffset);
    }

    private static void createInterfaceForDependency(PortPresentation existingPort,
            ConnectorPresentation dependencyPresentation, PortPresentation portPresentation) {
        Dependency dependency = (Dependency) dependencyPresentation.getModel();
        Point2D interfacePosition = computeInterfaceAnchor(
                (ClassifierPresentation) dependencyPresentation.getTargetPresentation(),
                existingPort, portPresentation);
        showDependencyInterface(portPresentation, dependency, interfacePosition);
    }

    /**
     * Keeps the interface at the same offset from the copied port that it had from the original
     * port. For example, original port (100,50), interface (160,40) and new port (300,200) give
     * (360,190).
     */
    private static Point2D computeInterfaceAnchor(ClassifierPresentation interfacePresentation,
            PortPresentation existingPort, PortPresentation portPresentation) {
        double offsetX = portPresentation.getLocation().x
                + interfacePresentation.getLocation().x
                - existingPort.getLocation().x;
        double offsetY = portPresentation.getLocation().y
                + interfacePresentation.getLocation().y
                - existingPort.getLocation().y;
        return new Point2D(offsetX, offsetY);
    }

    /**
     * Shows the interface at the given position with auto-layout off and without recording undo.
     */
    private static void showDependencyInterface(PortPresentation portPresentation,
            Dependency dependency, Point2D position) {
        ShowSysMLInterfaceCommand command = new ShowSysMLInterfaceCommand();
        command.setRecordUndo(false);
        command.setAutoLayout(false);
        command.setPortPresentation(portPresentation);
        command.setDependency(dependency);
        command.setPosition(position);
        command.execute();
    }

    /**
     * Only constraint blocks get parameters. Each parameter is a 14 by 14 box at the container's
     * x, stacked down by 14 per index plus the container's label height if it has one. For
     * example, a container at (50,100) with label height 20 puts the first box at y 134 and the
     * second at y 148. Each box is placed one depth below the container, attached, and linked to
     * its property.
     */
    public static void createConstraintParameters(PresentationContainer container,
            org.eclipse.uml2.uml.Class element) {

        if (StereotypeUtil.hasStereotype(element, ConstraintBlock.class)) {

            List<Property> properties = getConstraintParameters(element);
            int i = 1;

            for (Property p : properties) {

                double w = 14.0;
                double h = 14.0;

                ConstraintParameterPresentation cpp = SysMLNotationFactory.eINSTANCE
                        .createConstraintParameterPresentation();

                UMLDiagram diagram = container.getDiagram();
                SysmlVisibilityUtil.applyConstraintParameterVisibility(cpp, diagram);

                // updateSize runs before the fixed width and height are set, so every box ends at
                // 14 by 14.
                cpp.updateSize();
                cpp.setWidth(w);
                cpp.setHeight(h);

                double x = container.getLocation().getX();
                double y = container.getLocation().getY() + h * i;
                if (container instanceof LabelPresentation) {
                    y += ((LabelPresentation) container).getLabelHeight();
                }
                cpp.setLocation(new Point2D(x, y));

                cpp.setDepth(container.getDepth() - 1);

                // The container must be set before attach so that the box attaches to it.
                cpp.setContainer(container);
                cpp.attach();

                ElementLinker.link(p, cpp, diagram);
                i++;
            }
        }
    }

    /**
     * Scans all attributes of a Class, inherited ones included. It keeps constraint value
     * properties that are not typed by a constraint block and returns them as a read-only list.
     * Any non-Class element yields an empty list.
     */
    public static List<Property> getConstraintParameters(EObject element) {

        List<Property> properties = new ArrayList<Property>();

        if (element instanceof org.eclipse.uml2.uml.Class) {
            for (Property p : ((org.eclipse.uml2.uml.Class) element)
                    .getAllAttributes()) {
                if (SysmlPredicates.isConstraintValueProperty(p) && !SysmlPredicates.isConstraintBlockTyped(p)) {
                    properties.add(p);
                }
            }
        }

        return Collections.unmodifiableList(properties);
    }

}
