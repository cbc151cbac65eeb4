package net.dalvavo.sysml15.sysml;

import net.dalvavo.sysml15.sysml.impl.SysMLFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see net.dalvavo.sysml15.sysml.SysMLPackage
 */
public interface SysMLFactory extends EFactory {

	/**
     * The singleton instance of the factory.
     */
    SysMLFactory eINSTANCE = SysMLFactoryImpl.init();

	/**
	* Returns the package supported by this factory
	*/
	SysMLPackage getSysMLPackage();

}
