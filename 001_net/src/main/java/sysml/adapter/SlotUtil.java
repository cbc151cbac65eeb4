package sysml.adapter;

import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.Slot;

/**
 * Slot look-up on instance specifications.
 */
public class SlotUtil {

	/** The instance's slot for the feature of that name, or null. */
	public static Slot findSlot(InstanceSpecification instance, String featureName) {
		for (Slot slot : instance.getSlots()) {
			if (slot.getDefiningFeature() != null && featureName.equals(slot.getDefiningFeature().getName())) {
				return slot;
			}
		}
		return null;
	}
}
