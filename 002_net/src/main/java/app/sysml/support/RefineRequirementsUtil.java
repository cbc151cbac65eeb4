package app.sysml.support;

import net.dalvavo.sysml15.sysml.requirements.AbstractRequirement;
import net.dalvavo.sysml15.sysml.requirements.Refine;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.util.UMLUtil;

public class RefineRequirementsUtil
{
  /**
   * Not instantiable by clients.
   */
  protected RefineRequirementsUtil()
  {
    super();
  }

  /**
   * Gets the requirements supplied to the {@link Refine} abstractions whose client is the given element.
   *
   * @param refine
   *          a Refine abstraction (unused)
   * @param base_NamedElement
   *          the client element of the dependencies
   * @return the supplier requirements; empty if there are none
   */
  public static EList<AbstractRequirement> getRefiningRequirements(
      Refine refine, NamedElement base_NamedElement) {

    // FastCompare compares by identity, so a requirement reached through several Refine
    // dependencies or suppliers appears once, in first-found order.
    EList<AbstractRequirement> result = new UniqueEList.FastCompare<AbstractRequirement>();

    for (EStructuralFeature.Setting next : UMLUtil.getInverseReferences(base_NamedElement)) {
      // Only references where the element is a dependency's client count. The owner of such a
      // setting is a Dependency, which makes the cast below hold.
      if (next.getEStructuralFeature() == UMLPackage.Literals.DEPENDENCY__CLIENT) {
        Refine usage = UMLUtil.getStereotypeApplication(
            (Dependency) next.getEObject(), Refine.class);

        // Dependencies without a Refine application are skipped, as are suppliers without a
        // requirement application.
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

    // Either way the caller gets a list it cannot modify. The empty case returns the shared empty
    // list instead of a view.
    if (result.isEmpty()) {
      return ECollections.emptyEList();
    }

    return ECollections.unmodifiableEList(result);
  }
}
