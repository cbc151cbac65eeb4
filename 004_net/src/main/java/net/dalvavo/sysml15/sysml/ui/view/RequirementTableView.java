/*
 * Sets up the requirement table editor. The annotations bind it to a TableEditor and register a
 * menu context with labels from the handler messages bundle; its handlers create root, child and
 * brother requirements and open source and target tabs. The base class's modes are kept, a generic
 * table mode is added, and the Swing requirement table class serves as the editor view.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import app.support.CreateBrotherRequirementHandler;
import app.support.CreateChildRequirementHandler;
import app.support.CreateRootRequirementHandler;
import app.support.OpenSourceTabHandler;
import app.support.OpenTargetTabHandler;
import app.support.TableViewBase;

import java.util.List;

import net.dalvavo.golf.control.Mode;
import net.dalvavo.jomt.jview.TableEditor;
import net.dalvavo.jomt.jview.TableEditorView;
import net.dalvavo.table.ui.mode.GenericTableMode;
import net.dalvavo.ui.menu.annotation.Context;
import net.dalvavo.ui.view.annotation.Editor;

@Editor(editorClass = TableEditor.class)
@Context(id = "ui.editor.table.sysml.RequirementTable", baseName = "net.dalvavo.sysml15.sysml.ui.handler.messages", classes = {
        CreateRootRequirementHandler.class,
        CreateChildRequirementHandler.class,
        CreateBrotherRequirementHandler.class,
        OpenSourceTabHandler.class,
        OpenTargetTabHandler.class
})
public class RequirementTableView extends TableViewBase {

    @Override
    protected List<Mode> createModes(TableEditor editor, boolean combined) {
        // keep default modes registered by the base class
        List<Mode> defaultModes = super.createModes(editor, combined);

        // The generic table mode goes last, after the base modes; this relies on the list returned
        // by super being modifiable.
        defaultModes.add(new GenericTableMode(editor));
        return defaultModes;
    }

	protected TableEditorView createEditorView() {
		// Fully qualified because the Swing class has the same simple name as this one.
		return new net.dalvavo.sysml15.sysml.ui.view.swing.RequirementTableView();
	}
}
