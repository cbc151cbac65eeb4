/*
 * Stand-in for the host application's table EMF factory.
 */
package net.dalvavo.table;

import org.eclipse.emf.ecore.EFactory;

public interface TableFactory extends EFactory {

	TableFactory eINSTANCE = net.dalvavo.table.impl.TableFactoryImpl.init();
}
