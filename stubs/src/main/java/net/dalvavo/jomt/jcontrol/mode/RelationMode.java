/*
 * Stand-in for the host application's link reshaping mode: dragging an end of a selected link
 * (a line drawn between the centres of its ends) onto another shape reconnects that end, as one
 * undoable step, through the reconnection command (the plug-in's, named in its menu resources).
 */
package net.dalvavo.jomt.jcontrol.mode;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;

import app.support.ApplicationContext;
import app.support.ItemProvider;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.CommandEvent;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.jmodel.BinaryRelationPresentation;
import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jcontrol.ModRelationPntsCommand;

public class RelationMode extends DiagramMode {
	/** How near (pixels) to a point of the line a press grabs it. */
	private static final double HANDLE = 6;
	/** The key under which a plug-in's menu resources name its link reconnection command. */
	public static final String MOD_RELATION_KEY = "diagramview.command.mod_relation_pnts";
	/** The index of the grabbed point of the line (0 is the source end), or -1. */
	protected int selectedIndex = -1;
	private ConnectorPresentation link;

	@Override
	public boolean accepts(MouseEvent event) {
		if (!SwingUtilities.isLeftMouseButton(event) || event.isPopupTrigger()) {
			return false;
		}
		Point2D point = toWorld(event);
		for (DiagramElement element : editor.getSelectedElements()) {
			if (element instanceof ConnectorPresentation) {
				Point2D[] points = points((ConnectorPresentation) element);
				int nearest = nearest(points, point);
				if (nearest >= 0 && isEndpoint(new ItemProvider(element, adapterFactory()), nearest, points)) {
					link = (ConnectorPresentation) element;
					selectedIndex = nearest;
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void mouseReleased(MouseEvent event) {
		if (link == null) {
			return;
		}
		JomtPresentation drop = findPresentationAt(toWorld(event));
		ConnectorPresentation moved = link;
		boolean source = !(link instanceof BinaryRelationPresentation) ? selectedIndex == 0
				: hasSourceSelected((BinaryRelationPresentation) link);
		if (drop instanceof RectPresentation && drop != link.getSourcePresentation() && drop != link.getTargetPresentation()) {
			ModRelationPntsCommand command = createModRelationPntsCommand();
			command.setRelationPresentation(moved);
			if (source) {
				command.setNewSource(drop);
			} else {
				command.setNewTarget(drop);
			}
			dispatch(new CommandEvent(editor, event.getID(), "ModRelationPnts", command, event.getModifiers()));
		}
		link = null;
		selectedIndex = -1;
	}

	/** The reconnection command: the one a plug-in's menu resources name under MOD_RELATION_KEY, else the host's. */
	protected ModRelationPntsCommand createModRelationPntsCommand() {
		String id = PopupMenus.find(MOD_RELATION_KEY);
		try {
			return id == null ? new ModRelationPntsCommand()
					: (ModRelationPntsCommand) Class.forName(id + "Command").getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("No command " + id + "Command", e);
		}
	}

	/** Whether the grabbed point is an end of the link (the first or the last point). */
	protected boolean isEndpoint(ItemProvider selection, int nearestIndex, Point2D[] points) {
		return nearestIndex == 0 || nearestIndex == points.length - 1;
	}

	/** Whether the grabbed end is the source end. */
	protected boolean hasSourceSelected(BinaryRelationPresentation selection) {
		return selectedIndex == 0;
	}

	private static Point2D[] points(ConnectorPresentation link) {
		if (!(link.getSourcePresentation() instanceof RectPresentation) || !(link.getTargetPresentation() instanceof RectPresentation)) {
			return new Point2D[0];
		}
		return new Point2D[] { center((RectPresentation) link.getSourcePresentation()),
				center((RectPresentation) link.getTargetPresentation()) };
	}

	private static Point2D center(RectPresentation p) {
		return new Point2D(p.getLocation().x + p.getWidth() / 2, p.getLocation().y + p.getHeight() / 2);
	}

	private static int nearest(Point2D[] points, Point2D point) {
		for (int i = 0; i < points.length; i++) {
			if (points[i].distance(point.x, point.y) <= HANDLE) {
				return i;
			}
		}
		return -1;
	}

	static AdapterFactory adapterFactory() {
		EditingDomain domain = ApplicationContext.instance != null ? ApplicationContext.instance.getSession().model.getDomain() : null;
		return domain instanceof AdapterFactoryEditingDomain ? ((AdapterFactoryEditingDomain) domain).getAdapterFactory() : null;
	}
}
