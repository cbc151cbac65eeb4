/*
 * Stand-in for the host application's font colour command: asks for a colour and gives it to the
 * text of the selected shape or, with a parameter that names one entry of the shape's
 * compartments, to that entry's text, in one undoable step. The colour is kept in the shape's
 * properties ("font.color", or "font.color." and the entry's URI fragment), as #rrggbb.
 */
package net.dalvavo.jomt.jcontrol;

import java.awt.Color;

import javax.swing.JColorChooser;

import app.support.ApplicationContext;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Package;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jomt.jview.DiagramView;

public class SetFontColorCommand extends AbstractCommand {
	/** The element whose text gets the colour. */
	protected Object targetElement;
	/** The shape that shows it. */
	protected Presentation targetOwner;

	private String command = "";

	/** What to colour: empty for the shape's own text, else an entry key with its index. */
	@Override
	public void setParameter(String parameter) {
		command = parameter == null ? "" : parameter;
	}

	@Override
	public void execute() {
		if (!prepareTarget(command) || targetOwner == null) {
			return;
		}
		Color color = JColorChooser.showDialog(ApplicationContext.instance.getMainFrame(), "Font Color", null);
		if (color == null) {
			return;
		}
		String key = targetElement == targetOwner.getModel() || !(targetElement instanceof EObject) ? "font.color"
				: "font.color." + EcoreUtil.getURI((EObject) targetElement).fragment();
		ProjectModel model = ApplicationContext.instance.getSession().model;
		runInTransaction(model, () -> {
			targetOwner.setProperty(key, String.format("#%06x", color.getRGB() & 0xffffff));
		});
		DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
		if (view != null) {
			view.refresh();
		}
	}

	/** Whether the text of a shape showing the element can be coloured. */
	protected boolean isFontColorTarget(Object selected) {
		return selected instanceof Classifier || selected instanceof Package;
	}

	/** Sets targetElement and targetOwner from the selection: the first selected shape and its element. */
	protected boolean prepareTarget(String command) {
		DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
		if (view == null) {
			return false;
		}
		for (DiagramElement element : view.getSelectedElements()) {
			if (element instanceof Presentation && isFontColorTarget(((Presentation) element).getModel())) {
				targetOwner = (Presentation) element;
				targetElement = targetOwner.getModel();
				return true;
			}
		}
		return false;
	}

	/** The index that follows the key in the command ("block_part2" gives 2). */
	protected int parseIndex(String command, String key) {
		return Integer.parseInt(command.substring(command.indexOf(key) + key.length()).trim());
	}
}
