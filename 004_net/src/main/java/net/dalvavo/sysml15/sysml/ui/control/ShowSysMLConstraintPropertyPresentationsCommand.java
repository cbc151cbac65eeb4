/*
 * Shows constraint properties, meaning parts typed by a class that has a constraint block, inside
 * a container shape. On parametric diagrams the container is the shape of the diagram's context
 * element.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.sysml.support.ConstraintBlockUtil;

import java.util.List;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.PresentationUtil;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;

import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;

public class ShowSysMLConstraintPropertyPresentationsCommand extends ShowSysMLPartPresentationsCommand {

    @Override
    protected JomtPresentation getContainerPresentation() {
        Diagram diagram;
        // On a parametric diagram, returns the first presentation of the context element whose
        // container equals the diagram itself; otherwise, or when none matches, the inherited
        // lookup is used.
        if (selectedPresentation != null && ((diagram = selectedPresentation.getDiagram()) instanceof SysMLParametricDiagram)) {
            for (Presentation p : (List<Presentation>) (List) PresentationUtil.getPresentations(
                    ((SysMLParametricDiagram) diagram).getContextElement())) {
                if (diagram.equals(p.getContainer())) {
                    return (JomtPresentation) p;
                }
            }
        }
        return super.getContainerPresentation();
    }

    @Override
    protected boolean isDisplayablePart(Property p) {
        Type type = p.getType();
        // Only properties typed by a UML Class that ConstraintBlockUtil reports as having a
        // constraint block are shown; untyped properties give false.
        return type instanceof org.eclipse.uml2.uml.Class &&
                ConstraintBlockUtil.hasConstraintBlock((org.eclipse.uml2.uml.Class) type);
    }
}
