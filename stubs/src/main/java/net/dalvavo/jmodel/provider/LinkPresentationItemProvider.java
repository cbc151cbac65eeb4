/*
 * Stand-in for the host application's item provider of a link presentation (a line between two presentations).
 */
package net.dalvavo.jmodel.provider;


import org.eclipse.emf.common.notify.AdapterFactory;

public class LinkPresentationItemProvider extends PresentationItemProvider {
	public LinkPresentationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}
}
