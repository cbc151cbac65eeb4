package app.sysml.support;

import net.dalvavo.sysml15.sysml.requirements.AbstractRequirement;
import net.dalvavo.sysml15.sysml.requirements.Satisfy;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.util.UMLUtil;

/**
 * As a subclass it also exposes getTracingRequirements as an inherited static. The lookup below
 * does not use it.
 */
public class SatisfyRequirementsUtil extends TraceRequirementsUtil
{
  /**
   * Not instantiable by clients.
   */
  protected SatisfyRequirementsUtil()
  {
    super();
  }

  /**
   * Gets the requirements supplied to the {@link Satisfy} abstractions whose client is the given element.
   *
   * @param satisfy
   *          a satisfying abstraction (unused)
   * @param base_NamedElement
   *          the client element of the dependencies
   * @return the supplier requirements; empty if there are none
   */
  public static EList<AbstractRequirement> getSatisfyingRequirements(
      Satisfy satisfy, NamedElement base_NamedElement) {

    // The list is identity-unique, so a requirement satisfied through several dependencies is
    // listed once, in first-found order.
    EList<AbstractRequirement> result = new UniqueEList.FastCompare<AbstractRequirement>();

    for (EStructuralFeature.Setting next : UMLUtil.getInverseReferences(base_NamedElement)) {
      // Only the client side of a dependency counts, which guarantees the setting's owner is a
      // Dependency for the cast below.
      if (next.getEStructuralFeature() == UMLPackage.Literals.DEPENDENCY__CLIENT) {
        // Unlike the Trace lookup, any application that is an instance of Satisfy counts, with no
        // exact-class check.
        Satisfy usage = UMLUtil.getStereotypeApplication(
            (Dependency) next.getEObject(), Satisfy.class);

        if (usage != null) {
          for (NamedElement supplier : usage.getBase_Abstraction()
              .getSuppliers()) {
            AbstractRequirement requirement = (AbstractRequirement) UMLUtil
                .getStereotypeApplication(supplier,
                    AbstractRequirement.class);

            if (requirement != null) {
              result.add(requirement);
            }
          }
        }
      }
    }

    // An empty result becomes the shared empty list; otherwise an unmodifiable view is returned.
    if (result.isEmpty()) {
      return ECollections.emptyEList();
    }

    return ECollections.unmodifiableEList(result);
  }
}
