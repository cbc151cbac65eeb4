/*
 * Builds the property rows for a value type: namespace and name editors bound to UML named-element
 * features, then unit and quantity-kind editors bound to the ValueType obtained from the selected
 * element, and finishLayout closes the layout once every row is added.
 */
package app.support;

import net.dalvavo.sysml15.sysml.blocks.BlocksPackage;
import net.dalvavo.sysml15.sysml.blocks.ValueType;

import org.eclipse.uml2.uml.UMLPackage;

public class BlockItemsTab extends AbstractSysmlTab {

	private static final long serialVersionUID = -8855688629924285068L;

	@Override
	protected void addFieldRows() {
		EditorComponent namespaceEditor = createEditor(UMLPackage.Literals.NAMED_ELEMENT__NAMESPACE);
		addRow(panel, constraints, SysmlMessages.sysml_base_tab_namespace_label, namespaceEditor.getComponent());

		EditorComponent nameEditor = createEditor(UMLPackage.Literals.NAMED_ELEMENT__NAME);
		addRow(panel, constraints, SysmlMessages.sysml_base_tab_name_label, nameEditor.getComponent());

		// The unit and quantity-kind editors are created against this ValueType view of the
		// element, unlike the first two rows, and their labels come from the editors' LabelInfo
		// instead of message constants.
		ValueType type = (ValueType)getElementAs(ValueType.class);
		EditorComponent firstEditor = createEditor(type, BlocksPackage.Literals.VALUE_TYPE__UNIT);
		LabelInfo firstLabel = firstEditor.getLabelInfo();
		addRow(panel, constraints, firstLabel.getDisplayName(), firstEditor.getComponent());

		EditorComponent secondEditor = createEditor(type, BlocksPackage.Literals.VALUE_TYPE__QUANTITY_KIND);
		LabelInfo secondLabel = secondEditor.getLabelInfo();
		addRow(panel, constraints, secondLabel.getDisplayName(), secondEditor.getComponent());

		finishLayout();
	}

	@Override
	public String getTabName() {
		return SysmlMessages.sysml_base_tab_title;
	}

}
