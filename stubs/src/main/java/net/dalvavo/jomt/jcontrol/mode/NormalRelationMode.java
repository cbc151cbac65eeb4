/*
 * Stand-in for the host application's reshaping mode for links drawn as straight segments.
 */
package net.dalvavo.jomt.jcontrol.mode;

public class NormalRelationMode extends RelationMode {
}
