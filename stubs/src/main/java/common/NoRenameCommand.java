/*
 * Stand-in for the host application's "no rename" edit: what a name command runs for an element
 * whose name may not change; it leaves the model as it is.
 */
package common;

import net.dalvavo.golf.model.ModelCommand;

public class NoRenameCommand implements ModelCommand {
	@Override
	public void execute() {
	}
}
