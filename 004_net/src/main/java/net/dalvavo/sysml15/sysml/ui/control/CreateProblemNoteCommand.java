/*
 * Marks a newly created note comment as a SysML problem, resolving the stereotype against the
 * note's owner during note initialization.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.sysml.support.SysMLProfileStereotypes;

import net.dalvavo.jomt.jcontrol.CreateNoteCommand;

import org.eclipse.uml2.uml.Comment;

public class CreateProblemNoteCommand extends CreateNoteCommand {

    protected void initializeNote() {
        Comment note = getNote();
        SysMLProfileStereotypes.applyProblem(note, note.getOwner());
    }
}
