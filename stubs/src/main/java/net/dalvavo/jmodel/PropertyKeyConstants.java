/*
 * Stand-in for the host application's property keys: the names of presentation properties that
 * the plug-in extends with its own.
 */
package net.dalvavo.jmodel;

public class PropertyKeyConstants {

	public static final String FILL_COLOR = "fill.color";
}
