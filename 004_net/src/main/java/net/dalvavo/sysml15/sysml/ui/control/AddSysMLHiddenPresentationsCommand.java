/*
 * Extends the generic hidden-presentation command for SysML diagrams, and most of its changes
 * apply only when the inherited targetDiagram is an internal block diagram. After the inherited
 * flow collects hidden presentations, this class applies constraint property bindings to that same
 * list. When adding presentations, removeParametricProperties runs after the inherited addition.
 * Several hooks decide which elements and presentations get into the diagram:
 * isPresentableElement, isShownObject, isVisibleElement and addPresentation. arrangeLabels stacks
 * the labels it receives in a column beside the target.
 */
package net.dalvavo.sysml15.sysml.ui.control;


import java.util.ArrayList;
import java.util.List;

import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.golf.model.ModelException;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.AddDependedPresentationsCommand;
import net.dalvavo.jomt.jcontrol.AddHiddenPresentationsCommand;
import net.dalvavo.jomt.jcontrol.CreateModelPresentationCommand;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Actor;
import org.eclipse.uml2.uml.Association;
import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.TypedElement;
import org.eclipse.uml2.uml.UseCase;

public class AddSysMLHiddenPresentationsCommand extends AddHiddenPresentationsCommand {

    @Override
    protected void addHiddenPresentations(UMLDiagram diagram, List<Element> under) {
        // The inherited addition must finish first so that the parametric-property removal works
        // on the full result.
        super.addHiddenPresentations(diagram, under);
        AddSysMLDependedPresentationsCommand.removeParametricProperties(diagram, under);
    }

    /**
     * On an internal block diagram, an association or dependency is presentable only if everything
     * at its ends is presentable, checked recursively through this same method; actors and use
     * cases are never presentable there. Every element is presentable on any other diagram.
     */
    protected  boolean isPresentableElement(NamedElement e) {
        if (targetDiagram instanceof SysMLInternalBlockDiagram) {
            if (e instanceof Association) {
                Association a = (Association) e;
                // Each member end's type is tested, so an association touching an actor or use
                // case is rejected.
                if (!a.getMemberEnds().stream().map(TypedElement::getType).allMatch(this::isPresentableElement)) {
                    return false;
                }
            }
            if (e instanceof Dependency) {
                Dependency dep = (Dependency) e;
                // Both the clients and the suppliers must all pass; one failing element on either
                // side rejects the dependency.
                if (!(dep.getClients().stream().allMatch(this::isPresentableElement)
                        && dep.getSuppliers().stream().allMatch(this::isPresentableElement))) {
                    return false;
                }
            }

            if (e instanceof Actor || e instanceof UseCase) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean isShownObject(EObject element) {
        if (!super.isShownObject(element)) {
            return false;
        }
        if (targetDiagram instanceof SysMLInternalBlockDiagram) {
            // The diagram's own context element is compared by identity and excluded, after the
            // inherited check has passed.
            return !(targetDiagram.getContextElement() == element);
        }
        return true;
    }

    @Override
    protected void addPresentation(Presentation p) {
        // On internal block diagrams, part presentations are dropped here and never reach the
        // inherited add.
        if (!(targetDiagram instanceof SysMLInternalBlockDiagram && p instanceof PartPresentation)) {
            super.addPresentation(p);
        }
    }

    @Override
    protected void arrangeLabels(LabelPresentation target, List<Presentation> relatives) {
        if (targetDiagram instanceof SysMLInternalBlockDiagram) {
            // Labels are stacked 50 units to the right of the target, starting at its top.
            // Example: with the target's right edge at 100, its top at 40 and labels 30 high, the
            // first label goes to (150,40) and the second to (150,90).
            double x = target.getRight() + 50;
            double y = target.getTop();
            List<Presentation> remained = new ArrayList<>(relatives);
            for (Presentation p : relatives) {
                // The target itself and ports are skipped and stay in remained.
                if (p.equals(target) || p instanceof PortPresentation) {
                    continue;
                }
                if (p instanceof LabelPresentation) {
                    ((LabelPresentation) p).setLocation(new Point2D(x, y));
                    y += (((LabelPresentation) p).getHeight() + 20);
                    remained.remove(p);
                }
            }
            // Everything that isn't a label, together with the target and ports, is left to the
            // inherited arrangement.
            if (!remained.isEmpty()) {
                super.arrangeLabels(target, remained);
            }
        } else {
            super.arrangeLabels(target, relatives);
        }
    }

    /**
     * The ends are compared by container identity, using findContainer, which looks through nested
     * constraint properties.
     */
    protected boolean isSameOwner(ConnectorPresentation p) {
        return findContainer(p.getSourcePresentation()) == findContainer(p.getTargetPresentation());
    }

    /**
     * For a constraint parameter, this walks up through constraint property containers until it
     * reaches a classifier presentation. In any other case it falls back to the generic container
     * lookup.
     */
    protected static PresentationContainer findContainer(Presentation p) {
        if (p instanceof ConstraintParameterPresentation) {
            PresentationContainer container = ((ConstraintParameterPresentation) p)
                    .getContainer();
            if (container instanceof ClassifierPresentation) {
                return (ClassifierPresentation) container;
            } 
            if (container instanceof ConstraintPropertyPresentation) {
                return findContainer(container);
            }
        }
        return AddDependedPresentationsCommand.getContainerOf(p);
    }

    @Override
    public  List<Presentation> collectHiddenPresentations(ProjectModel master, UMLDiagram diagram, List<Element> modelsInDiagram, LabelPresentation target) throws ModelException {
        List<Presentation> diagramPs = super.collectHiddenPresentations(master, diagram, modelsInDiagram, target);
        // The bindings are applied to the collected list in place, and that same list is returned.
        AddSysMLDependedPresentationsCommand.applyConstraintPropertyBindings(diagramPs);
        return diagramPs;
    }

    protected CreateModelPresentationCommand createModelPresentationCommand() {
        CreateSysMLModelPresentationCommand impl = new CreateSysMLModelPresentationCommand();
        // Ports are enabled for block definitions on every presentation this command creates.
        impl.setBlockDefinitionPorts(true);
        return impl;
    }
    
    @Override
    protected boolean isVisibleElement(NamedElement element) {
        if (super.isVisibleElement(element)) {
            return true;
        }
        // An element that isn't supported on the target diagram also counts as visible; only
        // supported elements that the inherited check rejects return false.
        return !AddSysMLDependedPresentationsCommand.isSupportedElement(targetDiagram, element);
    }

}
