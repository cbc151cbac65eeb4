/*
 * Stand-in for the host application's item provider of an activity diagram.
 */
package net.dalvavo.jmodel.provider;


import org.eclipse.emf.common.notify.AdapterFactory;

public class ActivityDiagramItemProvider extends DiagramItemProvider {
	public ActivityDiagramItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}
}
