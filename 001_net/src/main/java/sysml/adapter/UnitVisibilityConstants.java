/*
 * Adds the attribute unit visibility key to the inherited property key constants.
 */
package sysml.adapter;

import net.dalvavo.jmodel.PropertyKeyConstants;

public class UnitVisibilityConstants extends PropertyKeyConstants {
    public static final String ATTRIBUTE_UNIT_VISIBILITY = "attribute.unit.visibility";
}
