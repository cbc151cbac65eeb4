/*
 * Stand-in for the host application's item providers of the model's elements: EMF's reflective
 * item providers, where an element also keeps the diagrams added to it. Adding diagrams to an
 * element with no feature named makes the element their owner (a UML diagram's context element,
 * else the diagram's "owner" feature) and puts them at the root of the element's resource, where
 * the project tree and DiagramUtil.getDiagrams find them.
 */
package net.dalvavo.host;

import java.util.Collection;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.jmodel.UMLDiagram;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.ChangeCommand;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ReflectiveItemProvider;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;

public class ModelItemProviderAdapterFactory extends ReflectiveItemProviderAdapterFactory {

	public ModelItemProviderAdapterFactory() {
		reflectiveItemProviderAdapter = new ReflectiveItemProvider(this) {
			@Override
			public Command createCommand(Object object, EditingDomain domain, Class<? extends Command> commandClass,
					CommandParameter parameter) {
				Collection<?> added = parameter.getCollection();
				if (commandClass == AddCommand.class && parameter.getFeature() == null && added != null
						&& !added.isEmpty() && added.stream().allMatch(Diagram.class::isInstance)
						&& parameter.getEOwner() != null && parameter.getEOwner().eResource() != null) {
					return addDiagrams(parameter.getEOwner(), added);
				}
				return super.createCommand(object, domain, commandClass, parameter);
			}
		};
	}

	private static Command addDiagrams(EObject owner, Collection<?> diagrams) {
		return new ChangeCommand(owner.eResource().getResourceSet()) {
			@Override
			protected void doExecute() {
				for (Object each : diagrams) {
					Diagram diagram = (Diagram) each;
					if (diagram instanceof UMLDiagram) {
						((UMLDiagram) diagram).setContextElement(owner);
					} else {
						EStructuralFeature ownerFeature = diagram.eClass().getEStructuralFeature("owner");
						if (ownerFeature != null) {
							diagram.eSet(ownerFeature, owner);
						}
					}
					owner.eResource().getContents().add(diagram);
				}
			}
		};
	}
}
