/*
 * Stand-in for the host application's item provider of a diagram that shows associations (class and structure diagrams).
 */
package net.dalvavo.jmodel.provider;


import org.eclipse.emf.common.notify.AdapterFactory;

public class UMLDiagramWithAssociationsItemProvider extends DiagramItemProvider {
	public UMLDiagramWithAssociationsItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}
}
