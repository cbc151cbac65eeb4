/*
 * Stand-in for the host application's item provider of a use case diagram.
 */
package net.dalvavo.jmodel.provider;


import org.eclipse.emf.common.notify.AdapterFactory;

public class UMLUseCaseDiagramItemProvider extends DiagramItemProvider {
	public UMLUseCaseDiagramItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}
}
