/*
 * Stand-in for the host application's label styles of a table column: the item provider's full
 * label, or the element's name alone.
 */
package app.support;

public enum LabelStyle {
	DEFAULT, NAME
}
