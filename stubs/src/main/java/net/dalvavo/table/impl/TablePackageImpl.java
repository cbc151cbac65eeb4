/*
 * Stand-in for the host application's table EMF package implementation.
 */
package net.dalvavo.table.impl;

import net.dalvavo.table.SortOrder;
import net.dalvavo.table.TablePackage;

import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Builds on the first call a frozen package holding only the sort order enum, registers it by
 * namespace URI, and afterwards returns the registered package.
 */
public class TablePackageImpl extends EPackageImpl implements TablePackage {

	private EEnum sortOrderEEnum;

	private static boolean isInited = false;

	private TablePackageImpl() {
		super(eNS_URI, new TableFactoryImpl());
	}

	public static TablePackage init() {
		if (isInited) {
			return (TablePackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		TablePackageImpl thePackage = new TablePackageImpl();
		isInited = true;
		thePackage.sortOrderEEnum = thePackage.createEEnum(SORT_ORDER);
		thePackage.setName(eNAME);
		thePackage.setNsPrefix(eNS_PREFIX);
		thePackage.setNsURI(eNS_URI);
		thePackage.initEEnum(thePackage.sortOrderEEnum, SortOrder.class, "SortOrder");
		for (SortOrder order : SortOrder.values()) {
			thePackage.addEEnumLiteral(thePackage.sortOrderEEnum, order);
		}
		thePackage.createResource(eNS_URI);
		thePackage.freeze();
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EEnum getSortOrder() {
		return sortOrderEEnum;
	}
}
