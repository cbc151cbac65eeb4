/*
 * Lays out the editor rows for a property, top to bottom: name, type, initial (default) value,
 * multiplicity, ordered, unique, read-only, derived and ID, then finishes the layout. Each row
 * pairs a label with the component of an editor created for one UML feature, or for
 * ExtendedFeatures.MULTIPLICITY in the multiplicity row.
 */
package app.support;

import net.dalvavo.uml2.uml.provider.ExtendedFeatures;

import org.eclipse.uml2.uml.UMLPackage;

public class PropertyItemsTab extends AbstractSysmlTab {

	private static final long serialVersionUID = -4050240917698044341L;

	@Override
	protected void addFieldRows() {
		EditorComponent nameEditor = createEditor(UMLPackage.Literals.NAMED_ELEMENT__NAME);
		addRow(panel, constraints, getMessage("projectview.item.name.label"), nameEditor.getComponent());

		EditorComponent typeEditor = createEditor(UMLPackage.Literals.TYPED_ELEMENT__TYPE);
		addRow(panel, constraints, getMessage("projectview.item.type.label"), typeEditor.getComponent());

		EditorComponent initialValueEditor = createEditor(UMLPackage.Literals.PROPERTY__DEFAULT);
		addRow(panel, constraints, getMessage("projectview.item.initial_value.label"), initialValueEditor.getComponent());

		EditorComponent multiplicityEditor = createEditor(ExtendedFeatures.MULTIPLICITY);
		addRow(panel, constraints, getMessage("projectview.item.multiplicity.label"), multiplicityEditor.getComponent());

		// The ordered and unique rows take their label text from the editor's LabelInfo, while
		// every other row uses a projectview message key.
		EditorComponent orderedEditor = createEditor(UMLPackage.Literals.MULTIPLICITY_ELEMENT__IS_ORDERED);
		LabelInfo orderedLabel = orderedEditor.getLabelInfo();
		addRow(panel, constraints, orderedLabel.getDisplayName(), orderedEditor.getComponent());

		EditorComponent uniqueEditor = createEditor(UMLPackage.Literals.MULTIPLICITY_ELEMENT__IS_UNIQUE);
		LabelInfo uniqueLabel = uniqueEditor.getLabelInfo();
		addRow(panel, constraints, uniqueLabel.getDisplayName(), uniqueEditor.getComponent());

		EditorComponent readOnlyEditor = createEditor(UMLPackage.Literals.STRUCTURAL_FEATURE__IS_READ_ONLY);
		addRow(panel, constraints, getMessage("projectview.item.read_only.label"), readOnlyEditor.getComponent());

		EditorComponent derivedEditor = createEditor(UMLPackage.Literals.PROPERTY__IS_DERIVED);
		addRow(panel, constraints, getMessage("projectview.item.derived.label"), derivedEditor.getComponent());

		EditorComponent idEditor = createEditor(UMLPackage.Literals.PROPERTY__IS_ID);
		addRow(panel, constraints, getMessage("projectview.item.id.label"), idEditor.getComponent());

		// finishLayout comes after the last addRow, so any new row must be added above this call.
		finishLayout();
	}

	@Override
	public String getTabName() {
		// The tab title comes from the projectview.tab.base.label message key.
		return getMessage("projectview.tab.base.label");
	}
}
