/*
 * Stand-in for the host application's call behavior action presentation: the shape of a
 * CallBehaviorAction on an activity diagram (its model is the action).
 */
package net.dalvavo.jmodel;

public interface CallBehaviorActionPresentation extends LabelPresentation {
}
