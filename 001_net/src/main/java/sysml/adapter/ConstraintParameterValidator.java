/*
 * Checks where constraint parameter presentations sit, and snaps points onto a frame edge. Each
 * public validate method runs a private predicate. Only when that predicate fails and a diagnostic
 * chain is given does it add one ERROR diagnostic under the notation source, with its own code: 1
 * for no container, 2 for an unsuitable container and 3 for detachment from the frame. The
 * container and attachment checks both pass when there is no container, so only code 1 reports
 * that case.
 */
package sysml.adapter;

import java.awt.geom.Line2D;
import java.util.Map;

import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.util.EObjectValidator;

public class ConstraintParameterValidator {

	/**
	 * Fails only when the presentation has no container. The diagnostic then carries just the
	 * presentation, because there is no container to name.
	 */
	public static boolean validateMustHaveContainer(ConstraintParameterPresentation constraintParameterPresentation, DiagnosticChain diagnostics, Map<Object, Object> context) {
        boolean result = constraintParameterPresentation.getContainer() != null;
        if (!result && diagnostics != null) {
            // Code 1 identifies this rule under the notation source.
            diagnostics.add(DiagnosticFactory.create(Diagnostic.ERROR, "net.dalvavo.sysml15.sysml.notation", 1, EcorePlugin.INSTANCE.getString("_UI_GenericInvariant_diagnostic", new Object[] { "validateMustHaveContainer", EObjectValidator.getObjectLabel(constraintParameterPresentation, context)}), new Object[] { constraintParameterPresentation }, context));
        }
        return result;
    }

	/**
	 * The predicate returns only a boolean, so the container is fetched again here. Both objects
	 * go into the diagnostic so either can be found from the report.
	 */
	public static boolean validateContainerIsSuitable(ConstraintParameterPresentation constraintParameterPresentation, DiagnosticChain diagnostics, Map<Object, Object> context) {
        boolean result = isContainerSuitable(constraintParameterPresentation);
        if (!result && diagnostics != null) {
            PresentationContainer container = constraintParameterPresentation.getContainer();

            diagnostics.add
                (DiagnosticFactory.create
                   (Diagnostic.ERROR,
                    "net.dalvavo.sysml15.sysml.notation",
                    2,
                    EcorePlugin.INSTANCE.getString("_UI_GenericInvariant_diagnostic", new Object[] { "validateContainerIsSuitable", EObjectValidator.getObjectLabel(constraintParameterPresentation, context), EObjectValidator.getObjectLabel(container, context)}),
                    new Object[] { constraintParameterPresentation, container },
                    context));
        }
        return result;

    }

	/**
	 * A null container passes here so that only the missing-container rule reports it. Otherwise
	 * only a block or a constraint property presentation may hold a parameter.
	 */
	private static boolean isContainerSuitable(
			ConstraintParameterPresentation constraintParameterPresentation) {
		PresentationContainer container = constraintParameterPresentation.getContainer();
		return container == null || container instanceof BlockPresentation
				|| container instanceof ConstraintPropertyPresentation;
	}

	public static boolean validateAttachedToFrame(ConstraintParameterPresentation constraintParameterPresentation, DiagnosticChain diagnostics, Map<Object, Object> context) {
        boolean result = isAttachedToFrame(constraintParameterPresentation);
        if (!result && diagnostics != null) {
            PresentationContainer container = constraintParameterPresentation.getContainer();
            diagnostics.add
                (DiagnosticFactory.create
                   (Diagnostic.ERROR,
                    "net.dalvavo.sysml15.sysml.notation",
                    3,
                    EcorePlugin.INSTANCE.getString("_UI_GenericInvariant_diagnostic", new Object[] { "validateAttachedToFrame", EObjectValidator.getObjectLabel(constraintParameterPresentation, context), EObjectValidator.getObjectLabel(container, context)}),
                    new Object[] { constraintParameterPresentation, container },
                    context));
        }
        return result;

    }

	private static boolean isAttachedToFrame(ConstraintParameterPresentation constraintParameterPresentation) {
		PresentationContainer container = constraintParameterPresentation.getContainer();
		if (container == null) {
			return true;
		}
		// 14 by 14 is the parameter's size and also the tolerance: the location may lie at most 14
		// units from its snapped position on each axis.
		final double WIDTH = 14.0, HEIGHT = 14.0;
		Point2D pt = constraintParameterPresentation.getLocation();
		Point2D snapPt = snapToFrameEdge(new Point2D(pt.x, pt.y), container, WIDTH, HEIGHT);
		// Example with a container at (0,0) sized 100 by 100: a parameter at (3,50) snaps to
		// (1,50), off by 2 and 0, so it is attached. One at (50,40) snaps to (50,1), 39 units off
		// vertically, so it is not attached.
		return !(WIDTH < Math.abs(pt.x - snapPt.x)) && !(HEIGHT < Math.abs(pt.y - snapPt.y));
	}

	/**
	 * snaps point to the nearest frame edge of the given rectangle
	 *
	 * @param rect
	 *            rectangle having edges to which point should be snapped
	 */
	public static Point2D snapToFrameEdge(Point2D point,
			RectPresentation rect, double w, double h) {
		// Works on a new point, so assigning snapPt.x or snapPt.y never moves the caller's point.
		Point2D snapPt = new Point2D(point);
		Point2D rectPt = rect.getLocation();
		boolean nearVert = false;
		// Line2D.ptLineDist measures the distance to the infinite line through each edge, not to
		// the segment. A point beyond a corner is therefore measured against the extended edges.
		double toL = Line2D.ptLineDist(rectPt.x, rectPt.y, rectPt.x, rect.getMaxY(), point.x, point.y), toT = Line2D
				.ptLineDist(rectPt.x, rectPt.y, rect.getMaxX(), rectPt.y,
						point.x, point.y), toR = Line2D.ptLineDist(rect.getMaxX(),
						rectPt.y, rect.getMaxX(), rect.getMaxY(), point.x, point.y), toB = Line2D
				.ptLineDist(rectPt.x, rect.getMaxY(), rect.getMaxX(),
						rect.getMaxY(), point.x, point.y);
		// The comparison is strict, so a tie goes to the top and bottom edges.
		if (Math.min(toL, toR) < Math.min(toT, toB)) {
			nearVert = true;
		}
		if (nearVert) { // L and R
			if (toL < toR) {
				snapPt.x = rectPt.x + 1.0;
			} else {
				// On the right edge the 14-unit square plus one unit of margin is kept inside the
				// frame, so the left side of the square sits 15 units in from the edge.
				snapPt.x = rect.getMaxX() - 14.0
						- 1.0;
			}
			// The coordinate along the chosen edge is kept unless the square would stick out. In
			// that case it is clamped to one unit below the top, or to 15 units above the bottom.
			if (point.y < rect.getMinY()) {
				snapPt.y = rect.getMinY() + 1.0;
			} else {
				if (point.y > rect.getMaxY() - 14.0) {
					snapPt.y = rect.getMaxY() - 14.0
							- 1.0;
				}
			}
		} else { // T and B
			// Top snaps one unit inside. Bottom leaves room for the 14-unit height plus one unit.
			if (toT < toB) {
				snapPt.y = rectPt.y + 1.0;
			} else {
				snapPt.y = rect.getMaxY() - 14.0
						- 1.0;
			}
			if (point.x < rect.getMinX()) {
				snapPt.x = rect.getMinX() + 1.0;
			} else {
				if (point.x > rect.getMaxX() - 14.0) {
					snapPt.x = rect.getMaxX() - 14.0
							- 1.0;
				}
			}
		}
		return snapPt;
	}

}
