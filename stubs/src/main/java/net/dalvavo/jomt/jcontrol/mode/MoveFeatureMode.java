/*
 * Stand-in for the host application's feature move mode (reordering the features of a classifier
 * by dragging their rows). This stand-in draws no compartment rows, so no press starts it.
 */
package net.dalvavo.jomt.jcontrol.mode;

public class MoveFeatureMode extends DiagramMode {
}
