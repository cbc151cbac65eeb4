/*
 * Stand-in for the host application's command that shows or hides the parts of the selected part
 * or classifier shape of the front diagram editor: a table lists the displayable parts of its
 * classifier (a part's type) with whether each is shown in it; the parts the user ticks get shapes
 * inside the container shape (createPartPresentations), the shapes of those untick are hidden.
 */
package net.dalvavo.jomt.jcontrol;

import app.support.ApplicationContext;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;

import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.jomt.jview.DisplayTableView;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Property;

public class ShowPartPresentationsCommand extends AbstractCommand {
	/** The front diagram editor, taken when the command runs. */
	protected DiagramView diagramEditor;
	/** The first selected shape of the editor. */
	protected JomtPresentation selectedPresentation;

	@Override
	public void execute() {
		diagramEditor = ApplicationContext.instance.getCurrentDiagramView();
		if (diagramEditor == null || ApplicationContext.instance.getMainFrame() == null) {
			return;
		}
		for (Object selected : diagramEditor.getSelectedElements()) {
			if (selected instanceof JomtPresentation) {
				selectedPresentation = (JomtPresentation) selected;
				break;
			}
		}
		JomtPresentation target = getTargetPresentation();
		if (target == null) {
			return;
		}
		DisplayTableView view = new DisplayTableView("Part", "Shown");
		populateTable(view);
		if (JOptionPane.showConfirmDialog(ApplicationContext.instance.getMainFrame(), view, null,
				JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
			return;
		}
		Set<Property> toCreate = new LinkedHashSet<>();
		for (int row = 0; row < view.getRowCount(); row++) {
			Property part = (Property) view.getValueAt(row, 0);
			boolean shown = Boolean.TRUE.equals(view.getValueAt(row, 1));
			Presentation existing = shapeOf(part, target);
			if (existing != null) {
				existing.setVisible(shown);
			} else if (shown) {
				toCreate.add(part);
			}
		}
		JomtPresentation container = getContainerPresentation();
		if (!toCreate.isEmpty() && container instanceof RectPresentation) {
			createPartPresentations((RectPresentation) container, toCreate);
		}
	}

	/** The shape whose parts are listed: the selected part or classifier shape. */
	protected JomtPresentation getTargetPresentation() {
		return selectedPresentation instanceof PartPresentation || selectedPresentation instanceof ClassifierPresentation
				? selectedPresentation : null;
	}

	/** The shape the new part shapes go into: the target. */
	protected JomtPresentation getContainerPresentation() {
		return getTargetPresentation();
	}

	/** Whether the property is listed as a part: a composite attribute. */
	protected boolean isDisplayablePart(Property property) {
		return property.isComposite();
	}

	/** Fills the table: a row per displayable part of the target's classifier. */
	protected void populateTable(DisplayTableView view) {
		EObject model = getTargetPresentation().getModel();
		Classifier classifier = model instanceof Property && ((Property) model).getType() instanceof Classifier
				? (Classifier) ((Property) model).getType()
				: model instanceof Classifier ? (Classifier) model : null;
		List<Property> parts = new ArrayList<>();
		if (classifier != null) {
			for (Property attribute : classifier.getAllAttributes()) {
				if (isDisplayablePart(attribute)) {
					parts.add(attribute);
				}
			}
		}
		Object[][] rows = new Object[parts.size()][view.getTable().getColumnCount()];
		fillRows(parts, rows, view);
		view.setRowData(rows);
	}

	/** Fills each row with the part and, for the other columns, its cell values. */
	protected void fillRows(List<Property> parts, Object[][] rows, DisplayTableView view) {
		for (int row = 0; row < parts.size(); row++) {
			rows[row][0] = parts.get(row);
			for (int column = 1; column < rows[row].length; column++) {
				rows[row][column] = getCellValue(getTargetPresentation(), parts.get(row));
			}
		}
	}

	/** Whether the part (the source) is shown in the target shape. */
	protected Object getCellValue(JomtPresentation target, Object source) {
		Presentation shape = source instanceof Property ? shapeOf((Property) source, target) : null;
		return shape != null && shape.isVisible();
	}

	/** The shape a new shape in the container belongs to: the nearest classifier shape holding it (or itself). */
	protected RectPresentation findParentPresentation(RectPresentation container) {
		for (Presentation each = container; each != null; each = each.getContainer()) {
			if (each instanceof ClassifierPresentation) {
				return (RectPresentation) each;
			}
		}
		return container;
	}

	/** Makes shapes of the parts in the container. */
	protected void createPartPresentations(RectPresentation container, Set<Property> parts) {
		CreateModelPresentationCommand command = new CreateModelPresentationCommand();
		command.setModels(parts);
		command.setDiagram(container.getDiagram());
		command.setParentPresentation(findParentPresentation(container));
		command.setContainerPresentation(container);
		executeSubCommand(command);
	}

	private static Presentation shapeOf(Property part, JomtPresentation target) {
		for (Presentation each : target.getDiagram().getPresentations()) {
			if (each.getModel() == part && each.getContainer() == (target instanceof PresentationContainer ? target : null)) {
				return each;
			}
		}
		return null;
	}
}
