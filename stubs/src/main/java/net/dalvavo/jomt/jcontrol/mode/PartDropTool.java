/*
 * Stand-in for the host application's part drop tool (composite structures): a drop of elements
 * that are all shown inside the drop target already selects them there.
 */
package net.dalvavo.jomt.jcontrol.mode;

public class PartDropTool extends ModelDropTool {
}
