/*
 * Stand-in for the host application's style source: where a copy-style command takes the style
 * from (a presentation).
 */
package net.dalvavo.jmodel;

public interface StyleSource {
	Presentation getPresentation();
}
