/*
 * Stand-in for the host application's command that makes a state chart for the context element
 * of a new state chart: the plug-in may make its own kind of state chart diagram
 * (createStateMachineDiagram; by default the new state chart itself goes under the element). The
 * changes run as commands on the domain's command stack, where they are undone.
 */
package app.sysml.edit;

import java.util.Collection;
import java.util.Collections;

import net.dalvavo.golf.model.ProjectContainer;
import net.dalvavo.jmodel.UMLStateChartDiagram;

import org.eclipse.emf.common.command.AbstractCommand;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.uml2.uml.NamedElement;

public abstract class DiagramCreationBase extends AbstractCommand {
	protected final EditingDomain domain;
	protected final UMLStateChartDiagram newUmlDiagram;
	private UMLStateChartDiagram created;

	public DiagramCreationBase(EditingDomain domain, UMLStateChartDiagram newUmlDiagram) {
		this.domain = domain;
		this.newUmlDiagram = newUmlDiagram;
	}

	/** Makes the state chart diagram under the named element. */
	protected UMLStateChartDiagram createStateMachineDiagram(ProjectContainer projectContainer, NamedElement namedElement) {
		projectContainer.getDomain().getCommandStack()
				.execute(AddCommand.create(projectContainer.getDomain(), namedElement, null, newUmlDiagram));
		return newUmlDiagram;
	}

	@Override
	protected boolean prepare() {
		return newUmlDiagram.getContextElement() instanceof NamedElement;
	}

	@Override
	public boolean canUndo() {
		return false;
	}

	@Override
	public void redo() {
		execute();
	}

	@Override
	public void execute() {
		NamedElement element = (NamedElement) newUmlDiagram.getContextElement();
		created = createStateMachineDiagram(() -> domain, element);
		created.setContextElement(element);
	}

	@Override
	public Collection<?> getResult() {
		return created == null ? Collections.emptyList() : Collections.singleton(created);
	}
}
