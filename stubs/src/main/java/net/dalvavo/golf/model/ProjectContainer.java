/*
 * Stand-in for the host application's project container: what holds a project's models and gives
 * their editing domain.
 */
package net.dalvavo.golf.model;

import org.eclipse.emf.edit.domain.EditingDomain;

public interface ProjectContainer {
	EditingDomain getDomain();
}
