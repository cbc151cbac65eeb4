/*
 * Stand-in for the host application's port alignment: ports are sorted to the four edges of the
 * shape they are attached to and spread evenly along each edge, centred on it, in one undoable
 * step. The ports are those given with a side (setPresentations, setSide), else the targets
 * (setTargets), else all ports of the selected shapes; the last two are sorted to an edge by
 * classifyLabel: the nearest edge when their position is kept, else the given direction.
 */
package net.dalvavo.jomt.jcontrol;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.support.ApplicationContext;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jview.DiagramView;

public class AutoAlignPortCommand extends AbstractCommand {
	protected List<PortPresentation> leftAttachments = new ArrayList<>();
	protected List<PortPresentation> rightAttachments = new ArrayList<>();
	protected List<PortPresentation> topAttachments = new ArrayList<>();
	protected List<PortPresentation> bottomAttachments = new ArrayList<>();

	private String direction = "left";
	private boolean keepPosition = true;
	private boolean recordUndo = true;
	private Presentation[] targets;
	private Presentation[] presentations;
	private String side;

	/** The edge that ports whose position is not kept go to: left, right, top or bottom. */
	public void setDirection(String direction) {
		this.direction = direction;
	}

	public void setKeepPosition(boolean keepPosition) {
		this.keepPosition = keepPosition;
	}

	/** Whether the alignment is its own undoable step (else it joins the running one). */
	public void setRecordUndo(boolean recordUndo) {
		this.recordUndo = recordUndo;
	}

	/** The ports to sort to the edges and align. */
	public void setTargets(Presentation[] targets) {
		this.targets = targets;
	}

	/** The ports to align on the edge given by setSide. */
	public void setPresentations(Presentation[] presentations) {
		this.presentations = presentations;
	}

	public void setSide(String side) {
		this.side = side;
	}

	@Override
	public void execute() {
		DiagramView view = presentations != null || targets != null ? null
				: ApplicationContext.instance.getCurrentDiagramView();
		leftAttachments.clear();
		rightAttachments.clear();
		topAttachments.clear();
		bottomAttachments.clear();
		if (presentations != null) {
			for (Presentation p : presentations) {
				if (p instanceof PortPresentation) {
					sideList(side).add((PortPresentation) p);
				}
			}
		} else if (targets != null) {
			for (Presentation p : targets) {
				if (p instanceof PortPresentation) {
					classifyLabel((PortPresentation) p);
				}
			}
		} else if (view != null) {
			for (DiagramElement owner : getAlignElements(view)) {
				for (JomtPresentation child : ((Presentation) owner).getChildren()) {
					if (child instanceof PortPresentation) {
						classifyLabel((PortPresentation) child);
					}
				}
			}
		}
		boolean transaction = useTransaction && recordUndo;
		ProjectModel model = transaction ? ApplicationContext.instance.getSession().model : null;
		if (transaction) {
			model.beginTransaction();
		}
		try {
			alignSide(leftAttachments, getLeftComparator(), "left");
			alignSide(rightAttachments, getRightComparator(), "right");
			alignSide(topAttachments, getTopComparator(), "top");
			alignSide(bottomAttachments, getBottomComparator(), "bottom");
			if (transaction) {
				model.commitTransaction();
			}
		} catch (RuntimeException e) {
			if (transaction) {
				model.abortTransaction();
			}
			throw e;
		}
		if (view != null) {
			view.refresh();
		}
	}

	/** The shapes whose ports are aligned: the selected shapes. */
	protected DiagramElement[] getAlignElements(DiagramView context) {
		List<DiagramElement> owners = new ArrayList<>();
		for (DiagramElement element : context.getSelectedElements()) {
			if (element instanceof RectPresentation && !(element instanceof PortPresentation)) {
				owners.add(element);
			}
		}
		return owners.toArray(new DiagramElement[0]);
	}

	/** Adds the port to the list of its edge: the nearest one when its position is kept, else the direction's. */
	protected void classifyLabel(LabelPresentation port) {
		RectPresentation owner = owner(port);
		if (!keepPosition || owner == null) {
			sideList(direction).add((PortPresentation) port);
			return;
		}
		double cx = port.getLocation().x + port.getWidth() / 2;
		double cy = port.getLocation().y + port.getHeight() / 2;
		Point2D o = owner.getLocation();
		double left = Math.abs(cx - o.x);
		double right = Math.abs(o.x + owner.getWidth() - cx);
		double top = Math.abs(cy - o.y);
		double bottom = Math.abs(o.y + owner.getHeight() - cy);
		double min = Math.min(Math.min(left, right), Math.min(top, bottom));
		String nearest = min == left ? "left" : min == right ? "right" : min == top ? "top" : "bottom";
		sideList(nearest).add((PortPresentation) port);
	}

	/** Port orders: top to bottom, left to right, then by name, then front to back. */
	protected final Comparator<PortPresentation> yOrder = Comparator.comparingDouble(p -> p.getLocation().y);
	protected final Comparator<PortPresentation> xOrder = Comparator.comparingDouble(p -> p.getLocation().x);
	protected final Comparator<PortPresentation> secondaryOrder = Comparator.comparing(PortPresentation::getName,
			Comparator.nullsFirst(Comparator.naturalOrder()));
	protected final Comparator<PortPresentation> tertiaryOrder = Comparator.comparingInt(PortPresentation::getDepth);

	protected Comparator<? super PortPresentation> getLeftComparator() {
		return yOrder.thenComparing(secondaryOrder).thenComparing(tertiaryOrder);
	}

	protected Comparator<? super PortPresentation> getRightComparator() {
		return yOrder.thenComparing(secondaryOrder).thenComparing(tertiaryOrder);
	}

	protected Comparator<? super PortPresentation> getTopComparator() {
		return xOrder.thenComparing(secondaryOrder).thenComparing(tertiaryOrder);
	}

	protected Comparator<? super PortPresentation> getBottomComparator() {
		return xOrder.thenComparing(secondaryOrder).thenComparing(tertiaryOrder);
	}

	private List<PortPresentation> sideList(String name) {
		if ("right".equals(name)) {
			return rightAttachments;
		}
		if ("top".equals(name)) {
			return topAttachments;
		}
		if ("bottom".equals(name)) {
			return bottomAttachments;
		}
		return leftAttachments;
	}

	private static RectPresentation owner(Presentation port) {
		return port.getContainer();
	}

	/** Spreads the ports of one edge evenly along it, per owner, in the comparator's order. */
	private void alignSide(List<PortPresentation> ports, Comparator<? super PortPresentation> order, String edge) {
		Map<RectPresentation, List<PortPresentation>> byOwner = new LinkedHashMap<>();
		for (PortPresentation port : ports) {
			RectPresentation owner = owner(port);
			if (owner != null) {
				byOwner.computeIfAbsent(owner, o -> new ArrayList<>()).add(port);
			}
		}
		for (Map.Entry<RectPresentation, List<PortPresentation>> entry : byOwner.entrySet()) {
			RectPresentation owner = entry.getKey();
			List<PortPresentation> sorted = new ArrayList<>(entry.getValue());
			sorted.sort(order);
			Point2D o = owner.getLocation();
			boolean vertical = "left".equals(edge) || "right".equals(edge);
			double length = vertical ? owner.getHeight() : owner.getWidth();
			for (int i = 0; i < sorted.size(); i++) {
				PortPresentation port = sorted.get(i);
				double along = length * (i + 1) / (sorted.size() + 1);
				double x;
				double y;
				if (vertical) {
					x = ("left".equals(edge) ? o.x : o.x + owner.getWidth()) - port.getWidth() / 2;
					y = o.y + along - port.getHeight() / 2;
				} else {
					x = o.x + along - port.getWidth() / 2;
					y = ("top".equals(edge) ? o.y : o.y + owner.getHeight()) - port.getHeight() / 2;
				}
				port.setLocation(new Point2D(x, y));
			}
		}
	}
}
