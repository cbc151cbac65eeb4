package app.sysml.support;

import net.dalvavo.sysml15.sysml.requirements.AbstractRequirement;
import net.dalvavo.sysml15.sysml.requirements.RequirementsPackage;
import net.dalvavo.sysml15.sysml.requirements.Trace;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.util.UMLUtil;

public class TraceRequirementsUtil
{
    /**
     * Not instantiable by clients.
     */
    protected TraceRequirementsUtil()
    {
        super();
    }

	/**
	 * Gets the requirements supplied to the plain {@link Trace} abstractions whose client is the given element.
	 *
	 * @param trace
	 *          a trace dependency (unused)
	 * @param base_NamedElement
	 *          the client element of the dependencies
	 * @return the supplier requirements; empty if there are none
	 */
	public static EList<AbstractRequirement> getTracingRequirements(
			Trace trace, NamedElement base_NamedElement) {

		// The list is identity-unique, so a requirement reached through several trace dependencies
		// is listed once, in first-found order.
		EList<AbstractRequirement> result = new UniqueEList.FastCompare<AbstractRequirement>();
		
		for (EStructuralFeature.Setting next : UMLUtil.getInverseReferences(base_NamedElement)) {
			// Only the client side counts, so the setting's owner is always a Dependency for the
			// cast below.
			if (next.getEStructuralFeature() == UMLPackage.Literals.DEPENDENCY__CLIENT) {
				// The application found here can be an instance of a Trace subtype. Without the
				// eClass check below, this would also pick up those dependencies.
				Trace usage = UMLUtil.getStereotypeApplication(
						(Dependency) next.getEObject(), Trace.class);

				// Only exact Trace applications, not its subtypes
				if (usage != null && (usage.eClass() == RequirementsPackage.Literals.TRACE)) {
					for (NamedElement supplier : usage.getBase_Abstraction()
							.getSuppliers()) {
						AbstractRequirement requirement = (AbstractRequirement) UMLUtil
								.getStereotypeApplication(supplier,
										AbstractRequirement.class);

						// Suppliers with no requirement stereotype are skipped without error.
						if (requirement != null) {
							result.add(requirement);
						}
					}
				}
			}
		}

		// Callers get an unmodifiable list in both branches; the empty branch shares the library's
		// empty list.
		if (result.isEmpty()) {
			return ECollections.emptyEList();
		}

		return ECollections.unmodifiableEList(result);
	}
}
