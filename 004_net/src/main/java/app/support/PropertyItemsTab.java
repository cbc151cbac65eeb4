package app.support;

import net.dalvavo.uml2.uml.provider.ExtendedFeatures;

import org.eclipse.uml2.uml.UMLPackage;

public class PropertyItemsTab extends AbstractSysmlTab {

	private static final long serialVersionUID = -4050240917698044341L;

	/**
	 * Rows are added in call order, and finishLayout runs once after the last row.
	 */
	@Override
	protected void addItems() {
		EditorComponent nameEditor = createFeatureEditor(UMLPackage.Literals.NAMED_ELEMENT__NAME);
		addRow(panel, constraints, message("projectview.item.name.label"), nameEditor.getComponent());

		EditorComponent typeEditor = createFeatureEditor(UMLPackage.Literals.TYPED_ELEMENT__TYPE);
		addRow(panel, constraints, message("projectview.item.type.label"), typeEditor.getComponent());

		EditorComponent initialValueEditor = createFeatureEditor(UMLPackage.Literals.PROPERTY__DEFAULT);
		addRow(panel, constraints, message("projectview.item.initial_value.label"), initialValueEditor.getComponent());

		// Multiplicity uses an extended feature rather than a UMLPackage literal, because UML
		// splits it into lower and upper bounds.
		EditorComponent multiplicityEditor = createFeatureEditor(ExtendedFeatures.MULTIPLICITY);
		addRow(panel, constraints, message("projectview.item.multiplicity.label"), multiplicityEditor.getComponent());

		// The ordered and unique rows take their captions from the editor's label info, while
		// every other row uses a message key.
		EditorComponent orderedEditor = createFeatureEditor(UMLPackage.Literals.MULTIPLICITY_ELEMENT__IS_ORDERED);
		LabelInfo orderedLabel = orderedEditor.getLabelInfo();
		addRow(panel, constraints, orderedLabel.getDisplayName(), orderedEditor.getComponent());

		EditorComponent uniqueEditor = createFeatureEditor(UMLPackage.Literals.MULTIPLICITY_ELEMENT__IS_UNIQUE);
		LabelInfo uniqueLabel = uniqueEditor.getLabelInfo();
		addRow(panel, constraints, uniqueLabel.getDisplayName(), uniqueEditor.getComponent());

		EditorComponent readOnlyEditor = createFeatureEditor(UMLPackage.Literals.STRUCTURAL_FEATURE__IS_READ_ONLY);
		addRow(panel, constraints, message("projectview.item.read_only.label"), readOnlyEditor.getComponent());

		EditorComponent derivedEditor = createFeatureEditor(UMLPackage.Literals.PROPERTY__IS_DERIVED);
		addRow(panel, constraints, message("projectview.item.derived.label"), derivedEditor.getComponent());

		EditorComponent idEditor = createFeatureEditor(UMLPackage.Literals.PROPERTY__IS_ID);
		addRow(panel, constraints, message("projectview.item.id.label"), idEditor.getComponent());

		finishLayout();
	}

	@Override
	public String getTabName() {
		return message("projectview.tab.base.label");
	}
}
