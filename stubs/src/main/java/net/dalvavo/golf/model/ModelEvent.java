/*
 * Stand-in for the host application's model event: the model shown by a view has changed (the
 * source is what changed it, such as the command stack).
 */
package net.dalvavo.golf.model;

import java.util.EventObject;

public class ModelEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	public ModelEvent(Object source) {
		super(source);
	}
}
