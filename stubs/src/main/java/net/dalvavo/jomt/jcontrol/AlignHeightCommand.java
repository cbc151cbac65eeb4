/*
 * Stand-in for the host application's "same height" command: the selected align targets take the
 * height of the first of them.
 */
package net.dalvavo.jomt.jcontrol;

public class AlignHeightCommand extends AlignBothCommand {
	public AlignHeightCommand() {
		alignWidth = false;
	}
}
