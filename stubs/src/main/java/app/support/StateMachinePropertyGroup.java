/*
 * Stand-in for the host application's property view of a state machine: the general tab of
 * a behavior-related element.
 */
package app.support;

public class StateMachinePropertyGroup extends PropertyViewGroup {
}
