/*
 * Holds two static allocation lookups that are not supported: each throws
 * UnsupportedOperationException on every call, whatever its arguments.
 */
package app.sysml.support;

import net.dalvavo.sysml15.sysml.allocations.Allocate;

import org.eclipse.emf.common.util.EList;
import org.eclipse.uml2.uml.NamedElement;

public class AllocateElements {

    /**
     * Protected, so outside this package only a subclass can construct it.
     */
    protected AllocateElements() {}

    /**
     * Not supported; always throws {@link UnsupportedOperationException}.
     */
    public static EList<NamedElement> getAllocationSources(final Allocate base_Allocate, final NamedElement target) {
        throw new UnsupportedOperationException();
    }

  /**
   * Not supported; always throws {@link UnsupportedOperationException}.
   */
  public static EList<NamedElement> getAllocationTargets(final Allocate base_Allocate, final NamedElement client) {
    throw new UnsupportedOperationException();
  }

}
