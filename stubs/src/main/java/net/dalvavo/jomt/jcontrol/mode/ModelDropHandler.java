/*
 * Stand-in for the host application's model drop handler: as the model drop tool, a drop of
 * elements already shown on the diagram selects their presentations.
 */
package net.dalvavo.jomt.jcontrol.mode;

public class ModelDropHandler extends ModelDropTool {
}
