/*
 * Stand-in for the host application's project model over the project's editing domain: a
 * transaction records the changes made to the domain's resource set with an EMF ChangeRecorder;
 * commit puts them on the command stack as one undoable command, abort rolls them back.
 */
package net.dalvavo.golf.model.impl;

import net.dalvavo.golf.model.ProjectModel;

import org.eclipse.emf.common.command.AbstractCommand;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.emf.ecore.change.util.ChangeRecorder;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

public class ProjectModelImpl implements ProjectModel {
	private final TransactionalEditingDomain domain;
	private ChangeRecorder recorder;
	private int depth;
	private boolean autoSave;

	public ProjectModelImpl(TransactionalEditingDomain domain) {
		this.domain = domain;
	}

	@Override
	public EditingDomain getDomain() {
		return domain;
	}

	@Override
	public void beginTransaction() {
		if (depth++ == 0) {
			recorder = new ChangeRecorder(domain.getResourceSet());
			setStackInTransaction(true);
		}
	}

	@Override
	public void commitTransaction() {
		if (depth == 0 || --depth > 0) {
			return;
		}
		ChangeDescription change = endRecording();
		if (!change.getObjectChanges().isEmpty() || !change.getResourceChanges().isEmpty()) {
			domain.getCommandStack().execute(new RecordedChange(change));
			if (autoSave) {
				save();
			}
		}
	}

	@Override
	public void abortTransaction() {
		if (depth == 0) {
			return;
		}
		depth = 0;
		endRecording().apply();
	}

	@Override
	public boolean isAutoSaveEnabled() {
		return autoSave;
	}

	@Override
	public void setAutoSaveEnabled(boolean enabled) {
		autoSave = enabled;
	}

	private void save() {
		for (org.eclipse.emf.ecore.resource.Resource resource : domain.getResourceSet().getResources()) {
			if (resource.getURI() != null && resource.getURI().isFile()) {
				try {
					resource.save(null);
				} catch (java.io.IOException e) {
					throw new java.io.UncheckedIOException(e);
				}
			}
		}
	}

	@Override
	public boolean isInTransaction() {
		return depth > 0;
	}

	private ChangeDescription endRecording() {
		setStackInTransaction(false);
		ChangeDescription change = recorder.endRecording();
		recorder.dispose();
		recorder = null;
		return change;
	}

	private void setStackInTransaction(boolean inTransaction) {
		if (domain.getCommandStack() instanceof TransactionCommandStack) {
			((TransactionCommandStack) domain.getCommandStack()).inTransaction = inTransaction;
		}
	}

	/**
	 * The project's command stack: a command executed while a transaction is open runs inside it
	 * and is undone with it, instead of being stacked on its own.
	 */
	public static class TransactionCommandStack extends BasicCommandStack {
		private boolean inTransaction;

		@Override
		public void execute(Command command) {
			if (!inTransaction) {
				super.execute(command);
			} else if (command != null && command.canExecute()) {
				command.execute();
			} else if (command != null) {
				command.dispose();
			}
		}
	}

	/** The changes of one committed transaction, already made; undo and redo apply them in turn. */
	private static final class RecordedChange extends AbstractCommand {
		private final ChangeDescription change;

		RecordedChange(ChangeDescription change) {
			this.change = change;
		}

		@Override
		protected boolean prepare() {
			return true;
		}

		@Override
		public void execute() {
		}

		@Override
		public void undo() {
			change.applyAndReverse();
		}

		@Override
		public void redo() {
			change.applyAndReverse();
		}
	}
}
