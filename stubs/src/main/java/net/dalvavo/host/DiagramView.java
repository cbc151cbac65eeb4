/*
 * Stand-in for the host application's diagram editor: the host draws the diagrams, this view draws
 * them plainly. Each shape is a rectangle at its location and size with its text, each link a
 * line between the centres of its ends.
 */
package net.dalvavo.host;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;

import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jmodel.UMLDiagram;

final class DiagramView extends JComponent {
	private static final long serialVersionUID = 1L;
	private final UMLDiagram diagram;
	private final AdapterFactoryItemDelegator labels;

	DiagramView(UMLDiagram diagram, AdapterFactoryItemDelegator labels) {
		this.diagram = diagram;
		this.labels = labels;
		setBackground(Color.WHITE);
		setOpaque(true);
	}

	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setColor(getBackground());
		g2.fillRect(0, 0, getWidth(), getHeight());
		g2.setColor(Color.BLACK);
		for (Presentation presentation : diagram.getPresentations()) {
			if (presentation.isVisible() && presentation instanceof ConnectorPresentation) {
				Rectangle2D source = bounds(((ConnectorPresentation) presentation).getSourcePresentation());
				Rectangle2D target = bounds(((ConnectorPresentation) presentation).getTargetPresentation());
				if (source != null && target != null) {
					g2.drawLine((int) source.getCenterX(), (int) source.getCenterY(), (int) target.getCenterX(),
							(int) target.getCenterY());
				}
			} else if (presentation.isVisible() && presentation instanceof RectPresentation) {
				Rectangle2D box = bounds((JomtPresentation) presentation);
				if (box == null) {
					continue;
				}
				g2.drawRect((int) box.getX(), (int) box.getY(), (int) box.getWidth(), (int) box.getHeight());
				String text = presentation.getModel() != null ? HostMain.label(labels, presentation.getModel())
						: diagram.getName();
				g2.drawString(text, (int) box.getX() + 4, (int) box.getY() + g2.getFontMetrics().getAscent() + 2);
			}
		}
	}

	private static Rectangle2D bounds(JomtPresentation presentation) {
		if (!(presentation instanceof RectPresentation) || presentation.getLocation() == null) {
			return null;
		}
		RectPresentation rect = (RectPresentation) presentation;
		return new Rectangle2D.Double(presentation.getLocation().x, presentation.getLocation().y, rect.getWidth(),
				rect.getHeight());
	}
}
