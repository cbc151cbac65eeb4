/*
 * Lines up constraint parameter presentations along the four sides of their owner and places each
 * parameter's name label beside it. classifyParameter first sorts parameters into top, bottom,
 * left or right lists by the container edge they touch. Each align*Parameters method then spaces
 * its list at attachmentInterval from the owner's bounds. The LabelPresentation overloads cast and
 * forward to the typed versions, so they need ConstraintParameterPresentation arguments. When
 * nothing is selected, getAlignElements falls back to the first block on the diagram.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import com.google.common.collect.Iterables;

import java.util.List;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.golf.geom2D.Rect2D;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jomt.jcontrol.AutoAlignAttachmentCommand;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;

@SuppressWarnings("rawtypes")
public class AutoAlignConstraintParameterCommand extends AutoAlignAttachmentCommand<ConstraintParameterPresentation> {

    @Override
    protected DiagramElement[] getAlignElements(DiagramView context) {
        DiagramElement[] aligns = super.getAlignElements(context);
        // With no selection, the first BlockPresentation on the diagram becomes the target; if
        // there is none, the empty array is returned.
        if (aligns.length == 0) {
            // Used context menu.
            DiagramElement align = (DiagramElement) Iterables.find(context.getDiagram().getPresentations(), BlockPresentation.class::isInstance, null);
            if (align != null) {
                return new DiagramElement[] {align};
            }
        }
        return aligns;
    }

    protected boolean isAlignable(DiagramElement de) {
        // Only constraint parameters are aligned.
        return de instanceof ConstraintParameterPresentation;
    }

    /**
     * Per-parameter alignment is a no-op; placement happens only in the four side methods.
     */
    protected void alignParameter(ConstraintParameterPresentation p) {
        // intentionally empty
    }

    protected void alignLeftParameters(LabelPresentation owner) {
        // A baseY of 0 marks the first parameter. It is placed at frame.y + attachmentInterval/2,
        // and each later one sits one interval lower. Example: with frame.y 100 and an interval of
        // 20, the parameters go to 110, 130 and 150.
        double baseY = 0;
        for (ConstraintParameterPresentation p : (List<ConstraintParameterPresentation>) (List) leftAttachments) {
            Rect2D frame = owner.getBounds();
            double baseX = frame.x;
            if (baseY == 0) {
                baseY = frame.y + attachmentInterval / 2.0;
            } else {
                baseY += attachmentInterval;
            }
            // move takes an offset, so the distance from the parameter's current location to the
            // target point is computed.
            double deltaX = baseX - p.getLocation().getX();
            double deltaY = baseY - p.getLocation().getY();
            p.move(new Point2D(deltaX, deltaY));
            boolean nameVisible = p.isNameVisible();
            boolean typeVisible = p.isTypeVisible();
            // When both name and type are hidden, they are switched on while the label is measured
            // and moved, then switched back off below.
            if (!nameVisible && !typeVisible) {
                p.setNameVisible(true);
                p.setTypeVisible(true);
            }
            LabelPresentation lp = p.getNameLabel();
            // The label ends 4 units left of the parameter and is raised by 1.2 label heights plus
            // 1. Example: with baseX 100 and a label 40 wide and 10 high, x is 56 and y is baseY -
            // 13.
            double x = baseX - lp.getWidth() - 4;
            double y = baseY - lp.getHeight() * 1.2 - 1;
            moveLabel(lp, x, y);
            if (!nameVisible && !typeVisible) {
                p.setNameVisible(nameVisible);
                p.setTypeVisible(typeVisible);
            }
        }

    }

    protected void alignRightParameters(LabelPresentation owner) {
        double baseY = 0;
        for (ConstraintParameterPresentation p : (List<ConstraintParameterPresentation>) (List) rightAttachments) {
            Rect2D frame = owner.getBounds();
            // The parameter's right edge sits flush with the owner's right edge, and its label
            // starts 4 units to the right of the parameter.
            double baseX = frame.getMaxX() - p.getWidth();
            if (baseY == 0) {
                baseY = frame.y + attachmentInterval / 2.0;
            } else {
                baseY += attachmentInterval;
            }
            double deltaX = baseX - p.getLocation().getX();
            double deltaY = baseY - p.getLocation().getY();
            p.move(new Point2D(deltaX, deltaY));
            boolean nameVisible = p.isNameVisible();
            boolean typeVisible = p.isTypeVisible();
            if (!nameVisible && !typeVisible) {
                p.setNameVisible(true);
                p.setTypeVisible(true);
            }
            LabelPresentation lp = p.getNameLabel();
            double x = baseX + p.getWidth() + 4;
            double y = baseY - lp.getHeight() * 1.2 - 1;
            moveLabel(lp, x, y);
            if (!nameVisible && !typeVisible) {
                p.setNameVisible(nameVisible);
                p.setTypeVisible(typeVisible);
            }
        }
    }

    protected void alignTopParameters(LabelPresentation owner) {
        // On top and bottom, the same first-item sentinel steps along x instead of y, and no
        // temporary visibility switch is made.
        double baseX = 0;
        for (ConstraintParameterPresentation p : (List<ConstraintParameterPresentation>) (List) topAttachments) {
            Rect2D frame = owner.getBounds();
            double baseY = frame.getMinY();
            if (baseX == 0) {
                baseX = frame.x + attachmentInterval / 2.0;
            } else {
                baseX += attachmentInterval;
            }
            double deltaX = baseX - p.getLocation().getX();
            double deltaY = baseY - p.getLocation().getY();
            p.move(new Point2D(deltaX, deltaY));
            LabelPresentation lp = p.getNameLabel();
            // The label is centred above the parameter. Example: with baseX 110, a parameter 10
            // wide and a label 30 wide, x = 110 + 5 - 15 = 100.
            double x = baseX + p.getWidth() / 2.0 - lp.getWidth() / 2.0;
            double y = baseY - lp.getHeight() - 4;
            moveLabel(lp, x, y);
        }
    }

    protected void alignBottomParameters(LabelPresentation owner) {
        double baseX = 0;
        for (ConstraintParameterPresentation p : (List<ConstraintParameterPresentation>) (List) bottomAttachments) {
            Rect2D frame = owner.getBounds();
            // The parameter's bottom edge sits flush with the owner's bottom edge; its label is
            // still placed above the parameter.
            double baseY = frame.getMaxY() - p.getHeight();
            if (baseX == 0) {
                baseX = frame.x + attachmentInterval / 2.0;
            } else {
                baseX += attachmentInterval;
            }
            double deltaX = baseX - p.getLocation().getX();
            double deltaY = baseY - p.getLocation().getY();
            p.move(new Point2D(deltaX, deltaY));
            LabelPresentation lp = p.getNameLabel();
            double x = baseX + p.getWidth() / 2.0 - lp.getWidth() / 2.0;
            double y = baseY - lp.getHeight() - 4;
            moveLabel(lp, x, y);
        }
    }

    protected LabelPresentation getLabel(ConstraintParameterPresentation p) {
        return p.getNameLabel();
    }

    protected void classifyParameter(ConstraintParameterPresentation p) {
        Rect2D rect = p.getContainer().getBounds();
        // A parameter counts as on an edge only when its edge is exactly one unit inside the
        // container's edge. The sides are tested in the order top, bottom, left, right, and the
        // first match wins. A parameter matching none stays out of all four lists.
        if (p.getTop() == rect.getMinY() + 1) {
            topAttachments.add(p);

        } else if (p.getBottom() == rect.getMaxY() - 1) {
            bottomAttachments.add(p);

        } else if (p.getLeft() == rect.getMinX() + 1) {
            leftAttachments.add(p);

        } else if (p.getRight() == rect.getMaxX() - 1) {
            rightAttachments.add(p);
        }
    }

    protected LabelPresentation getLabel(LabelPresentation p) {
        return getLabel((ConstraintParameterPresentation) p);
    }

    protected void alignParameter(LabelPresentation p) {
        alignParameter((ConstraintParameterPresentation) p);
    }

    protected void classifyParameter(LabelPresentation p) {
        classifyParameter((ConstraintParameterPresentation) p);
    }
}
