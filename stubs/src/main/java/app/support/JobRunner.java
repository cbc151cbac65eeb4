/*
 * Stand-in for the host application's job helpers: completion of an Eclipse job as a future or a
 * listener, on the Swing thread when asked.
 */
package app.support;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import javax.swing.SwingUtilities;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;

public final class JobRunner {

	private JobRunner() {
	}

	/** A listener that calls the action when the job is done, on the Swing thread when {@code ui}. */
	public static IJobChangeListener onFinished(Consumer<IJobChangeEvent> action, boolean ui) {
		return new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent event) {
				if (ui && !SwingUtilities.isEventDispatchThread()) {
					SwingUtilities.invokeLater(() -> action.accept(event));
				} else {
					action.accept(event);
				}
			}
		};
	}

	/**
	 * A future completed when the job is done (its dependants run on the Swing thread when
	 * {@code ui}). Call it before scheduling the job.
	 */
	public static CompletableFuture<Void> whenFinished(Job job, boolean ui) {
		CompletableFuture<Void> future = new CompletableFuture<>();
		job.addJobChangeListener(onFinished(e -> future.complete(null), ui));
		return future;
	}
}
