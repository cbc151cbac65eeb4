/*
 * Stand-in for the host application's presentation of a lifeline.
 */
package net.dalvavo.jmodel;

public interface LifelinePresentation extends LabelPresentation {
}
