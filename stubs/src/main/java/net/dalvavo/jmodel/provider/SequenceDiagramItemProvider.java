/*
 * Stand-in for the host application's item provider of a sequence diagram.
 */
package net.dalvavo.jmodel.provider;


import org.eclipse.emf.common.notify.AdapterFactory;

public class SequenceDiagramItemProvider extends UMLInteractionDiagramItemProvider {
	public SequenceDiagramItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}
}
