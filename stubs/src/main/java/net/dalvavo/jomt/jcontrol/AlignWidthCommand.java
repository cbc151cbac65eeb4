/*
 * Stand-in for the host application's "same width" command: the selected align targets take the
 * width of the first of them.
 */
package net.dalvavo.jomt.jcontrol;

public class AlignWidthCommand extends AlignBothCommand {
	public AlignWidthCommand() {
		alignHeight = false;
	}
}
