/*
 * Stand-in for the host application's project model: the session of the open project, reached
 * through ApplicationContext.instance.getSession().model. It gives the project's editing domain
 * and wraps the edits of one user action into one undoable step (a transaction).
 */
package net.dalvavo.golf.model;

import org.eclipse.emf.edit.domain.EditingDomain;

public interface ProjectModel extends ProjectContainer {

	/** The project's editing domain (a TransactionalEditingDomain). */
	@Override
	EditingDomain getDomain();

	/** Starts recording the model's changes; a transaction begun inside another one joins it. */
	void beginTransaction();

	/** Ends the outermost transaction: its changes go on the command stack as one undoable command. */
	void commitTransaction();

	/** Rolls back the changes of the open transaction and ends it. */
	void abortTransaction();

	boolean isInTransaction();

	/** Whether each committed transaction also saves the project's resources (off unless set). */
	boolean isAutoSaveEnabled();

	void setAutoSaveEnabled(boolean enabled);
}
