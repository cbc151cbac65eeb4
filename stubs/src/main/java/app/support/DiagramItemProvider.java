/*
 * Stand-in for the host application's item of a diagram view: the diagram, bound to the project
 * model it is edited in.
 */
package app.support;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.model.ProjectModel;

public class DiagramItemProvider extends ItemProvider {

	private final Diagram diagram;

	private ProjectModel projectModel;

	public DiagramItemProvider(Diagram diagram) {
		super(null, null);
		this.diagram = diagram;
	}

	public Diagram getDiagram() {
		return diagram;
	}

	public void bindModel(ProjectModel projectModel) {
		this.projectModel = projectModel;
	}

	public ProjectModel getProjectModel() {
		return projectModel;
	}
}
