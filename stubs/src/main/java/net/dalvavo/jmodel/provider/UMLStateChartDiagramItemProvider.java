/*
 * Stand-in for the host application's item provider of a state chart (state machine) diagram: a state chart created as a child goes through createStateChartCommand.
 */
package net.dalvavo.jmodel.provider;

import java.util.Collection;

import net.dalvavo.jmodel.UMLStateChartDiagram;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.common.notify.AdapterFactory;

public class UMLStateChartDiagramItemProvider extends DiagramItemProvider {
	public UMLStateChartDiagramItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	protected Command createCreateChildCommand(EditingDomain domain, EObject owner, EStructuralFeature feature,
			Object value, int index, Collection<?> collection) {
		return value instanceof UMLStateChartDiagram ? createStateChartCommand(domain, (UMLStateChartDiagram) value)
				: super.createCreateChildCommand(domain, owner, feature, value, index, collection);
	}

	/** The command that makes the state chart under its context element. */
	protected Command createStateChartCommand(EditingDomain domain, UMLStateChartDiagram stateChart) {
		return AddCommand.create(domain, stateChart.getContextElement(), null, stateChart);
	}
}
