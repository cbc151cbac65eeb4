/*
 * Stand-in for the host application's property-view command that makes a new sequence diagram:
 * for the element of the property view's selected component (a namespace, else its namespace),
 * a new interaction with its diagram (the host's UML sequence diagram unless a subclass gives
 * another class), opened.
 */
package net.dalvavo.jomt.jcontrol;

import app.support.ApplicationContext;
import app.support.ComponentContainer;
import app.support.SelectedComponent;

import net.dalvavo.jmodel.JmodelPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Namespace;

public class OpenNewDiagramSequencePropertyViewCommand extends CreateSequenceDiagramFromPrjCommand {

	@Override
	protected EClass sequenceDiagramClass() {
		return JmodelPackage.Literals.SEQUENCE_DIAGRAM;
	}

	@Override
	protected EObject findTargetObject() {
		return target != null ? target : getDefaultNamespace();
	}

	@Override
	protected Namespace getDefaultNamespace() {
		Namespace namespace = OpenNewActivityDgmPropertyViewCommand.namespaceOf(getSelectedComponent());
		return namespace != null ? namespace : super.getDefaultNamespace();
	}

	/** The property view's shown tab, or null. */
	protected SelectedComponent getSelectedComponent() {
		ComponentContainer container = ApplicationContext.instance.getPropertyContainer();
		return container == null ? null : container.getSelectedComponent();
	}
}
