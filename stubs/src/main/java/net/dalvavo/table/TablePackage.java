/*
 * Stand-in for the host application's table EMF package: the sort order of table columns.
 */
package net.dalvavo.table;

import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;

public interface TablePackage extends EPackage {

	String eNAME = "table";

	String eNS_URI = "http://dalvavo.net/table/1.0.0/Table";

	String eNS_PREFIX = "table";

	TablePackage eINSTANCE = net.dalvavo.table.impl.TablePackageImpl.init();

	int SORT_ORDER = 0;

	EEnum getSortOrder();

	interface Literals {
		EEnum SORT_ORDER = eINSTANCE.getSortOrder();
	}
}
