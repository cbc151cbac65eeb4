package net.dalvavo.jomt.sysml.model;

import net.dalvavo.jmodel.InstanceSpecificationPresentation;

/**
 * The styles of instance specification shapes of SysML types: a block instance shows its slots
 * by name and value, a value type instance its value.
 */
public final class PartStyles {
	private PartStyles() {
	}

	/** Name, type, and each slot with its name and value. */
	public static void applyBlockInstanceStyle(InstanceSpecificationPresentation presentation) {
		presentation.setInstanceNameVisible(true);
		presentation.setTypeNameVisible(true);
		presentation.setSlotNameVisible(true);
		presentation.setSlotValueVisible(true);
		presentation.setSlotNoValueVisible(false);
	}

	/** Name, type and the slot values, without slot names. */
	public static void applyValueTypeInstanceStyle(InstanceSpecificationPresentation presentation) {
		presentation.setInstanceNameVisible(true);
		presentation.setTypeNameVisible(true);
		presentation.setSlotNameVisible(false);
		presentation.setSlotValueVisible(true);
		presentation.setSlotNoValueVisible(false);
	}
}
