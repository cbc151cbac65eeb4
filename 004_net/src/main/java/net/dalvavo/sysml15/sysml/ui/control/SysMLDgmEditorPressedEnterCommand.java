/*
 * Handles Enter on a diagram element by first asking ElementCommandFactory for a command. A
 * Command result runs as a sub-command, Boolean.TRUE means nothing more is done, and any other
 * result, null included, falls back to the superclass.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.golf.control.Command;
import net.dalvavo.jomt.jcontrol.DgmEditorPressedEnterCommand;

import org.eclipse.uml2.uml.NamedElement;

public class SysMLDgmEditorPressedEnterCommand extends DgmEditorPressedEnterCommand {
    
    @Override
    protected void handleEnter(NamedElement element) {
        Object obj = ElementCommandFactory.createCommandForElement(element, false);
        if (obj instanceof Command) {
            executeSubCommand((Command) obj);
        } else if (Boolean.TRUE.equals(obj)) {
            return;
        } else {
            super.handleEnter(element);
        }
    }    
}
