/*
 * Stand-in for the host application's command that shows the interfaces of a port: for each of
 * the port's realizations (provided interface) and usages (required interface) that is not shown
 * yet, the interface's shape (its shape on the diagram, else a new one at getInterfaceLocation) and
 * the dependency's line from the port. With showAll, a dependency already shown is shown again
 * only if its line is gone.
 */
package net.dalvavo.jomt.jcontrol;

import app.support.ApplicationContext;

import java.util.LinkedHashMap;
import java.util.Map;

import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.UMLDiagram;

import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.Interface;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Realization;
import org.eclipse.uml2.uml.Usage;

public class ShowInterfaceCommand extends AbstractCommand {
	private static final double OFFSET = 60;

	private PortPresentation portPresentation;
	private boolean recordUndo = true;
	private boolean selectAfterShow = true;
	private boolean autoLayout = true;
	private boolean showAll = true;

	public void setPortPresentation(PortPresentation portPresentation) {
		this.portPresentation = portPresentation;
	}

	/** Whether the command is its own undoable step (else it joins the running one). */
	public void setRecordUndo(boolean recordUndo) {
		this.recordUndo = recordUndo;
	}

	public void setSelectAfterShow(boolean select) {
		selectAfterShow = select;
	}

	/** Whether new interface shapes are placed by getInterfaceLocation (else at the port). */
	public void setAutoLayout(boolean autoLayout) {
		this.autoLayout = autoLayout;
	}

	/** Whether every dependency of the port is handled (else only those not shown yet). */
	public void setShowAll(boolean showAll) {
		this.showAll = showAll;
	}

	@Override
	public void execute() {
		if (portPresentation == null || !(portPresentation.getModel() instanceof Port)) {
			return;
		}
		ProjectModel model = ApplicationContext.instance.getSession().model;
		boolean own = recordUndo && !model.isInTransaction();
		if (own) {
			model.beginTransaction();
		}
		UMLDiagram diagram = portPresentation.getDiagram();
		for (Map.Entry<Dependency, Boolean> entry : getTargetDependencies().entrySet()) {
			if (entry.getValue() && !showAll || isLineShown(entry.getKey())) {
				continue;
			}
			Dependency dependency = entry.getKey();
			NamedElement supplier = dependency.getSuppliers().get(0);
			JomtPresentation target = shapeOf(diagram, supplier);
			if (target == null) {
				ClassifierPresentation shape = JmodelFactory.eINSTANCE.createClassifierPresentation();
				shape.setModel(supplier);
				diagram.getPresentations().add(shape);
				shape.setLocation(autoLayout ? getInterfaceLocation(portPresentation) : new Point2D(portPresentation.getLocation()));
				shape.updateSize();
				target = shape;
			}
			ConnectorPresentation line = dependency instanceof Realization
					? JmodelFactory.eINSTANCE.createRealizationPresentation()
					: dependency instanceof Usage ? JmodelFactory.eINSTANCE.createUsagePresentation()
							: JmodelFactory.eINSTANCE.createDependencyPresentation();
			line.setModel(dependency);
			line.setSourcePresentation(portPresentation);
			line.setTargetPresentation(target);
			diagram.getPresentations().add(line);
			if (selectAfterShow && ApplicationContext.instance.getCurrentDiagramView() != null
					&& ApplicationContext.instance.getCurrentDiagramView().getDiagram() == diagram) {
				ApplicationContext.instance.getCurrentDiagramView().addToSelection(target);
			}
		}
		if (own) {
			model.commitTransaction();
		}
	}

	/** Where a new interface shape goes: beside the port. */
	protected Point2D getInterfaceLocation(PortPresentation port) {
		return new Point2D(port.getLocation().x + OFFSET, port.getLocation().y - OFFSET / 2);
	}

	/** The port's realizations and usages of interfaces, each with whether it is shown. */
	protected Map<Dependency, Boolean> getTargetDependencies() {
		Map<Dependency, Boolean> dependencies = new LinkedHashMap<>();
		for (Dependency dependency : ((Port) portPresentation.getModel()).getClientDependencies()) {
			if ((dependency instanceof Realization || dependency instanceof Usage) && !dependency.getSuppliers().isEmpty()
					&& dependency.getSuppliers().get(0) instanceof Interface) {
				dependencies.put(dependency, isDependencyShown(dependency));
			}
		}
		return dependencies;
	}

	/** Whether the dependency's supplier has a shape on the port's diagram. */
	protected Boolean isDependencyShown(Dependency dependency) {
		return !dependency.getSuppliers().isEmpty()
				&& shapeOf(portPresentation.getDiagram(), dependency.getSuppliers().get(0)) != null;
	}

	/** Whether the dependency's line from the port is on the diagram. */
	private boolean isLineShown(Dependency dependency) {
		return portPresentation.getRelationPresentations().stream().anyMatch(line -> line.getModel() == dependency);
	}

	private static JomtPresentation shapeOf(UMLDiagram diagram, NamedElement element) {
		for (Presentation each : diagram.getPresentations()) {
			if (each.getModel() == element && each instanceof ClassifierPresentation) {
				return (JomtPresentation) each;
			}
		}
		return null;
	}
}
