/*
 * Stand-in for the host application's table EMF factory.
 */
package net.dalvavo.table;

import org.eclipse.emf.ecore.EFactory;

public interface TableFactory extends EFactory {

	TableFactory eINSTANCE = net.dalvavo.table.impl.TableFactoryImpl.init();

	// The table model that a table view builds in memory (never saved): plain objects, made by the
	// factory implementation (abstract here, so that the interface is not initialised with it).
	NativeDataQuery createNativeDataQuery();

	JoinReference createJoinReference();

	DynamicDataset createDynamicDataset();

	ObjectElement createObjectElement();

	TextLiteral createTextLiteral(String text);

	PropertyCellDescriptor createPropertyCellDescriptor();

	ElementSet createElementSet();

	FixedDataset createFixedDataset();

	Table createTable();
}
