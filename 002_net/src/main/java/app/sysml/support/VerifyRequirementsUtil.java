package app.sysml.support;

import net.dalvavo.sysml15.sysml.requirements.AbstractRequirement;
import net.dalvavo.sysml15.sysml.requirements.Verify;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.util.UMLUtil;

public class VerifyRequirementsUtil extends TraceRequirementsUtil
{
  /**
   * Not instantiable by clients.
   */
  protected VerifyRequirementsUtil()
  {
    super();
  }

  /**
   * Gets the requirements supplied to the {@link Verify} abstractions whose client is the given element.
   *
   * @param verify
   *          a verifying abstraction (unused)
   * @param base_NamedElement
   *          the client element of the dependencies
   * @return the supplier requirements; empty if there are none
   */
  public static EList<AbstractRequirement> getVerifyingRequirements(
      Verify verify, NamedElement base_NamedElement) {

    // The list is identity-unique, so a requirement verified through several dependencies appears
    // once, in first-found order.
    EList<AbstractRequirement> result = new UniqueEList.FastCompare<AbstractRequirement>();

    for (EStructuralFeature.Setting next : UMLUtil.getInverseReferences(base_NamedElement)) {
      // Only references where the element is the client count, so the owner cast to Dependency
      // holds.
      if (next.getEStructuralFeature() == UMLPackage.Literals.DEPENDENCY__CLIENT) {
        // Any application that is an instance of Verify counts; unlike the Trace lookup, no
        // exact-class check is made.
        Verify usage = UMLUtil.getStereotypeApplication(
            (Dependency) next.getEObject(), Verify.class);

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
