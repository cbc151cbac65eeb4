package support;

import org.eclipse.uml2.uml.InstanceSpecification;

/**
 * Tests on instance specifications.
 */
public final class InstanceUtils {
	private InstanceUtils() {
	}

	/** Whether the instance is only a placeholder: it has no classifier to be an instance of. */
	public static boolean isPlaceholder(InstanceSpecification instance) {
		return instance.getClassifiers().isEmpty();
	}
}
