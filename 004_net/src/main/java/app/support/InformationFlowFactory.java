package app.support;

import org.eclipse.uml2.uml.InformationFlow;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.UMLPackage;

/**
 * Makes information flows.
 */
public final class InformationFlowFactory {
	private InformationFlowFactory() {
	}

	/** An information flow from the source to the target, in the source's package. */
	public static InformationFlow create(NamedElement source, NamedElement target) {
		InformationFlow flow = (InformationFlow) source.getNearestPackage().createPackagedElement(null,
				UMLPackage.Literals.INFORMATION_FLOW);
		flow.getInformationSources().add(source);
		flow.getInformationTargets().add(target);
		return flow;
	}
}
