package net.dalvavo.sysml15.sysml.ui;

import java.io.File;
import java.io.IOException;
import java.util.List;

import app.support.ApplicationContext;
import app.support.EditorContexts;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.control.ActionDelegate;
import net.dalvavo.golf.model.impl.ProjectModelImpl;
import net.dalvavo.host.HostMain;
import net.dalvavo.jomt.jcontrol.SelectionManager;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.ui.provider.IDiagramEditorFactory;

import org.eclipse.core.runtime.Adapters;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Model;

/** A new project opened through the host's start (the plug-in registered by the caller) as the application's current project. */
public final class ProjectFixture {

	private ProjectFixture() {
	}

	/** Opens a new project file (named from the prefix), makes its model the current project's and returns it. */
	public static Model openProject(String prefix) throws IOException {
		File file = File.createTempFile(prefix, ".uml");
		file.delete();
		Model model = (Model) HostMain.open(file).getContents().get(0);
		ApplicationContext.instance = new ApplicationContext(
				new ProjectModelImpl((TransactionalEditingDomain) TransactionUtil.getEditingDomain(model)), null);
		return model;
	}

	/**
	 * The editor of the diagram that the project-tree command makes for the owner (the last one of
	 * the diagrams the plug-in asked to open), as the current diagram view.
	 */
	public static DiagramView openDiagram(String command, EObject owner, List<Diagram> opened) {
		SelectionManager.getInstance().setSelection(List.of(owner));
		new ActionDelegate("net.dalvavo.sysml15.sysml.ui.control." + command).actionPerformed(null);
		Diagram diagram = opened.get(opened.size() - 1);
		DiagramView editor = Adapters.adapt(diagram, IDiagramEditorFactory.class).createEditor(diagram,
				EditorContexts.DEFAULT.createContext());
		ApplicationContext.instance.setCurrentDiagramView(editor);
		return editor;
	}
}
