package app.sysml.support;

import net.dalvavo.sysml15.sysml.allocations.Allocate;
import net.dalvavo.sysml15.sysml.allocations.AllocateActivityPartition;
import net.dalvavo.sysml15.sysml.allocations.AllocationsPackage;
import net.dalvavo.sysml15.sysml.blocks.DirectedRelationshipPropertyPath;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model. It provides an adapter <code>createXXX</code> method for each class of the model.
 * @see net.dalvavo.sysml15.sysml.allocations.AllocationsPackage
 */
public class AllocationsAdapterFactory extends AdapterFactoryImpl {

  /**
   * The cached model package.
   */
  protected static AllocationsPackage allocationsPackage;

  /**
   * Creates an instance of the adapter factory.
   */
  public AllocationsAdapterFactory() {
    // The package is cached in a static field on first construction and shared by every factory
    // instance after that.
    if (allocationsPackage == null) {
      allocationsPackage = AllocationsPackage.eINSTANCE;
    }
  }

  /**
   * Returns whether this factory is applicable for the type of the object. This implementation returns
   * <code>true</code> if the object is either the model's package or is an instance object of the model.
   * 
   * @return whether this factory is applicable for the type of the object.
   */
  public boolean isFactoryForType(Object object) {
    // The package object is compared by identity, not by equality.
    if (object == allocationsPackage) {
      return true;
    }
    if (object instanceof EObject) {
      // Objects whose class belongs to any other package are rejected, even if they are EObjects.
      return ((EObject) object).eClass().getEPackage() == allocationsPackage;
    }
    return false;
  }

  /**
   * The switch that delegates to the <code>createXXX</code> methods.
   */
  protected AllocationsSwitch<Adapter> adapterSwitch = new AllocationsSwitch<Adapter>() {

    // Each case delegates to an overridable create method, so subclasses supply adapters without
    // touching the switch.
    @Override
    public Adapter caseAllocate(Allocate object) {
      return createAllocateAdapter();
    }

    @Override
    public Adapter caseAllocateActivityPartition(AllocateActivityPartition object) {
      return createAllocateActivityPartitionAdapter();
    }

    @Override
    public Adapter caseDirectedRelationshipPropertyPath(DirectedRelationshipPropertyPath object) {
      return createDirectedRelationshipPropertyPathAdapter();
    }

    @Override
    public Adapter defaultCase(EObject object) {
      // Reached for objects with no matching case above; it too returns null unless overridden.
      return createDefaultAdapter();
    }
  };

  /**
   * Creates an adapter for the <code>target</code>.
   * 
   * @param target the object to adapt.
   * @return the adapter for the <code>target</code>.
   */
  @Override
  public Adapter createAdapter(Notifier target) {
    // The target is cast to EObject, so a Notifier that is not an EObject throws
    // ClassCastException.
    return adapterSwitch.doSwitch((EObject) target);
  }

  /**
   * Creates a new adapter for an object of class '{@link net.dalvavo.sysml15.sysml.allocations.Allocate <em>Allocate</em>}'.
   * This default implementation returns null.
   * 
   * @return the new adapter.
   * @see net.dalvavo.sysml15.sysml.allocations.Allocate
   */
  public Adapter createAllocateAdapter() {
    // Returns null so that only subclasses that override this method produce adapters for
    // Allocate.
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link net.dalvavo.sysml15.sysml.allocations.AllocateActivityPartition
   * <em>Allocate Activity Partition</em>}'. This default implementation returns null.
   * 
   * @return the new adapter.
   * @see net.dalvavo.sysml15.sysml.allocations.AllocateActivityPartition
   */
  public Adapter createAllocateActivityPartitionAdapter() {
    // Returns null unless a subclass overrides it.
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link net.dalvavo.sysml15.sysml.blocks.DirectedRelationshipPropertyPath
   * <em>Directed Relationship Property Path</em>}'. This default implementation returns null.
   * 
   * @return the new adapter.
   * @see net.dalvavo.sysml15.sysml.blocks.DirectedRelationshipPropertyPath
   */
  public Adapter createDirectedRelationshipPropertyPathAdapter() {
    // DirectedRelationshipPropertyPath comes from the blocks package, but it is handled here
    // through the switch.
    return null;
  }

  /**
   * Creates a new adapter for the default case. This default implementation returns null.
   * @return the new adapter.
   */
  public Adapter createDefaultAdapter() {
    // With every create method returning null, this factory creates no adapters until a subclass
    // overrides some of them.
    return null;
  }

}
