/*
 * Stand-in for the host application's context-menu command that makes a new activity diagram for
 * the selected element (a new activity in it, or the selected activity) and opens it.
 */
package net.dalvavo.jomt.jcontrol;

public abstract class OpenNewActivityDiagramContextMenuCommand extends CreateActivityDiagramFromPrjCommand {
}
