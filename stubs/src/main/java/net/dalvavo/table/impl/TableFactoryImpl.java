/*
 * Stand-in for the host application's table EMF factory implementation: converts the package's
 * enumerations to and from their literals as the generated factories do, so that a saved table
 * reloads with the same values.
 */
package net.dalvavo.table.impl;

import net.dalvavo.table.SortOrder;
import net.dalvavo.table.TableFactory;
import net.dalvavo.table.TablePackage;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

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
}
