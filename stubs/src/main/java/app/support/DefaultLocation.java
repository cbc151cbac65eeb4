/*
 * Stand-in for the host application's viewport: converts a point of the editor component (pixels)
 * into diagram (world) coordinates. The diagram editor implements it.
 */
package app.support;

public interface DefaultLocation {
	double toWorldCoordX(int x);

	double toWorldCoordY(int y);
}
