/*
 * Static methods typed for element groups, taking a group and, in one case, an element; any
 * arguments, null included, end in an exception, so none returns a list, name or count.
 */
package app.sysml.support;

import net.dalvavo.sysml15.sysml.modelelements.ElementGroup;

import org.eclipse.emf.common.util.EList;
import org.eclipse.uml2.uml.Element;

// Grouping operations; none of them is supported, each one throws.
public class ElementGroupUtil {
  /**
   * Protected, so only subclasses or code in this package can construct it, and all members are
   * static anyway.
   */
  protected ElementGroupUtil() { }

  public static EList<ElementGroup> getOwningGroups(ElementGroup g, Element e) {
      throw new UnsupportedOperationException();
  }
  
  public static String getGroupName(ElementGroup g) {
    throw new UnsupportedOperationException();
  }

  public static EList<Element> getElements(ElementGroup g) {
    throw new UnsupportedOperationException();
  }

  public static int getElementCount(ElementGroup g) {
    throw new UnsupportedOperationException();
  }
}
