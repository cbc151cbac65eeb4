/*
 * Stand-in for the host application's item provider of a classifier presentation (a box with the classifier's compartments).
 */
package net.dalvavo.jmodel.provider;


import org.eclipse.emf.common.notify.AdapterFactory;

public class ClassifierPresentationItemProvider extends PresentationItemProvider {
	public ClassifierPresentationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}
}
