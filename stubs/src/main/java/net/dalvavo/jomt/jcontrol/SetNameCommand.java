/*
 * Stand-in for the host application's rename command: the selected element (of the project tree
 * or a diagram) gets the name given as the parameter, through the name binding, in one undoable
 * step, when it can be renamed (by default a packageable element: a package, classifier,
 * dependency ... in an editable model).
 */
package net.dalvavo.jomt.jcontrol;

import app.support.ApplicationContext;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.PackageableElement;

import net.dalvavo.emf.common.ecore.ReadOnlyUtil;
import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.model.NameBinding;
import net.dalvavo.golf.model.ProjectModel;

public class SetNameCommand extends AbstractCommand {
	private String name;

	@Override
	public void setParameter(String name) {
		this.name = name;
	}

	@Override
	public void execute() {
		EObject element = SelectionManager.getInstance().getSelectedElement();
		if (element == null || name == null || !canRename(element)) {
			return;
		}
		ProjectModel model = ApplicationContext.instance.getSession().model;
		runInTransaction(model, () -> {
			NameBinding.setName(element, name);
		});
	}

	/** Whether the element can be renamed: a packageable element whose model can be edited. */
	protected boolean canRename(EObject element) {
		return element instanceof PackageableElement && element.eResource() != null && !ReadOnlyUtil.isReadOnly(element);
	}
}
