/*
 * Rebuilds the popup menu entries for SysML classifiers on a Swing diagram. The EClass of a
 * classifier's first stereotype application picks the submenu keys for blocks, interface blocks,
 * constraint blocks and value types, with enumeration value types keyed apart; other classifiers
 * go to the superclass. Inside the chosen delete and font-color submenus, lists of attributes,
 * parameters, operations or enumeration literals become menu items, and each colour item's command
 * is a prefix followed by the element's index. Value types also have their unit, quantity kind and
 * none items shown or hidden according to their ValueType stereotype application.
 */
package net.dalvavo.sysml15.sysml.ui.view.swing;

import app.support.AttributeFilters;
import app.support.MenuHolder;
import app.support.NameFormatter;
import adapter.StereotypeUtil;
import app.sysml.support.StereotypeHelper;
import app.sysml.support.SysmlPredicates;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;

import net.dalvavo.golf.widget.MenuWidget;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jomt.jview.swing.SwingDiagramEditorPeer;
import net.dalvavo.sysml15.sysml.blocks.BlocksPackage;
import net.dalvavo.sysml15.sysml.blocks.ValueType;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlocksPackage;
import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Enumeration;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.util.UMLUtil;

@Deprecated
public class SysMLSwingDiagramEditorPeer extends SwingDiagramEditorPeer {

    @Override
    public void updateAttributeMenus(ClassifierPresentation classifierPresentation, MenuWidget menu) {
        // Throws ClassCastException if the presentation's model is not a Classifier.
        Classifier classifier = (Classifier) classifierPresentation.getModel();

        // The menu widget must be a MenuHolder wrapping a JPopupMenu; its top-level elements are
        // searched for the submenus below.
        JPopupMenu rootMenu = ((JPopupMenu) ((MenuHolder) menu).getComponent());

        MenuElement[] mainMenuElements = rootMenu.getSubElements();

        // Both keys stay null only on the superclass path; every SysML branch sets both before
        // they are used.
        String deleteElementMenuLabelKey = null;
        String setColorMenuLabelKey = null;

        // The EClass of the classifier's first stereotype application picks the branch. With no
        // stereotype it is null, which matches none of the literals and sends the call to the
        // superclass.
        EClass ec = getEClass(classifier);
        if (ec == BlocksPackage.Literals.BLOCK) {
            deleteElementMenuLabelKey = "diagramview.popupmenu.delete_element_for_block";
            setColorMenuLabelKey = "diagramview.popupmenu.set_font_color_for_block";
        } else if (ec == PortsAndFlowsPackage.Literals.INTERFACE_BLOCK) {
            deleteElementMenuLabelKey = "diagramview.popupmenu.delete_element_for_interfaceblock";
            setColorMenuLabelKey = "diagramview.popupmenu.set_font_color_for_interfaceblock";
        } else if (ec == ConstraintBlocksPackage.Literals.CONSTRAINT_BLOCK) {
            deleteElementMenuLabelKey = "diagramview.popupmenu.delete_element_for_constraintblock";
            setColorMenuLabelKey = "diagramview.popupmenu.set_font_color_for_constraintblock";
        } else if (ec == BlocksPackage.Literals.VALUE_TYPE) {
            // A value type that is a UML Enumeration gets the enumeration keys instead of the
            // value type ones.
            if (classifier instanceof Enumeration) {
                deleteElementMenuLabelKey = "diagramview.popupmenu.delete_element_for_enumeration";
                setColorMenuLabelKey = "diagramview.popupmenu.set_font_color_enumeration";
            } else {
                deleteElementMenuLabelKey = "diagramview.popupmenu.delete_element_for_valuetype";
                setColorMenuLabelKey = "diagramview.popupmenu.set_font_color_for_valuetype";
            }
        } else {
            // general case
            super.updateAttributeMenus(classifierPresentation, menu);
            // Returning here stops the SysML rebuilding below from running after the superclass
            // has built the menu.
            return;
        }

        // Attributes accepted by AttributeFilters.isParameter, computed once and listed by the
        // constraint block and value type branches.
        List<Property> parameters = classifier.getAttributes().stream().filter(AttributeFilters::isParameter)
                .collect(Collectors.toList());
        // The delete submenu under the chosen key; when the lookup gives null, no delete items are
        // added.
        MenuElement[] eleListForDeleteElementMenu = findSubMenuElements(mainMenuElements,
                deleteElementMenuLabelKey);

        if (eleListForDeleteElementMenu != null) {
            // Blocks and interface blocks get four groups: flow properties, parts, references and
            // block values. Block values exclude flow properties, so a property is not offered
            // under both flow and value.
            if (ec == BlocksPackage.Literals.BLOCK || ec == PortsAndFlowsPackage.Literals.INTERFACE_BLOCK) {
                // Build 'Delete Flow Property', 'Delete Block Part',
                // 'Delete Block Reference' and 'Delete Block Value'
                addElementMenuItems(classifier.getAttributes().stream().filter(StereotypeHelper::isFlowProperty).collect(Collectors.toList()),
                        eleListForDeleteElementMenu, "diagramview.popupmenu.delete_flow_property", "DeleteFromModel");
                addElementMenuItems(SysmlPredicates.getPartProperties(classifier), eleListForDeleteElementMenu,
                        "diagramview.popupmenu.delete_block_part", "DeleteFromModel");
                addElementMenuItems(SysmlPredicates.getReferenceProperties(classifier), eleListForDeleteElementMenu,
                        "diagramview.popupmenu.delete_block_reference", "DeleteFromModel");
                addElementMenuItems(classifier.getAttributes().stream().filter(this::isBlockValue).collect(Collectors.toList()),
                        eleListForDeleteElementMenu, "diagramview.popupmenu.delete_block_value", "DeleteFromModel");
            }

            if (ec == ConstraintBlocksPackage.Literals.CONSTRAINT_BLOCK) {
                // Build 'Delete Parameter'
                addElementMenuItems(parameters, eleListForDeleteElementMenu,
                        "diagramview.popupmenu.delete_parameter",
                        "DeleteFromModel");
            }

            // Value types list the same parameter attributes, under the delete property label.
            if (ec == BlocksPackage.Literals.VALUE_TYPE) {
                addElementMenuItems(parameters, eleListForDeleteElementMenu,
                        "diagramview.popupmenu.delete_property", "DeleteFromModel");
            }
        }

        // The font-color submenu is looked up the same way; a null result skips all colour
        // rebuilding, including the value type checks.
        MenuElement[] eleListForSetColorMenu = findSubMenuElements(mainMenuElements,
                setColorMenuLabelKey);
        if (eleListForSetColorMenu != null) {
            // Each call empties the named submenu and refills it, with the command set to the
            // prefix plus the element's index. For example, the second part property gets
            // net.dalvavo.sysml15.sysml.ui.control.SetSysMLFontColor%block_part1.
            if (ec == BlocksPackage.Literals.BLOCK || ec == PortsAndFlowsPackage.Literals.INTERFACE_BLOCK) {
                // rebuild the SetSysMLFontColor menus for block properties
                rebuildMenuItems(classifier.getAttributes().stream().filter(StereotypeHelper::isFlowProperty).collect(Collectors.toList()),
                        eleListForSetColorMenu, "diagramview.popupmenu.set_font_color_flow_property", "net.dalvavo.sysml15.sysml.ui.control.SetSysMLFontColor%flow_property");
                rebuildMenuItems(SysmlPredicates.getPartProperties(classifier), eleListForSetColorMenu,
                        "diagramview.popupmenu.set_font_color_part", "net.dalvavo.sysml15.sysml.ui.control.SetSysMLFontColor%block_part");
                rebuildMenuItems(SysmlPredicates.getReferenceProperties(classifier), eleListForSetColorMenu,
                        "diagramview.popupmenu.set_font_color_reference", "net.dalvavo.sysml15.sysml.ui.control.SetSysMLFontColor%block_reference");
                rebuildMenuItems(classifier.getAttributes().stream().filter(this::isBlockValue).collect(Collectors.toList()),
                        eleListForSetColorMenu, "diagramview.popupmenu.set_font_color_value", "net.dalvavo.sysml15.sysml.ui.control.SetSysMLFontColor%block_value");
            }
            // build SetSysMLFontColor menu
            if (ec == ConstraintBlocksPackage.Literals.CONSTRAINT_BLOCK) {
                rebuildMenuItems(parameters, eleListForSetColorMenu,
                        "diagramview.popupmenu.set_font_color_constraint_parameter", "net.dalvavo.sysml15.sysml.ui.control.SetSysMLFontColor%constraint_parameter");
            }
            if (ec == BlocksPackage.Literals.VALUE_TYPE) {
                rebuildMenuItems(parameters, eleListForSetColorMenu,
                        "diagramview.popupmenu.set_font_color_valuetype_property", "net.dalvavo.sysml15.sysml.ui.control.SetSysMLFontColor%valuetype_property");
                // Runs after the property colour items have been rebuilt and uses the same
                // font-color submenu elements.
                populateValueTypeMenu(menu, classifier, eleListForSetColorMenu);
            }
        }
    }

    /**
     * Adjusts the value type colour entries from the classifier's ValueType stereotype
     * application. The unit and quantity kind items are visible only when those values are set,
     * and a none item is visible only when both are missing. Returns early when the stereotype
     * application, the valuetypes submenu or its popup is absent.
     */
    protected void populateValueTypeMenu(MenuWidget menu,
            Classifier classifier, MenuElement[] eleListForSetColorMenu) {
        ValueType valueType = UMLUtil.getStereotypeApplication(classifier, ValueType.class);
        if (valueType == null) {
            return;
        }

        JMenu valueTypesMenu = findMenu(eleListForSetColorMenu, "diagramview.popupmenu.set_font_color_valuetypes");
        if (valueTypesMenu == null || valueTypesMenu.getPopupMenu() == null) {
            return;
        }

        InstanceSpecification unit = valueType.getUnit();
        InstanceSpecification qkind = valueType.getQuantityKind();

        setMenuItemVisible(menu, "net.dalvavo.sysml15.sysml.ui.control.SetSysMLFontColor%valuetype_unit",
                unit != null);

        setMenuItemVisible(menu, "net.dalvavo.sysml15.sysml.ui.control.SetSysMLFontColor%valuetype_quantitykind",
                qkind != null);

        // The placeholder is matched by its none action command, which is set when it is created
        // below, so later calls toggle the existing item instead of adding another.
        JMenuItem noneItem = findMenuItem(valueTypesMenu.getPopupMenu().getSubElements(), "none");
        // Example: with a unit set and no quantity kind this is false, so any existing none item
        // is hidden and none is added.
        boolean isVisibleNone = (unit == null && qkind == null);
        if (noneItem != null) {
            noneItem.setVisible(isVisibleNone);
        } else if (isVisibleNone) {
            // Created only when both values are missing and no placeholder exists yet.
            JMenuItem noneItemNew = createNoneMenuItem();
            noneItemNew.setActionCommand("none");
            valueTypesMenu.add(noneItemNew);
        }
    }

    /**
     * Uses the same stereotype branching as the attribute menus, but a single list, the
     * classifier's operations, feeds both the delete submenu and the font-color submenu.
     */
    @Override
    public void updateOperationMenus(Classifier classifier, MenuWidget menu) {
        JPopupMenu rootMenu = ((JPopupMenu) ((MenuHolder) menu).getComponent());
        MenuElement[] menuElement = rootMenu.getSubElements();
        EList operations = classifier.getOperations();
        String deleteElementMenuLabelKey = null;
        String setColorMenuLabelKey = null;

        EClass ec = getEClass(classifier);
        if (ec == BlocksPackage.Literals.BLOCK) {
            deleteElementMenuLabelKey = "diagramview.popupmenu.delete_element_for_block";
            setColorMenuLabelKey = "diagramview.popupmenu.set_font_color_for_block";
        } else if (ec == PortsAndFlowsPackage.Literals.INTERFACE_BLOCK) {
            deleteElementMenuLabelKey = "diagramview.popupmenu.delete_element_for_interfaceblock";
            setColorMenuLabelKey = "diagramview.popupmenu.set_font_color_for_interfaceblock";
        } else if (ec == ConstraintBlocksPackage.Literals.CONSTRAINT_BLOCK) {
            deleteElementMenuLabelKey = "diagramview.popupmenu.delete_element_for_constraintblock";
            setColorMenuLabelKey = "diagramview.popupmenu.set_font_color_for_constraintblock";
        } else if (ec == BlocksPackage.Literals.VALUE_TYPE) {
            if (classifier instanceof Enumeration) {
                deleteElementMenuLabelKey = "diagramview.popupmenu.delete_element_for_enumeration";
                setColorMenuLabelKey = "diagramview.popupmenu.set_font_color_enumeration";
            } else {
                deleteElementMenuLabelKey = "diagramview.popupmenu.delete_element_for_valuetype";
                setColorMenuLabelKey = "diagramview.popupmenu.set_font_color_for_valuetype";
            }
        } else {
            // general case
            super.updateOperationMenus(classifier, menu);
            // Classifiers not recognised here keep whatever operation menus the superclass builds.
            return;
        }

        MenuElement[] eleListForDeleteElementMenu = findSubMenuElements(menuElement,
                deleteElementMenuLabelKey);

        if (eleListForDeleteElementMenu != null) {
            // Build 'Delete Operation'
            addElementMenuItems(operations, eleListForDeleteElementMenu,
                    "diagramview.popupmenu.delete_operation", "DeleteFromModel");
        }

        // Operation colour items use the prefix SetFontColor%method, so the first operation gets
        // SetFontColor%method0.
        MenuElement[] eleListForSetColorMenu = findSubMenuElements(menuElement,
                setColorMenuLabelKey);
        if (eleListForSetColorMenu != null) {
            // rebuild the SetFontColor%method menu for operations
            rebuildMenuItems(operations, eleListForSetColorMenu,
                    "diagramview.popupmenu.set_font_color_class.operation", "SetFontColor%method");
        }
    }

    /**
     * Adds delete items for an enumeration's literals after the superclass has built its
     * enumeration menus, so they go into the submenu as it stands after that build.
     */
    @Override
    protected void updateEnumerationMenus(ClassifierPresentation classifierPresentation,
            MenuWidget menu) {

        // let the superclass build its menus first
        super.updateEnumerationMenus(classifierPresentation, menu);

        // add the delete items for enumeration literals
        JPopupMenu rootMenu = ((JPopupMenu) ((MenuHolder) menu).getComponent());
        MenuElement[] menuElement = rootMenu.getSubElements();
        // The presentation's model must be an Enumeration; otherwise the cast throws.
        Enumeration enumeration = ((Enumeration) classifierPresentation
                .getModel());
        // Only the enumeration's own literals are offered.
        EList enumerationLiteral = enumeration.getOwnedLiterals();
        String deleteElementMenuLabelKey = "diagramview.popupmenu.delete_element_for_enumeration";
        MenuElement[] enumerationLiteralMenu = findSubMenuElements(menuElement,
                deleteElementMenuLabelKey);
        if (enumerationLiteralMenu != null) {
            // Build 'Delete Enumeration Literal'
            addElementMenuItems(enumerationLiteral, enumerationLiteralMenu,
                    "diagramview.popupmenu.delete_enumeration_literal", "DeleteFromModel");
        }
    }

    /**
     * Replaces the contents of the menu found under {@code menuNodeKey} with one item per element,
     * created via {@link #createMenuItem(String, String)}. Each item's action command is
     * {@code actionCommandPrefix} followed by the element's index. If no items are created a
     * "none" placeholder menu item is added.
     */
    private void rebuildMenuItems(List<? extends Element> eleList, MenuElement[] menuElements, String menuNodeKey, String actionCommandPrefix) {
        // With no submenu under the key, the method returns before clearing, so nothing changes
        // and no placeholder is added.
        JMenu targetMenu = findMenu(menuElements, menuNodeKey);
        if (targetMenu == null) {
            return;
        }

        // Clearing first means repeated menu updates replace the items instead of piling them up.
        targetMenu.removeAll();

        for (int i = 0; i < eleList.size(); i++) {
            Element element = eleList.get(i);
            // action command: the prefix with the index appended
            String uniqueKey = actionCommandPrefix + i;
            String menuItemText = getMenuLabel(element);
            JMenuItem menuItem = createMenuItem(menuItemText, uniqueKey);
            targetMenu.add(menuItem);
        }

        // Checked after the loop, so an empty element list leaves exactly one placeholder.
        if (targetMenu.getMenuComponentCount() == 0) {
            // placeholder when there is nothing to list
            targetMenu.add(createNoneMenuItem());
        }

    }

    /**
     * Value properties typed as simple or structured values are labelled name:type through
     * NameFormatter, for example mass:Real for a property mass of type Real; other elements use
     * the superclass label.
     */
    @Override
    protected String getMenuLabel(Element element) {
        if (element instanceof Property property) {
            if (SysmlPredicates.isSimpleValue(property) || SysmlPredicates.isStructuredValue(property)) {
                return NameFormatter.formatName(property) + ":" + NameFormatter.formatName(property.getType());
            }
        }
        return super.getMenuLabel(element);
    }

    /**
     * Value properties that are not flow properties; used for the delete and font-color block
     * value groups.
     */
    private boolean isBlockValue(Property p) {
        return SysmlPredicates.isValueProperty(p) && !StereotypeHelper.isFlowProperty(p);
    }

    /**
     * Only the first stereotype application in iteration order counts, so any other applied
     * stereotypes are ignored; returns null when no stereotype is applied.
     */
    private EClass getEClass(Element element) {
        Iterator it = StereotypeUtil.getStereotypeApplications(element).iterator();
        if (it.hasNext()) {
            EObject stereotype = (EObject) it.next();
            return stereotype.eClass();
        }
        return null;
    }

}
