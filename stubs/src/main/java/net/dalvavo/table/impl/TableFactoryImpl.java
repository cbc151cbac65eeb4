/*
 * Stand-in for the host application's table EMF factory implementation: converts the package's
 * enumerations to and from their literals as the generated factories do, so that a saved table
 * reloads with the same values.
 */
package net.dalvavo.table.impl;

import net.dalvavo.table.SortOrder;
import net.dalvavo.table.DynamicDataset;
import net.dalvavo.table.ElementSet;
import net.dalvavo.table.FixedDataset;
import net.dalvavo.table.JoinReference;
import net.dalvavo.table.NativeDataQuery;
import net.dalvavo.table.ObjectElement;
import net.dalvavo.table.PropertyCellDescriptor;
import net.dalvavo.table.Table;
import net.dalvavo.table.TableFactory;
import net.dalvavo.table.TextLiteral;
import net.dalvavo.table.TablePackage;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Turns sort orders to and from their literals, throwing on an unknown literal, and passes other
 * data types to EMF's default conversion; its create methods return plain new objects.
 */
public class TableFactoryImpl extends EFactoryImpl implements TableFactory {

	public static TableFactory init() {
		return (TableFactory) TablePackage.eINSTANCE.getEFactoryInstance();
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		if (eDataType.getClassifierID() == TablePackage.SORT_ORDER) {
			for (SortOrder order : SortOrder.values()) {
				if (order.getLiteral().equals(initialValue)) {
					return order;
				}
			}
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		}
		return super.createFromString(eDataType, initialValue);
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		if (eDataType.getClassifierID() == TablePackage.SORT_ORDER) {
			return instanceValue == null ? null : ((SortOrder) instanceValue).getLiteral();
		}
		return super.convertToString(eDataType, instanceValue);
	}

	@Override
	public NativeDataQuery createNativeDataQuery() {
		return new NativeDataQuery();
	}

	@Override
	public JoinReference createJoinReference() {
		return new JoinReference();
	}

	@Override
	public DynamicDataset createDynamicDataset() {
		return new DynamicDataset();
	}

	@Override
	public ObjectElement createObjectElement() {
		return new ObjectElement();
	}

	@Override
	public TextLiteral createTextLiteral(String text) {
		return new TextLiteral(text);
	}

	@Override
	public PropertyCellDescriptor createPropertyCellDescriptor() {
		return new PropertyCellDescriptor();
	}

	@Override
	public ElementSet createElementSet() {
		return new ElementSet();
	}

	@Override
	public FixedDataset createFixedDataset() {
		return new FixedDataset();
	}

	@Override
	public Table createTable() {
		return new Table();
	}
}
