/*
 * Stand-in for the host application's diagram reference: a diagram with the location (viewport)
 * that an editor opens it at.
 */
package net.dalvavo.jmodel;

import app.support.DefaultLocation;

import net.dalvavo.dd.di.Diagram;

public class DiagramReference {
	private final Diagram diagram;
	private final DefaultLocation location;

	public DiagramReference(Diagram diagram, DefaultLocation location) {
		this.diagram = diagram;
		this.location = location;
	}

	public Diagram getDiagram() {
		return diagram;
	}

	public DefaultLocation getLocation() {
		return location;
	}
}
