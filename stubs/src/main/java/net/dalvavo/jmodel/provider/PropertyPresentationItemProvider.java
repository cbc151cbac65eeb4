/*
 * Stand-in for the host application's item provider of a property presentation (a property shown inside or on the border of its owner presentation).
 */
package net.dalvavo.jmodel.provider;

import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.PresentationContainer;
import org.eclipse.emf.common.notify.AdapterFactory;

public class PropertyPresentationItemProvider extends PresentationItemProvider {
	public PropertyPresentationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/** The presentation that holds the property presentation. */
	protected PresentationContainer getParentPresentation(Presentation presentation) {
		return presentation.getContainer();
	}
}
