/*
 * Stand-in for the host application's table EMF factory.
 */
package net.dalvavo.table;

import org.eclipse.emf.ecore.EFactory;

public interface TableFactory extends EFactory {

	TableFactory eINSTANCE = net.dalvavo.table.impl.TableFactoryImpl.init();

	// The table model that a table view builds in memory (never saved): plain objects.
	default NativeDataQuery createNativeDataQuery() {
		return new NativeDataQuery();
	}

	default JoinReference createJoinReference() {
		return new JoinReference();
	}

	default DynamicDataset createDynamicDataset() {
		return new DynamicDataset();
	}

	default ObjectElement createObjectElement() {
		return new ObjectElement();
	}

	default TextLiteral createTextLiteral(String text) {
		return new TextLiteral(text);
	}

	default PropertyCellDescriptor createPropertyCellDescriptor() {
		return new PropertyCellDescriptor();
	}

	default ElementSet createElementSet() {
		return new ElementSet();
	}

	default FixedDataset createFixedDataset() {
		return new FixedDataset();
	}

	default Table createTable() {
		return new Table();
	}
}
