/*
 * Stand-in for the host application's item provider of an interaction diagram.
 */
package net.dalvavo.jmodel.provider;


import org.eclipse.emf.common.notify.AdapterFactory;

public class UMLInteractionDiagramItemProvider extends DiagramItemProvider {
	public UMLInteractionDiagramItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}
}
