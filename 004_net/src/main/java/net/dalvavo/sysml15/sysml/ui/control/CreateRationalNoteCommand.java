/*
 * Marks a newly created note comment with the SysML rationale stereotype, resolved against the
 * note's owner during note initialization.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.sysml.support.SysMLProfileStereotypes;

import net.dalvavo.jomt.jcontrol.CreateNoteCommand;

import org.eclipse.uml2.uml.Comment;

public class CreateRationalNoteCommand extends CreateNoteCommand {

    protected void initializeNote() {
        Comment note = getNote();
        SysMLProfileStereotypes.applyRationale(note, note.getOwner());
    }
}
