package net.dalvavo.sysml15.sysml.ui;

import java.io.File;
import java.io.IOException;

import app.support.ApplicationContext;

import net.dalvavo.golf.model.impl.ProjectModelImpl;
import net.dalvavo.host.HostMain;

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
}
