/*
 * Factory for the root SysML package. Creating objects is passed to the owning package's factory
 * when the class belongs to another package and EmfSupport allows it. No class of this package
 * itself is created here. String conversion handles only the Dummy enum, through its literals.
 */
package net.dalvavo.sysml15.sysml.impl;

import app.sysml.support.EmfSupport;

import net.dalvavo.sysml15.sysml.Dummy;
import net.dalvavo.sysml15.sysml.SysMLFactory;
import net.dalvavo.sysml15.sysml.SysMLPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class SysMLFactoryImpl extends EFactoryImpl implements SysMLFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static SysMLFactory init() {
		try {
			// A factory already registered for the namespace URI wins. A lookup or cast failure is
			// logged, and a new instance is returned instead.
			SysMLFactory theSysMLFactory = (SysMLFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.omg.org/spec/SysML/20161101/SysML");
			if (theSysMLFactory != null) {
				return theSysMLFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SysMLFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		EPackage ePackage = eClass.getEPackage();
		// classes of another package are created by that package's factory
		if (ePackage != this.ePackage && EmfSupport.shouldDelegate(this.ePackage, ePackage)) {
			return ePackage.getEFactoryInstance().create(eClass);
		}
		// No classifier ID has a case, so every class that reaches this switch raises
		// IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			// Classifier ID 0 is the Dummy enum, created by the package as createEEnum(0).
			case 0:
				return createDummyFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 0:
				return convertDummyToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public Dummy createDummyFromString(EDataType eDataType, String initialValue) {
		// getByLiteral returns null for an unknown literal, which becomes an
		// IllegalArgumentException naming the value and the data type.
		Dummy result = Dummy.getByLiteral(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDummyToString(EDataType eDataType, Object instanceValue) {
		// Null converts to null; any other value uses its toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public SysMLPackage getSysMLPackage() {
		// The cast holds because this factory is built for the SysML package.
		return (SysMLPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static SysMLPackage getDefaultSysMLPackage() {
		// Returns the package singleton, which may start package initialization on first access.
		return SysMLPackage.eINSTANCE;
	}

} //SysMLFactoryImpl
