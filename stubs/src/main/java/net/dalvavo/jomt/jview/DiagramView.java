/*
 * Stand-in for the host application's diagram editor: the Swing component that shows one diagram
 * plainly (a shape as a rectangle with its text and the attributes it shows, a link as a line
 * between the centres of its ends with its name, the selection outlined), keeps the selection and hands the
 * mouse, keys and drops to its modes. A press goes to the tool mode chosen on the tool bar, else
 * to the first mode of the list that accepts it, else to the selection mode; that mode then gets
 * the whole gesture.
 */
package net.dalvavo.jomt.jview;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import javax.swing.JComponent;

import app.support.BoundingBox;
import app.support.DefaultLocation;

import support.PreviewLinePresentation;

import org.eclipse.emf.ecore.EObject;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.Mode;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.jomt.jcontrol.mode.DiagramDnDMode;
import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.SelectionManager;

public class DiagramView extends JComponent {
	private static final long serialVersionUID = 1L;
	/** How far (pixels) from a line a click still hits it. */
	private static final double LINE_TOLERANCE = 4;

	private final UMLDiagram diagram;
	private final Function<Object, String> labels;
	private final Set<DiagramElement> selection = new LinkedHashSet<>();
	private final List<BoundingBox> overlays = new ArrayList<>();
	private final List<Mode> modes = new ArrayList<>();
	private final DefaultLocation viewport = new DefaultLocation();
	private Mode selectionMode;
	private Mode toolMode;
	private Mode activeMode;
	private ModeToolBar toolBar;

	public DiagramView(UMLDiagram diagram, Function<Object, String> labels) {
		this.diagram = diagram;
		this.labels = labels;
		setBackground(Color.WHITE);
		setOpaque(true);
		setFocusable(true);
		setPreferredSize(new Dimension(1600, 1200));
		Dispatcher dispatcher = new Dispatcher();
		addMouseListener(dispatcher);
		addMouseMotionListener(dispatcher);
		addKeyListener(dispatcher);
	}

	/** Installs the modes that the diagram's view creates; a mode that handles drops gets them. */
	public void setModes(List<Mode> modes, Mode selectionMode) {
		this.modes.clear();
		this.modes.addAll(modes);
		this.selectionMode = selectionMode;
		setDropTarget(null);
		for (Mode mode : modes) {
			mode.setEditor(this);
			// without a display (a test) there are no drops
			if (mode instanceof DropTargetListener && getDropTarget() == null && !GraphicsEnvironment.isHeadless()) {
				setDropTarget(new DropTarget(this, (DropTargetListener) mode));
			}
		}
		if (selectionMode != null) {
			selectionMode.setEditor(this);
		}
	}

	/** The editor's tools, listed under the key (null: selecting only). */
	public void setToolBar(String key) {
		toolBar = new ModeToolBar(key, this);
	}

	public ModeToolBar getToolBar() {
		return toolBar;
	}

	public List<Mode> getModes() {
		return modes;
	}

	/** The creation tool chosen on the tool bar, or null to go back to selecting. */
	public void setToolMode(Mode mode) {
		toolMode = mode;
		if (mode != null) {
			mode.setEditor(this);
		}
	}

	public UMLDiagram getDiagram() {
		return diagram;
	}

	/** The root element shown by this view: its diagram. */
	public EObject getRootElement() {
		return diagram;
	}

	public JComponent getComponent() {
		return this;
	}

	public DiagramElement[] getSelectedElements() {
		return selection.toArray(new DiagramElement[0]);
	}

	/** The model elements of the selected presentations (the diagram's context when none is). */
	public Object[] getSelectedModels() {
		List<Object> models = new ArrayList<>();
		for (DiagramElement element : selection) {
			if (element instanceof Presentation && ((Presentation) element).getModel() != null) {
				models.add(((Presentation) element).getModel());
			}
		}
		return models.toArray();
	}

	/** Replaces the selection with the given diagram elements (others are left out). */
	public void select(Object... elements) {
		selection.clear();
		for (Object element : elements) {
			if (element instanceof DiagramElement) {
				selection.add((DiagramElement) element);
			}
		}
		SelectionManager.getInstance().setSelection(selection);
		repaint();
	}

	public void addToSelection(DiagramElement element) {
		selection.add(element);
		SelectionManager.getInstance().setSelection(selection);
		repaint();
	}

	public boolean isSelected(DiagramElement element) {
		return selection.contains(element);
	}

	/** Drops from the selection what is no longer on the diagram and repaints. */
	public void refresh() {
		selection.removeIf(element -> !diagram.getPresentations().contains(element));
		revalidate();
		repaint();
	}

	/** Ends an in-place text edit; this editor edits names in the property view, so it only takes the focus back. */
	public void stopEditing() {
		requestFocusInWindow();
	}

	/** The viewport that converts this editor's pixel points to diagram coordinates. */
	public DefaultLocation getViewport() {
		return viewport;
	}

	public double toWorldCoordX(int x) {
		return viewport.toWorldCoordX(x);
	}

	public double toWorldCoordY(int y) {
		return viewport.toWorldCoordY(y);
	}

	/** The visible presentation at the point: the front-most shape, or a link passing near it. */
	public JomtPresentation findPresentationAt(Point2D point) {
		List<Presentation> presentations = new ArrayList<>(diagram.getPresentations());
		presentations.sort(Comparator.comparingInt(Presentation::getDepth));
		for (Presentation presentation : presentations) {
			if (presentation.isVisible() && presentation instanceof ConnectorPresentation) {
				Line2D line = line((ConnectorPresentation) presentation);
				if (line != null && line.ptSegDist(point.x, point.y) <= LINE_TOLERANCE) {
					return (JomtPresentation) presentation;
				}
			}
		}
		for (Presentation presentation : presentations) {
			if (presentation.isVisible() && presentation instanceof RectPresentation
					&& contains((RectPresentation) presentation, point)) {
				return (JomtPresentation) presentation;
			}
		}
		return null;
	}

	public static boolean contains(RectPresentation presentation, Point2D point) {
		Point2D location = presentation.getLocation();
		return location != null && point.x >= location.x && point.y >= location.y
				&& point.x <= location.x + presentation.getWidth() && point.y <= location.y + presentation.getHeight();
	}

	private static Line2D line(ConnectorPresentation link) {
		JomtPresentation source = link.getSourcePresentation();
		JomtPresentation target = link.getTargetPresentation();
		if (!(source instanceof RectPresentation) || !(target instanceof RectPresentation)
				|| source.getLocation() == null || target.getLocation() == null) {
			return null;
		}
		return new Line2D.Double(centerX((RectPresentation) source), centerY((RectPresentation) source),
				centerX((RectPresentation) target), centerY((RectPresentation) target));
	}

	private static double centerX(RectPresentation p) {
		return p.getLocation().x + p.getWidth() / 2;
	}

	private static double centerY(RectPresentation p) {
		return p.getLocation().y + p.getHeight() / 2;
	}

	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setColor(getBackground());
		g2.fillRect(0, 0, getWidth(), getHeight());
		List<Presentation> presentations = new ArrayList<>(diagram.getPresentations());
		// back to front: a lower depth is nearer the front
		presentations.sort(Comparator.comparingInt(Presentation::getDepth).reversed());
		for (Presentation presentation : presentations) {
			if (!presentation.isVisible()) {
				continue;
			}
			g2.setColor(selection.contains(presentation) ? Color.BLUE : Color.BLACK);
			if (presentation instanceof ConnectorPresentation) {
				Line2D line = line((ConnectorPresentation) presentation);
				if (line != null) {
					g2.draw(line);
					net.dalvavo.jmodel.LabelPresentation name = ((ConnectorPresentation) presentation).getNameLabel();
					if (name.isVisible() && !name.getName().isEmpty()) {
						g2.drawString(name.getName(), (int) name.getLocation().x, (int) (name.getLocation().y + name.getHeight()));
					}
				}
			} else if (presentation instanceof RectPresentation && ((RectPresentation) presentation).getLocation() != null) {
				RectPresentation rect = (RectPresentation) presentation;
				int x = (int) rect.getLocation().x;
				int y = (int) rect.getLocation().y;
				g2.setColor(getBackground());
				g2.fillRect(x, y, (int) rect.getWidth(), (int) rect.getHeight());
				g2.setColor(selection.contains(presentation) ? Color.BLUE : Color.BLACK);
				g2.drawRect(x, y, (int) rect.getWidth(), (int) rect.getHeight());
				String text = presentation.getModel() != null ? labels.apply(presentation.getModel()) : diagram.getName();
				g2.drawString(String.valueOf(text), x + 4, y + g2.getFontMetrics().getAscent() + 2);
				if (presentation instanceof net.dalvavo.jmodel.ClassifierPresentation
						&& presentation.getModel() instanceof org.eclipse.uml2.uml.Classifier) {
					// the attributes that the box shows, one a line under its name
					int line = 1;
					for (org.eclipse.uml2.uml.Property attribute : ((org.eclipse.uml2.uml.Classifier) presentation.getModel()).getAttributes()) {
						if (((net.dalvavo.jmodel.ClassifierPresentation) presentation).isVisible(attribute)) {
							g2.drawString(String.valueOf(attribute.getName()), x + 8,
									y + g2.getFontMetrics().getAscent() + 2 + line++ * g2.getFontMetrics().getHeight());
						}
					}
				}
			}
		}
		paintOverlays(g2);
		paintFeedback(g2);
	}

	/** Draws the feedback box over the diagram until it is removed. */
	public void addOverlay(BoundingBox box) {
		if (!overlays.contains(box)) {
			overlays.add(box);
		}
		repaint();
	}

	public void removeOverlay(BoundingBox box) {
		overlays.remove(box);
		repaint();
	}

	private void paintOverlays(Graphics2D g2) {
		g2.setColor(Color.BLUE);
		for (BoundingBox box : overlays) {
			if (box.width <= 0 || box.height <= 0) {
				continue;
			}
			java.awt.Rectangle r = new java.awt.Rectangle((int) box.x, (int) box.y, (int) box.width, (int) box.height);
			if (box.getFillStyle() != 0) {
				g2.fill(r);
			}
			g2.setStroke(box.getLineStyle() == 0 ? new java.awt.BasicStroke(box.getLineWidth())
					: new java.awt.BasicStroke(box.getLineWidth(), java.awt.BasicStroke.CAP_BUTT, java.awt.BasicStroke.JOIN_MITER, 10f, new float[] { 4f, 4f }, 0f));
			g2.draw(r);
		}
	}

	/** Draws the drag feedback of the drop modes: their visible preview lines, end markers as dots. */
	private void paintFeedback(Graphics2D g2) {
		for (Mode mode : modes) {
			if (!(mode instanceof DiagramDnDMode)) {
				continue;
			}
			for (Object item : ((DiagramDnDMode) mode).getLayer()) {
				if (!(item instanceof PreviewLinePresentation) || !((PreviewLinePresentation) item).isVisible()) {
					continue;
				}
				PreviewLinePresentation line = (PreviewLinePresentation) item;
				Point2D[] points = line.getPoints();
				g2.setColor(Color.RED);
				g2.setStroke(new BasicStroke(line.getThickness()));
				for (int i = 1; i < points.length; i++) {
					g2.draw(new Line2D.Double(points[i - 1].x, points[i - 1].y, points[i].x, points[i].y));
				}
				for (int end = 0; end < 2 && points.length > 0; end++) {
					Point2D at = points[end == 0 ? 0 : points.length - 1];
					int size = line.getAnchor(end);
					g2.fillOval((int) at.x - size / 2, (int) at.y - size / 2, size, size);
				}
				g2.setStroke(new BasicStroke());
			}
		}
	}

		/** The mode that gets a press: the tool, else the first mode that accepts it, else selection. */
	private Mode modeFor(MouseEvent event) {
		if (toolMode != null) {
			return toolMode;
		}
		return modes.stream().filter(mode -> !(mode instanceof DropTargetListener) && mode.accepts(event)).findFirst()
				.orElse(selectionMode);
	}

	private Mode idleMode() {
		return toolMode != null ? toolMode : selectionMode;
	}

	private class Dispatcher implements MouseListener, MouseMotionListener, KeyListener {
		@Override
		public void mousePressed(MouseEvent e) {
			requestFocusInWindow();
			activeMode = modeFor(e);
			if (activeMode != null) {
				activeMode.mousePressed(e);
			}
		}

		@Override
		public void mouseReleased(MouseEvent e) {
			if (activeMode != null) {
				activeMode.mouseReleased(e);
			}
			// where the release is the popup trigger, the popup mode gets it as its press
			Mode popup = e.isPopupTrigger() && toolMode == null ? modeFor(e) : null;
			if (popup != null && popup != activeMode && popup != selectionMode) {
				popup.mousePressed(e);
			}
		}

		@Override
		public void mouseClicked(MouseEvent e) {
			if (activeMode != null) {
				activeMode.mouseClicked(e);
			}
		}

		@Override
		public void mouseDragged(MouseEvent e) {
			if (activeMode != null) {
				activeMode.mouseDragged(e);
			}
		}

		@Override
		public void mouseMoved(MouseEvent e) {
			Mode mode = idleMode();
			if (mode != null) {
				mode.mouseMoved(e);
			}
		}

		@Override
		public void mouseEntered(MouseEvent e) {
			Mode mode = idleMode();
			if (mode != null) {
				mode.mouseEntered(e);
			}
		}

		@Override
		public void mouseExited(MouseEvent e) {
			Mode mode = idleMode();
			if (mode != null) {
				mode.mouseExited(e);
			}
		}

		@Override
		public void keyPressed(KeyEvent e) {
			if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
				setToolMode(null);
				return;
			}
			Mode mode = idleMode();
			if (mode != null) {
				mode.keyPressed(e);
			}
		}

		@Override
		public void keyReleased(KeyEvent e) {
			Mode mode = idleMode();
			if (mode != null) {
				mode.keyReleased(e);
			}
		}

		@Override
		public void keyTyped(KeyEvent e) {
			Mode mode = idleMode();
			if (mode != null) {
				mode.keyTyped(e);
			}
		}
	}
}
