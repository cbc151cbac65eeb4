/*
 * Stand-in for the host application's property view of an activity: the general tab of
 * a behavior-related element.
 */
package app.support;

public class ActivityPropertyGroup extends PropertyViewGroup {
}
