/*
 * Shows an instance specification's name and namespace together with the values of its slots whose
 * defining features are named symbol, definitionURI and description. The panel element may be the
 * instance itself or one of its slots; for a slot, the slot's owner is used, so the same rows
 * appear whichever is selected.
 */
package app.support;

import java.util.Iterator;

import org.eclipse.uml2.common.util.UML2Util;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.Slot;
import org.eclipse.uml2.uml.UMLPackage;

public class SlotPropertyPanel extends AbstractSysmlTab {
	private static final long serialVersionUID = -5263425253209815769L;

	@Override
	protected void addFieldRows() {
		InstanceSpecification parent;
		// The owner is cast to InstanceSpecification, so a selected slot must belong to one.
		if (element instanceof Slot) {
			parent = (InstanceSpecification) ((Slot) element).getOwner();

		} else {
			parent = (InstanceSpecification) element;
		}

		// namespace
		EditorComponent namespaceEditor = createEditor(parent, UMLPackage.Literals.NAMED_ELEMENT__NAMESPACE);
		addRow(panel, constraints, SysmlMessages.sysml_base_tab_namespace_label, namespaceEditor.getComponent());

		// name
		EditorComponent nameEditor = createEditor(parent, UMLPackage.Literals.NAMED_ELEMENT__NAME);
		addRow(panel, constraints, SysmlMessages.sysml_base_tab_name_label, nameEditor.getComponent());

		// symbol
		EditorComponent symbolEditor = createEditor(findSlot(parent, "symbol"), UMLPackage.Literals.SLOT__VALUE);
		addRow(panel, constraints, SysmlMessages.sysml_slot_symbol_label, symbolEditor.getComponent());

		// definitionURI
		EditorComponent definitionURIEditor = createEditor(findSlot(parent, "definitionURI"), UMLPackage.Literals.SLOT__VALUE);
		addRow(panel, constraints, SysmlMessages.sysml_slot_definition_uri_label, definitionURIEditor.getComponent());

		// description
		EditorComponent descriptionEditor = createEditor(findSlot(parent, "description"), UMLPackage.Literals.SLOT__VALUE);
		addRow(panel, constraints, SysmlMessages.sysml_slot_description_label, descriptionEditor.getComponent());
	}

	public String getTabName() {
		return SysmlMessages.sysml_base_tab_title;
	}

	/**
	 * Returns the first slot whose defining feature has the given name, or null when none matches;
	 * UML2Util.safeEquals also accepts a null feature name.
	 */
	private Slot findSlot(InstanceSpecification instance, String name) {
		for (Iterator<Slot> i = instance.getSlots().iterator(); i.hasNext();) {
			Slot slot = i.next();
			if (UML2Util.safeEquals(slot.getDefiningFeature().getName(), name)) {
				return slot;
			}
		}
		return null;
	}
}
