package app.sysml.support;

import net.dalvavo.sysml15.sysml.modelelements.ElementGroup;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.uml2.uml.Comment;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.util.UMLUtil;

// Grouping operations, read from the group's base Comment: its body is the criterion and its
// annotated elements are the members.
public class ElementGroupUtil {
  /**
   * Protected, so only subclasses and this package can create instances; every member is static.
   */
  protected ElementGroupUtil() { }

  /**
   * The groups whose base Comment annotates the given element.
   */
  public static EList<ElementGroup> getOwningGroups(ElementGroup g, Element e) {
      EList<ElementGroup> result = new UniqueEList.FastCompare<ElementGroup>();
      for (EStructuralFeature.Setting setting : UMLUtil.getInverseReferences(e)) {
          if (setting.getEStructuralFeature() == UMLPackage.Literals.COMMENT__ANNOTATED_ELEMENT) {
              ElementGroup group = UMLUtil.getStereotypeApplication((Comment) setting.getEObject(), ElementGroup.class);
              if (group != null) {
                  result.add(group);
              }
          }
      }
      return ECollections.unmodifiableEList(result);
  }
  
  public static String getGroupName(ElementGroup g) {
    return g.getComment() == null ? null : g.getComment().getBody();
  }

  public static EList<Element> getElements(ElementGroup g) {
    return g.getComment() == null ? ECollections.<Element>emptyEList() : g.getComment().getAnnotatedElements();
  }

  public static int getElementCount(ElementGroup g) {
    return getElements(g).size();
  }
}
