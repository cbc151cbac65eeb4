/*
 * Stand-in for the host application's viewport: converts a point of the editor component (pixels)
 * into diagram (world) coordinates. A new one is the default viewport, where a pixel is one unit
 * of the diagram from its origin; each diagram editor keeps one (DiagramView.getViewport()).
 */
package app.support;

public class DefaultLocation {
	public double toWorldCoordX(int x) {
		return x;
	}

	public double toWorldCoordY(int y) {
		return y;
	}
}
