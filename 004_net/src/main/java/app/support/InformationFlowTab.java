/*
 * A property tab that edits an information flow together with its ItemFlow stereotype application.
 * It accepts either the base InformationFlow or the ItemFlow as its element and derives the other
 * from it. It then adds four rows. The item-property row edits the stereotype application, while
 * the name, conveyed and direction rows edit the base flow.
 */
package app.support;

import net.dalvavo.sysml15.sysml.portsandflows.ItemFlow;
import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage;
import net.dalvavo.uml2.uml.provider.ExtendedFeatures;

import org.eclipse.uml2.uml.InformationFlow;
import org.eclipse.uml2.uml.UMLPackage;

public class InformationFlowTab extends AbstractSysmlTab {

    private static final long serialVersionUID = -5263425253209815769L;

    @Override
    protected void addFieldRows() {
        InformationFlow flow = null;
        ItemFlow itemFlow = null;

        // If the element is an InformationFlow, the ItemFlow is fetched as its stereotype
        // application. If it is an ItemFlow, its base InformationFlow is taken instead. For any
        // other element both stay null and are passed to createEditor as they are.
        if (element instanceof InformationFlow) {
            flow = (InformationFlow) element;
            itemFlow = (ItemFlow) getElementAs(ItemFlow.class);
        } else if (element instanceof ItemFlow) {
            itemFlow = (ItemFlow) element;
            flow = itemFlow.getInformationFlow();
        }

        EditorComponent name = createEditor(flow, UMLPackage.Literals.NAMED_ELEMENT__NAME);
        addRow(panel, constraints, "projectview.item.name.label", name.getComponent());

        // This is the only row bound to the stereotype application; the other three are bound to
        // the UML flow.
        EditorComponent itemProperty = createEditor(itemFlow, PortsAndFlowsPackage.Literals.ITEM_FLOW__ITEM_PROPERTY);
        addRow(panel, constraints, SysmlMessages.sysml_item_flow_item_property_label, itemProperty.getComponent());

        EditorComponent convey = createEditor(flow, UMLPackage.Literals.INFORMATION_FLOW__CONVEYED);
        addRow(panel, constraints, SysmlMessages.sysml_information_flow_convey_label, convey.getComponent());

        EditorComponent direction = createEditor(flow, ExtendedFeatures.INFORMATION_FLOW__DIRECTION);
        addRow(panel, constraints, SysmlMessages.sysml_information_flow_direction_label, direction.getComponent());
    }

    @Override
    public String getTabName() {
        return SysmlMessages.sysml_base_tab_title;
    }

}
