/*
 * Builds the FlowPort and FlowSpecification model objects and turns the Dummy enum data type to
 * and from text. DeprecatedElementsFactory.eINSTANCE is filled from init, which reuses a factory
 * registered under the package namespace URI or else makes a new one. The create, createFromString
 * and convertToString methods each switch on the classifier id of the given metaobject, so the ids
 * declared in DeprecatedElementsPackage must match these case labels. Enum text is resolved
 * through the literal lookup in Dummy.
 */
package net.dalvavo.sysml15.sysml.deprecatedelements.impl;

import net.dalvavo.sysml15.sysml.deprecatedelements.DeprecatedElementsFactory;
import net.dalvavo.sysml15.sysml.deprecatedelements.DeprecatedElementsPackage;
import net.dalvavo.sysml15.sysml.deprecatedelements.Dummy;
import net.dalvavo.sysml15.sysml.deprecatedelements.FlowPort;
import net.dalvavo.sysml15.sysml.deprecatedelements.FlowSpecification;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DeprecatedElementsFactoryImpl extends EFactoryImpl implements DeprecatedElementsFactory {
	/**
	 * Returns the registered factory, or creates the default factory implementation.
	 */
	public static DeprecatedElementsFactory init() {
		// A registered object that is not a DeprecatedElementsFactory raises ClassCastException. It
		// is logged, and a fresh factory is returned instead.
		try {
			// The URI string here has the same value as DeprecatedElementsPackage.NS_URI, so the
			// lookup finds whatever was registered for this package.
			DeprecatedElementsFactory theDeprecatedElementsFactory = (DeprecatedElementsFactory)EPackage.Registry.INSTANCE
					.getEFactory("http://www.omg.org/spec/SysML/20161101/SysML/DeprecatedElements");
			// A null result means no factory is registered, and control falls through to build a
			// new one.
			if (theDeprecatedElementsFactory != null) {
				return theDeprecatedElementsFactory;
			}
    } catch (Exception exception) {
      EcorePlugin.INSTANCE.log(exception);
    }
    // This line is reached both when nothing is registered and after a logged failure; the new
    // instance is not put into the registry here.
    return new DeprecatedElementsFactoryImpl();
  }

  /**
   * Creates an instance of the factory.
   */
	public DeprecatedElementsFactoryImpl() {
		super();
	}

  @Override
  public EObject create(EClass eClass) {
    // Case labels are classifier ids from DeprecatedElementsPackage. The enum id 2 falls to
    // default.
    switch (eClass.getClassifierID()) {
      case DeprecatedElementsPackage.FLOW_PORT:
				return createFlowPort();
      case DeprecatedElementsPackage.FLOW_SPECIFICATION:
				return createFlowSpecification();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }
  }

  @Override
  public Object createFromString(EDataType eDataType, String initialValue) {
    switch (eDataType.getClassifierID()) {
      // Id 2 is the only data type id; ids 0 and 1 belong to classes and reach the default branch.
      case DeprecatedElementsPackage.DUMMY:
				return createDummyFromString(eDataType, initialValue);
      default:
        throw new IllegalArgumentException("The datatype '" +
            eDataType.getName() + "' is not a valid classifier");
    }
  }

  @Override
  public String convertToString(EDataType eDataType, Object instanceValue) {
    switch (eDataType.getClassifierID()) {
      case DeprecatedElementsPackage.DUMMY:
        return convertDummyToString(eDataType, instanceValue);
      default:
        throw new IllegalArgumentException("The datatype '" +
            eDataType.getName() + "' is not a valid classifier");
    }
  }

  @Override
  public FlowPort createFlowPort() {
    FlowPortImpl flowPort = new FlowPortImpl();
    return flowPort;
  }

  @Override
  public FlowSpecification createFlowSpecification() {
    FlowSpecificationImpl flowSpecification = new FlowSpecificationImpl();
    return flowSpecification;
  }

  /*** Enums ***/
  public Dummy createDummyFromString(EDataType eDataType, String initialValue) {
    // Dummy declares no literals, so VALUES_ARRAY is empty and getByLiteral returns null for every
    // input, including null; this method therefore throws on each call.
    Dummy result = Dummy.getByLiteral(initialValue);
    if (result == null)
      throw new IllegalArgumentException("The value '" + initialValue +
          "' is not a valid enumerator of '" + eDataType.getName() + "'");
    return result;
  }

  public String convertDummyToString(EDataType eDataType, Object instanceValue) {
    // Null stays null; any other value uses toString, which for Dummy yields the literal that
    // getByLiteral compares against.
    return instanceValue == null ? null : instanceValue.toString();
  }


  @Override
  public DeprecatedElementsPackage getDeprecatedElementsPackage() {
    return (DeprecatedElementsPackage) getEPackage();
  }

	/**
	 * @deprecated
	 */
	@Deprecated
	public static DeprecatedElementsPackage getDefaultPackage() {
		// Reading eINSTANCE runs DeprecatedElementsPackageImpl.init on first access, which
		// registers the package.
		return DeprecatedElementsPackage.eINSTANCE;
	}

} //DeprecatedElementsFactoryImpl
