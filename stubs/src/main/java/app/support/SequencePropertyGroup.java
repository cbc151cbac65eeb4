/*
 * Stand-in for the host application's property view of an interaction: the general tab of
 * a behavior-related element.
 */
package app.support;

public class SequencePropertyGroup extends PropertyViewGroup {
}
