/*
 * Stand-in for the host application's dependency presentation implementations: a line from the
 * client's shape to the supplier's, of the dependency's kind (kept as a link presentation).
 */
package net.dalvavo.jmodel.impl;

import net.dalvavo.jmodel.DependencyPresentation;
import net.dalvavo.jmodel.RealizationPresentation;
import net.dalvavo.jmodel.UsagePresentation;

public class DependencyPresentationImpl extends LinePresentationImpl implements DependencyPresentation {

	protected DependencyPresentationImpl() {
		super();
	}

	/** A realization's line. */
	public static class Realization extends DependencyPresentationImpl implements RealizationPresentation {
	}

	/** A usage's line. */
	public static class Usage extends DependencyPresentationImpl implements UsagePresentation {
	}
}
