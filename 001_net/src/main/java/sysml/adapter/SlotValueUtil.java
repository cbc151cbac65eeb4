package sysml.adapter;

import org.eclipse.uml2.uml.Slot;

/**
 * The text of slot values.
 */
public class SlotValueUtil {

	/** The text of the slot's first value, or null when it has none. */
	public static String getValueText(Slot slot) {
		return slot.getValues().isEmpty() ? null : slot.getValues().get(0).stringValue();
	}
}
