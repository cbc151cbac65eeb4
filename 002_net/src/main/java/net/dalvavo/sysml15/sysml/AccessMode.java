package net.dalvavo.sysml15.sysml;

import net.dalvavo.core.product.Feature;

/**
 * Data to define the access mode.
 */
public enum AccessMode implements Feature {
	/**
	 * Declaration order fixes ordinal(): VIEW is 0, EDIT is 1.
	 */
	VIEW,
	EDIT
}
