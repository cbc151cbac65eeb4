/*
 * Builds change-notification adapters for objects of the blocks package by running each target
 * through a type switch whose cases call one factory method per element type. isFactoryForType
 * decides whether the factory handles a given type key or object, and createAdapter dispatches on
 * the target's class. Every factory method returns null here, so the factory yields no adapter
 * until a subclass overrides the methods it needs. The package reference is kept in a static field
 * shared by all instances.
 */
package app.sysml.support;

import net.dalvavo.sysml15.sysml.blocks.AdjunctProperty;
import net.dalvavo.sysml15.sysml.blocks.BindingConnector;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.blocks.BlocksPackage;
import net.dalvavo.sysml15.sysml.blocks.BoundReference;
import net.dalvavo.sysml15.sysml.blocks.ClassifierBehaviorProperty;
import net.dalvavo.sysml15.sysml.blocks.ConnectorProperty;
import net.dalvavo.sysml15.sysml.blocks.DirectedRelationshipPropertyPath;
import net.dalvavo.sysml15.sysml.blocks.DistributedProperty;
import net.dalvavo.sysml15.sysml.blocks.ElementPropertyPath;
import net.dalvavo.sysml15.sysml.blocks.EndPathMultiplicity;
import net.dalvavo.sysml15.sysml.blocks.NestedConnectorEnd;
import net.dalvavo.sysml15.sysml.blocks.ParticipantProperty;
import net.dalvavo.sysml15.sysml.blocks.PropertySpecificType;
import net.dalvavo.sysml15.sysml.blocks.ValueType;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class BlocksAdapterFactory extends AdapterFactoryImpl {

	/**
	 * Set by the first constructor call and then shared by every instance; isFactoryForType
	 * compares against it by identity.
	 */
	protected static BlocksPackage blocksPackage;


	public BlocksAdapterFactory() {
		if (blocksPackage == null) {
			blocksPackage =BlocksPackage.eINSTANCE;
		}
	}


	@Override
	public boolean isFactoryForType(Object object) {
		// The package itself counts as a supported type key, so adapt calls that pass the package
		// as the type are handled.
		if (object == blocksPackage) {
			return true;
		}
		// For a model object the test is whether its class belongs to this exact package; a class
		// from any other package yields false, as does any non-EObject.
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == blocksPackage;
		}
		return false;
	}


	/**
	 * Each case forwards to the matching create method and ignores the object itself. Because the
	 * switch falls back to supertype cases on null, a BoundReference whose
	 * createBoundReferenceAdapter returns null gets createEndPathMultiplicityAdapter's result
	 * instead, and if that is null too, createDefaultAdapter's.
	 */
	protected BlocksSwitch<Adapter> adapterSwitch =
		new BlocksSwitch<Adapter>() {
			@Override
			public Adapter caseDistributedProperty(DistributedProperty object) {
				return createDistributedPropertyAdapter();
			}

			@Override
			public Adapter caseAdjunctProperty(AdjunctProperty object) {
				return createAdjunctPropertyAdapter();
			}

			@Override
			public Adapter caseEndPathMultiplicity(EndPathMultiplicity object) {
				return createEndPathMultiplicityAdapter();
			}

			@Override
			public Adapter caseParticipantProperty(ParticipantProperty object) {
				return createParticipantPropertyAdapter();
			}

			@Override
			public Adapter caseBlock(Block object) {
				return createBlockAdapter();
			}

			@Override
			public Adapter caseConnectorProperty(ConnectorProperty object) {
				return createConnectorPropertyAdapter();
			}

			@Override
			public Adapter caseBindingConnector(BindingConnector object) {
				return createBindingConnectorAdapter();
			}

			@Override
			public Adapter caseClassifierBehaviorProperty(ClassifierBehaviorProperty object) {
				return createClassifierBehaviorPropertyAdapter();
			}

			@Override
			public Adapter caseBoundReference(BoundReference object) {
				return createBoundReferenceAdapter();
			}

			@Override
			public Adapter casePropertySpecificType(PropertySpecificType object) {
				return createPropertySpecificTypeAdapter();
			}

			@Override
			public Adapter caseNestedConnectorEnd(NestedConnectorEnd object) {
				return createNestedConnectorEndAdapter();
			}

			@Override
			public Adapter caseValueType(ValueType object) {
				return createValueTypeAdapter();
			}

			@Override
			public Adapter caseDirectedRelationshipPropertyPath(DirectedRelationshipPropertyPath object) {
				return createDirectedRelationshipPropertyPathAdapter();
			}

			@Override
			public Adapter caseElementPropertyPath(ElementPropertyPath object) {
				return createElementPropertyPathAdapter();
			}

			@Override
			public Adapter defaultCase(EObject object) {
				return createDefaultAdapter();
			}
		};


	@Override
	public Adapter createAdapter(Notifier target) {
		// The target must be an EObject; any other Notifier fails the cast with a
		// ClassCastException. A null result means no adapter is created for the target.
		return (Adapter)adapterSwitch.doSwitch((EObject)target);
	}


	/**
	 * Returning null lets the switch move on to the default case; a subclass overrides this, like
	 * the other create methods, to supply a real adapter.
	 */
	public Adapter createDistributedPropertyAdapter() {
		return null;
	}


	public Adapter createAdjunctPropertyAdapter() {
		return null;
	}


	public Adapter createEndPathMultiplicityAdapter() {
		return null;
	}


	public Adapter createParticipantPropertyAdapter() {
		return null;
	}


	public Adapter createBlockAdapter() {
		return null;
	}


	public Adapter createConnectorPropertyAdapter() {
		return null;
	}


	public Adapter createBindingConnectorAdapter() {
		return null;
	}


	public Adapter createClassifierBehaviorPropertyAdapter() {
		return null;
	}


	public Adapter createBoundReferenceAdapter() {
		return null;
	}


	public Adapter createPropertySpecificTypeAdapter() {
		return null;
	}


	public Adapter createNestedConnectorEndAdapter() {
		return null;
	}


	public Adapter createValueTypeAdapter() {
		return null;
	}


	public Adapter createDirectedRelationshipPropertyPathAdapter() {
		return null;
	}


	public Adapter createElementPropertyPathAdapter() {
		return null;
	}


	/**
	 * Last step of every dispatch chain; returning null leaves objects that no specific case
	 * handled without an adapter.
	 */
	public Adapter createDefaultAdapter() {
		return null;
	}

}
