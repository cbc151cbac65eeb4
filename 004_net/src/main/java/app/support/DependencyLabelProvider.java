/*
 * Labels dependencies by their stereotypes where possible. getDependencyName uses the stereotype's
 * label when StereotypeListing finds one. getRelationshipLabel asks each stereotype application in
 * turn for an IItemRelationshipLabelProvider adapter. In both methods the superclass supplies the
 * label when no stereotype-based one is available.
 */
package app.support;

import java.util.Iterator;

import net.dalvavo.sysml15.sysml.provider.IItemRelationshipLabelProvider;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.Stereotype;

public class DependencyLabelProvider extends BaseDependencyLabelProvider {
	private static final long serialVersionUID = 7620062986778071843L;
	
	@Override
	protected String getDependencyName(Dependency dependency) {
		Stereotype stereotype = StereotypeListing.getStereotype(dependency);
		// A stereotyped dependency is labeled with its stereotype
		if (stereotype != null) {
			return TypeTextProvider.getLabel(stereotype);
		} else {
			return super.getDependencyName(dependency);
		}
	}
	
	@Override
	protected String getRelationshipLabel(Dependency dependency, EObject element) {
		// The first application that adapts wins, and later applications are not consulted;
		// applications that do not adapt are skipped.
		for (Iterator iterator = dependency.getStereotypeApplications().iterator(); iterator
				.hasNext();) {
			EObject element1 = (EObject) iterator.next();
			IItemRelationshipLabelProvider itemProvider = (IItemRelationshipLabelProvider) AdapterFactoryProvider
					.adapt(element1, IItemRelationshipLabelProvider.class);
			if (itemProvider != null)
				return itemProvider.getRelationshipLabel(dependency, element);
		}

		return super.getRelationshipLabel(dependency, element);
	}
}
