/*
 * Creates constraint block objects and converts the package's enum values to and from strings for
 * EMF's reflective code. init prefers a factory already registered under the constraint blocks
 * namespace URI and builds a new one only if none is found or the lookup fails. create,
 * createFromString and convertToString switch on classifier ids from ConstraintBlocksPackage, so
 * any other classifier raises IllegalArgumentException.
 */
package net.dalvavo.sysml15.sysml.constraintblocks.impl;

import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlocksFactory;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlocksPackage;
import net.dalvavo.sysml15.sysml.constraintblocks.Dummy;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ConstraintBlocksFactoryImpl extends EFactoryImpl implements ConstraintBlocksFactory {
	/**
	 * Returns the registered factory, or creates the default factory implementation.
	 */
	public static ConstraintBlocksFactory init() {
		try {
			// The cast runs inside the try, so a registered factory of another type throws
			// ClassCastException. That exception is logged, and then a fresh instance is returned.
			ConstraintBlocksFactory theConstraintBlocksFactory = (ConstraintBlocksFactory)EPackage.Registry.INSTANCE
					.getEFactory("http://www.omg.org/spec/SysML/20161101/SysML/ConstraintBlocks");
			if (theConstraintBlocksFactory != null) {
				return theConstraintBlocksFactory;
			}
    } catch (Exception exception) {
      EcorePlugin.INSTANCE.log(exception);
    }
    return new ConstraintBlocksFactoryImpl();
  }

  /**
   * Creates an instance of the factory.
   */
	public ConstraintBlocksFactoryImpl() {
		super();
	}

  @Override
  public EObject create(EClass eClass) {
    // Dispatch uses only the classifier id, not the owning package, so the EClass passed in is
    // expected to come from this package.
    switch (eClass.getClassifierID()) {
      case ConstraintBlocksPackage.CONSTRAINT_BLOCK_CLASS:
				return createConstraintBlock();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }
  }

  @Override
  public Object createFromString(EDataType eDataType, String initialValue) {
    switch (eDataType.getClassifierID()) {
      case ConstraintBlocksPackage.DUMMY_ENUM:
				return createDummyFromString(eDataType, initialValue);
      default:
        throw new IllegalArgumentException("The datatype '" +
            eDataType.getName() + "' is not a valid classifier");
    }
  }

  @Override
  public String convertToString(EDataType eDataType, Object instanceValue) {
    switch (eDataType.getClassifierID()) {
      case ConstraintBlocksPackage.DUMMY_ENUM:
        return convertDummyToString(eDataType, instanceValue);
      default:
        throw new IllegalArgumentException("The datatype '" +
            eDataType.getName() + "' is not a valid classifier");
    }
  }

  @Override
  public ConstraintBlock createConstraintBlock() {
    ConstraintBlockImpl constraintBlock = new ConstraintBlockImpl();
    return constraintBlock;
  }

  /*** Enums ***/
  public Dummy createDummyFromString(EDataType eDataType, String initialValue) {
    // Dummy declares no literals, so this lookup returns null for any input and the method always
    // throws.
    Dummy result = Dummy.getByLiteral(initialValue);
    if (result == null)
      throw new IllegalArgumentException("The value '" + initialValue +
          "' is not a valid enumerator of '" + eDataType.getName() + "'");
    return result;
  }

  public String convertDummyToString(EDataType eDataType, Object instanceValue) {
    // Null maps to null. Otherwise the value's toString is used, which for Dummy returns its
    // literal.
    return instanceValue == null ? null : instanceValue.toString();
  }


  @Override
  public ConstraintBlocksPackage getConstraintBlocksPackage() {
    // The cast depends on this factory's package being a ConstraintBlocksPackage; the package
    // constructor passes in this factory's singleton.
    return (ConstraintBlocksPackage) getEPackage();
  }

	/**
	 * @deprecated
	 */
	@Deprecated
	public static ConstraintBlocksPackage getDefaultPackage() {
		return ConstraintBlocksPackage.eINSTANCE;
	}

} //ConstraintBlocksFactoryImpl
