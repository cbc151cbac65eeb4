/*
 * Stand-in for the host application's model job: an Eclipse job that works on a project's editing
 * domain. As the host's job framework does, a job that ends with an error or a warning shows its
 * status to the user.
 */
package app.support;

import java.util.function.Supplier;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

public abstract class BaseJob extends Job {

	protected final TransactionalEditingDomain editingDomain;

	public BaseJob(TransactionalEditingDomain domain, String name) {
		super(name);
		this.editingDomain = domain;
		addJobChangeListener(new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent event) {
				IStatus status = event.getResult();
				if (status != null && status.matches(IStatus.ERROR | IStatus.WARNING)) {
					SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(null, describe(status), getName(),
							status.matches(IStatus.ERROR) ? JOptionPane.ERROR_MESSAGE : JOptionPane.WARNING_MESSAGE));
				}
			}
		});
	}

	/** The status's message followed by those of its children, one a line. */
	static String describe(IStatus status) {
		StringBuilder text = new StringBuilder(String.valueOf(status.getMessage()));
		for (IStatus child : status.getChildren()) {
			text.append('\n').append(child.getMessage());
		}
		return text.toString();
	}

	/** Runs the body on the Swing thread, where the model is edited and shown, and answers its status. */
	protected IStatus runInDomain(Supplier<IStatus> body) {
		if (SwingUtilities.isEventDispatchThread()) {
			return body.get();
		}
		IStatus[] result = new IStatus[1];
		try {
			SwingUtilities.invokeAndWait(() -> result[0] = body.get());
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return org.eclipse.core.runtime.Status.CANCEL_STATUS;
		} catch (java.lang.reflect.InvocationTargetException e) {
			return new org.eclipse.core.runtime.Status(IStatus.ERROR, "<N/A>", String.valueOf(e.getCause()), e.getCause());
		}
		return result[0];
	}
}
