/*
 * Stand-in for the host application's note creation command: makes a comment owned by the element
 * of the presentation it is drawn in (else by the diagram's package), lets a subclass set it up,
 * and puts the tool's presentation on the diagram showing it, sized to its text (an empty note to a
 * few lines of text).
 */
package net.dalvavo.jomt.jcontrol;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.LabelPresentation;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Comment;
import org.eclipse.uml2.uml.Element;

public class CreateNoteCommand extends ModelCreationCommand {
	private Comment note;

	@Override
	protected EObject create(ProjectModel model) {
		EObject owner = parentPresentation == null ? null : parentPresentation.getModel();
		Element element = owner instanceof Element ? (Element) owner : targetPackage(model);
		if (element == null) {
			return null;
		}
		note = element.createOwnedComment();
		note.setBody("");
		initializeNote();
		return note;
	}

	@Override
	protected void show(EObject element) {
		super.show(element);
		if (presentation instanceof LabelPresentation && ((LabelPresentation) presentation).getWidth() == 0) {
			LabelPresentation shape = (LabelPresentation) presentation;
			shape.updateSize();
			shape.setWidth(Math.max(shape.getWidth(), 8 * shape.getLabelHeight()));
			shape.setHeight(Math.max(shape.getHeight(), 3 * shape.getLabelHeight()));
		}
	}

	/** The note being made. */
	public Comment getNote() {
		return note;
	}

	/** Sets the new note up; nothing here. */
	protected void initializeNote() {
	}
}
