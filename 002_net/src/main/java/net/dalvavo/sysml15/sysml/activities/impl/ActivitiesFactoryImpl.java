/*
 * Builds the activities model objects and converts the Dummy data type to and from text for EMF.
 * The static init first asks the global EPackage registry for a factory already registered under
 * the package's namespace URI. It creates a new instance only when none is found or the lookup
 * fails. Reflective callers pass an EClass or EDataType, and a switch on its classifier ID picks
 * the matching create or convert method. Classifier IDs 0 to 7 are object classes, and ID 8 is the
 * Dummy data type.
 */
package net.dalvavo.sysml15.sysml.activities.impl;

import net.dalvavo.sysml15.sysml.activities.ActivitiesFactory;
import net.dalvavo.sysml15.sysml.activities.ActivitiesPackage;
import net.dalvavo.sysml15.sysml.activities.Continuous;
import net.dalvavo.sysml15.sysml.activities.ControlOperator;
import net.dalvavo.sysml15.sysml.activities.Discrete;
import net.dalvavo.sysml15.sysml.activities.Dummy;
import net.dalvavo.sysml15.sysml.activities.NoBuffer;
import net.dalvavo.sysml15.sysml.activities.Optional;
import net.dalvavo.sysml15.sysml.activities.Overwrite;
import net.dalvavo.sysml15.sysml.activities.Probability;
import net.dalvavo.sysml15.sysml.activities.Rate;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ActivitiesFactoryImpl extends EFactoryImpl implements ActivitiesFactory {
  /**
   * Creates the default factory implementation.
   */
  public static ActivitiesFactory init() {
    // Any exception from the registry lookup is logged rather than thrown, including a
    // ClassCastException when the registered factory is not an ActivitiesFactory. In every case
    // init returns a usable factory.
    try {
      ActivitiesFactory theActivitiesFactory = (ActivitiesFactory) EPackage.Registry.INSTANCE
          .getEFactory("http://www.omg.org/spec/SysML/20161101/SysML/Activities");
      // A null result means no factory is registered for that URI, so control falls through to the
      // fresh instance below.
      if (theActivitiesFactory != null) {
        return theActivitiesFactory;
      }
    } catch (Exception exception) {
      EcorePlugin.INSTANCE.log(exception);
    }
    // Reached on a missing registration or a failed lookup. The new factory has no package
    // attached until the package itself binds it.
    return new ActivitiesFactoryImpl();
  }

  /**
   * Creates an instance of the factory.
   */
  public ActivitiesFactoryImpl() {
    super();
  }

  @Override
  public EObject create(EClass eClass) {
    // The classifier ID selects the concrete class. For example, an EClass whose ID is 2 yields a
    // new RateImpl, and ID 7 yields a ProbabilityImpl. Any ID without a case, including 8 for the
    // Dummy data type, is rejected with IllegalArgumentException, because this method only builds
    // the eight object classes.
    switch (eClass.getClassifierID()) {
      case 0: return this.createOptional();
      case 1: return this.createContinuous();
      case 2: return this.createRate();
      case 3: return this.createControlOperator();
      case 4: return this.createDiscrete();
      case 5: return this.createOverwrite();
      case 6: return this.createNoBuffer();
      case 7: return this.createProbability();
      default:
        throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }
  }

  @Override
  public Object createFromString(EDataType eDataType, String initialValue) {
    // Only classifier ID 8, the Dummy enumeration, has a text form here. Any other data type ID
    // throws IllegalArgumentException.
    switch (eDataType.getClassifierID()) {
      case 8:
        return this.createDummyFromString(eDataType, initialValue);
      default:
        throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
    }
  }

  @Override
  public String convertToString(EDataType eDataType, Object instanceValue) {
    // Mirrors createFromString, so a value read from text with ID 8 can be written back through
    // the same case.
    switch (eDataType.getClassifierID()) {
      case 8:
        return this.convertDummyToString(eDataType, instanceValue);
      default:
        throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
    }
  }

  @Override
  public Optional createOptional() {
    // The Impl constructors are protected, so code outside this package must create objects
    // through this factory or the reflective create.
    OptionalImpl optional = new OptionalImpl();
    return optional;
  }

  @Override
  public Continuous createContinuous() {
    ContinuousImpl continuous = new ContinuousImpl();
    return continuous;
  }

  @Override
  public Rate createRate() {
    RateImpl rate = new RateImpl();
    return rate;
  }

  @Override
  public ControlOperator createControlOperator() {
    ControlOperatorImpl controlOperator = new ControlOperatorImpl();
    return controlOperator;
  }

  @Override
  public Discrete createDiscrete() {
    DiscreteImpl discrete = new DiscreteImpl();
    return discrete;
  }

  @Override
  public Overwrite createOverwrite() {
    OverwriteImpl overwrite = new OverwriteImpl();
    return overwrite;
  }

  @Override
  public NoBuffer createNoBuffer() {
    NoBufferImpl noBuffer = new NoBufferImpl();
    return noBuffer;
  }

  @Override
  public Probability createProbability() {
    ProbabilityImpl probability = new ProbabilityImpl();
    return probability;
  }

  /**
   * Looks the text up as an enumeration literal. An unknown literal makes getByLiteral return
   * null, which becomes an IllegalArgumentException naming both the value and the data type.
   */
  public Dummy createDummyFromString(EDataType eDataType, String initialValue) {
    Dummy result = Dummy.getByLiteral(initialValue);
    if (result == null) {
      throw new IllegalArgumentException(
          "The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    }
    return result;
  }

  public String convertDummyToString(EDataType eDataType, Object instanceValue) {
    // A null value converts to null rather than to a string. Otherwise the enumerator's own
    // toString supplies the text.
    return instanceValue == null ? null : instanceValue.toString();
  }

  @Override
  public ActivitiesPackage getActivitiesPackage() {
    // Returns the package this factory is attached to, typed as ActivitiesPackage. The cast fails
    // if the factory is attached to a different package.
    return (ActivitiesPackage) this.getEPackage();
  }

  @Deprecated
  public static ActivitiesPackage getDefaultPackage() {
    // Reads the static package instance directly instead of the package this factory is bound to.
    return ActivitiesPackage.eINSTANCE;
  }

} // ActivitiesFactoryImpl
