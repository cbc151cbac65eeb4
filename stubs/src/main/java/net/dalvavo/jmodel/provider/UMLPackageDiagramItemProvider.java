/*
 * Stand-in for the host application's item provider of a package diagram.
 */
package net.dalvavo.jmodel.provider;


import org.eclipse.emf.common.notify.AdapterFactory;

public class UMLPackageDiagramItemProvider extends DiagramItemProvider {
	public UMLPackageDiagramItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}
}
