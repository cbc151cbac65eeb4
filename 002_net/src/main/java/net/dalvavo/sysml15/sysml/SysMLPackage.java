package net.dalvavo.sysml15.sysml;

import net.dalvavo.sysml15.sysml.impl.SysMLPackageImpl;

import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * @see net.dalvavo.sysml15.sysml.SysMLFactory
 */
public interface SysMLPackage extends EPackage {
	/**
     * The package name.
     */
	String NAME = "sysml";
	/**
     * The package namespace URI.
     */
	String NS_URI = "http://www.omg.org/spec/SysML/20161101/SysML";
	/**
	 * The package namespace name.
     */
	String NS_PREFIX = "sysml";
	/**
	 * The package instance.
	 */
	SysMLPackage eINSTANCE = SysMLPackageImpl.init();
	/**
	 * The id of the '<em>Dummy</em>' enum.
	 */
	int DUMMY = 0;
	/**
	 * Holds the meta object of the '<em>Dummy</em>' enum.
	 */
    interface EnumHolder {
		/**
		 * Reading DUMMY_ENUM first initializes SysMLPackage and so runs SysMLPackageImpl.init().
		 * The holder makes that lookup happen once, on first use of EnumHolder, rather than when
		 * the outer interface loads.
		 */
		EEnum DUMMY_ENUM = eINSTANCE.getDummyEnum();
	}
	/**
	 * Returns the meta object for enum '{@link net.dalvavo.sysml15.sysml.Dummy <em>Dummy</em>}'.
	 * @return the meta object for enum '<em>Dummy</em>'.
	 * @see net.dalvavo.sysml15.sysml.Dummy
	 */
	EEnum getDummyEnum();

	/**
     * Returns the factory that creates the instances of the model.
     * @return the factory that creates the instances of the model.
     */
    SysMLFactory getSysMLFactory();

}
