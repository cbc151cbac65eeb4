/*
 * Dispatches on the concrete class of a blocks-package object, calling a typed case method and
 * falling back along a fixed chain until one returns non-null. The inherited doSwitch entry point
 * resolves the class, checks isSwitchFor against the package, and passes the classifier ID to the
 * numbered switch here. Every case method and defaultCase return null, so a subclass overrides
 * only the cases it cares about. A null result from the whole chain is what callers see when
 * nothing matched.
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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class BlocksSwitch<T> extends Switch<T> {

	/**
	 * Shared across all instances and filled on first construction; isSwitchFor compares packages
	 * against it by identity.
	 */
	protected static BlocksPackage blocksPackage;


	public BlocksSwitch() {
		if (blocksPackage == null) {
			blocksPackage =BlocksPackage.eINSTANCE;
		}
	}


	/**
	 * Only objects whose class belongs to this package reach the numbered switch. For other
	 * classes the base switch tries the class's first supertype instead, and it ends in
	 * defaultCase when there is none.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == blocksPackage;
	}


	/**
	 * The classifier ID selects the case, and each cast holds because the ID came from the
	 * object's own class in this package. For example, an ID of 4 casts to Block and calls
	 * caseBlock, and a null from it falls through to defaultCase.
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case 0: {
			DistributedProperty distributedProperty = (DistributedProperty)theEObject;
			T result = caseDistributedProperty(distributedProperty);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}

		case 1: {
			AdjunctProperty adjunctProperty = (AdjunctProperty)theEObject;
			T result = caseAdjunctProperty(adjunctProperty);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}

		case 2: {
			EndPathMultiplicity endPathMultiplicity = (EndPathMultiplicity)theEObject;
			T result = caseEndPathMultiplicity(endPathMultiplicity);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}

		case 3: {
			ParticipantProperty participantProperty = (ParticipantProperty)theEObject;
			T result = caseParticipantProperty(participantProperty);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}

		case 4: {
			Block block = (Block)theEObject;
			T result = caseBlock(block);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}

		case 5: {
			ConnectorProperty connectorProperty = (ConnectorProperty)theEObject;
			T result = caseConnectorProperty(connectorProperty);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}

		case 6: {
			BindingConnector bindingConnector = (BindingConnector)theEObject;
			T result = caseBindingConnector(bindingConnector);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}

		case 7: {
			ClassifierBehaviorProperty classifierBehaviorProperty = (ClassifierBehaviorProperty)theEObject;
			T result = caseClassifierBehaviorProperty(classifierBehaviorProperty);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}

		// If a subclass overrides only caseEndPathMultiplicity, a BoundReference still gets that
		// result, since caseBoundReference returns null unless it is overridden too.
		case 8: {
			BoundReference boundReference = (BoundReference)theEObject;
			T result = caseBoundReference(boundReference);
			// fall back to the supertype's case
			if (result == null) {
				result = caseEndPathMultiplicity(boundReference);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}

		case 9: {
			PropertySpecificType propertySpecificType = (PropertySpecificType)theEObject;
			T result = casePropertySpecificType(propertySpecificType);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}

		// The chain is caseNestedConnectorEnd, then caseElementPropertyPath, then defaultCase.
		// Overriding caseElementPropertyPath therefore also covers NestedConnectorEnd objects,
		// unless the more specific case returns non-null first.
		case 10: {
			NestedConnectorEnd nestedConnectorEnd = (NestedConnectorEnd)theEObject;
			T result = caseNestedConnectorEnd(nestedConnectorEnd);
			// fall back to the supertype's case
			if (result == null) {
				result = caseElementPropertyPath(nestedConnectorEnd);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}

		case 11: {
			ValueType valueType = (ValueType)theEObject;
			T result = caseValueType(valueType);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}

		case 12: {
			DirectedRelationshipPropertyPath directedRelationshipPropertyPath = (DirectedRelationshipPropertyPath)theEObject;
			T result = caseDirectedRelationshipPropertyPath(directedRelationshipPropertyPath);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}

		case 13: {
			ElementPropertyPath elementPropertyPath = (ElementPropertyPath)theEObject;
			T result = caseElementPropertyPath(elementPropertyPath);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}

		// IDs with no case here, such as the ID 14 that BlocksValidator maps to Dummy, go straight
		// to defaultCase without a typed call.
		default:
			return defaultCase(theEObject);
		}
	}


	/**
	 * Returning null means this case does not handle the object, which lets the chain continue; a
	 * non-null value ends dispatch at once.
	 */
	public T caseDistributedProperty(DistributedProperty object) {
		return null;
	}


	public T caseAdjunctProperty(AdjunctProperty object) {
		return null;
	}


	public T caseEndPathMultiplicity(EndPathMultiplicity object) {
		return null;
	}


	public T caseParticipantProperty(ParticipantProperty object) {
		return null;
	}


	public T caseBlock(Block object) {
		return null;
	}


	public T caseConnectorProperty(ConnectorProperty object) {
		return null;
	}


	public T caseBindingConnector(BindingConnector object) {
		return null;
	}


	public T caseClassifierBehaviorProperty(ClassifierBehaviorProperty object) {
		return null;
	}


	public T caseBoundReference(BoundReference object) {
		return null;
	}


	public T casePropertySpecificType(PropertySpecificType object) {
		return null;
	}


	public T caseNestedConnectorEnd(NestedConnectorEnd object) {
		return null;
	}


	public T caseValueType(ValueType object) {
		return null;
	}


	public T caseDirectedRelationshipPropertyPath(DirectedRelationshipPropertyPath object) {
		return null;
	}


	public T caseElementPropertyPath(ElementPropertyPath object) {
		return null;
	}


	/**
	 * End of every chain; returning null makes the whole switch return null for objects that no
	 * case handled.
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

}
