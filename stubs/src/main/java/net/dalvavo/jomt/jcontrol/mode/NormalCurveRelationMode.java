/*
 * Stand-in for the host application's reshaping mode for links drawn as curves (this stand-in
 * draws every link as a straight line).
 */
package net.dalvavo.jomt.jcontrol.mode;

public class NormalCurveRelationMode extends RelationMode {
}
