package app.sysml.support;

import net.dalvavo.golf.model.NameBinding;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.InstanceSpecification;

/**
 * A Binding for the naming of any InstanceSpecification.
 */
public class InstanceSpecificationNamer implements NameBinding {
  
  /**
   * Will attempt to set the name of the InstanceSpecification.
   */
  @Override
  public void bindName(EObject element, String name) {
    // Objects of any other type are left untouched. A null name would fail at trim.
    if (element instanceof InstanceSpecification is) {
      // Leading and trailing whitespace is not part of the name.
      is.setName(name.trim());
    }
  }
  
}
