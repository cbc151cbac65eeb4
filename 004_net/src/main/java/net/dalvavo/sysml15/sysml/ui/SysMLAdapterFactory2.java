/*
 * Supplies the ComponentContainer for a selected model element through the Eclipse adapter
 * mechanism. getAdapter delegates to createAdapter, which first tests SysML stereotype types in a
 * fixed order: requirement, test case, block, value type, then item flow. The first matching
 * branch returns. Anything not matched there is passed to an inner UMLSwitch, which picks a
 * container by UML metaclass. Each call builds a new container, and no state is kept between
 * calls.
 */
package net.dalvavo.sysml15.sysml.ui;

import app.support.BlockTabPane;
import app.support.BlockTabGroup;
import app.support.ClassifierTabPane;
import app.support.ComponentContainer;
import app.support.DefaultPropertyTabs;
import app.support.DefaultTabFactory;
import app.support.DefaultTabPanel2;
import app.support.DiagramPanelSet;
import app.support.DiagramPropertyFactories;
import app.support.ElementPropertyTabs;
import app.support.FlagPanelFactory;
import app.support.ItemFlowPropertyTabs;
import app.support.LabelProviderFactory;
import app.support.NamespaceTabSet;
import app.support.OperationFilterFactory;
import app.support.ParameterTabPane;
import app.support.PartTabPane;
import app.sysml.support.PropertyKind;
import app.sysml.support.SysmlProfileAccess;
import app.support.PropertyTabPane;
import app.support.PropertyTabGroup;
import app.support.RequirementPanelSet;
import app.support.SequenceDiagramPropertyGroup;
import app.support.SlotPanelSet;
import adapter.StereotypeUtil;
import app.support.TestCasePropertyTab;
import app.support.TestCaseUnwrappingHandler;
import app.support.TestCaseUnwrappingTable;

import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.blocks.ValueType;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.portsandflows.FlowProperty;
import net.dalvavo.sysml15.sysml.portsandflows.InterfaceBlock;
import net.dalvavo.sysml15.sysml.portsandflows.ItemFlow;
import net.dalvavo.sysml15.sysml.requirements.Requirement;
import net.dalvavo.sysml15.sysml.requirements.TestCase;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Activity;
import org.eclipse.uml2.uml.Actor;
import org.eclipse.uml2.uml.Association;
import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.CallBehaviorAction;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.Enumeration;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.Interaction;
import org.eclipse.uml2.uml.InteractionUse;
import org.eclipse.uml2.uml.Interface;
import org.eclipse.uml2.uml.Message;
import org.eclipse.uml2.uml.MessageSort;
import org.eclipse.uml2.uml.OpaqueBehavior;
import org.eclipse.uml2.uml.Operation;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Slot;
import org.eclipse.uml2.uml.StateMachine;
import org.eclipse.uml2.uml.util.UMLSwitch;
import org.eclipse.uml2.uml.util.UMLUtil;

public class SysMLAdapterFactory2 implements IAdapterFactory {

	@Override
	public Class<?>[] getAdapterList() {
		return new Class<?>[] { ComponentContainer.class };
	}

	@Override
	public <T> T getAdapter(Object adaptableObject, Class<T> adapterType) {
		// A null from createAdapter fails isInstance, so an element with no matching container
		// yields null rather than an exception.
		if (adapterType == ComponentContainer.class) {
			ComponentContainer componentContainer = createAdapter(adaptableObject);
			if (adapterType.isInstance(componentContainer)) return adapterType.cast(componentContainer);
		} else if (adapterType == IAdapterFactory.class) {
			// Returns a new factory rather than this one; the class has no fields, so both behave
			// the same.
			return adapterType.cast(new SysMLAdapterFactory2());
		}
		return null;
	}

	/**
	 * The order of checks matters. A requirement based on a Behavior, a test case on an unlisted
	 * behavior kind, and a block built on a Behavior do not return in their branch. They continue
	 * to the later checks and may end in the UML switch.
	 */
	private ComponentContainer createAdapter(Object adaptableObject) {
		if (adaptableObject instanceof Requirement) {
			if (!(((Requirement) adaptableObject).getBaseClass() instanceof Behavior)) {
				return new RequirementPanelSet();
			}
		}
		
		if (adaptableObject instanceof TestCase) {
			TestCase testCase = (TestCase) adaptableObject;
			// The container depends on the kind of behavior the test case stereotypes; a base
			// behavior of any other kind, or null, matches no branch and falls through.
			Behavior specification = testCase.getBase_Behavior();
			
			if (specification instanceof OpaqueBehavior) {
				return new DiagramPanelSet();
			} else if (specification instanceof Activity){
				return new TestCaseUnwrappingTable();
			} else if (specification instanceof StateMachine) {
				return new TestCaseUnwrappingHandler();
			} else if (specification instanceof Interaction) {
				return new TestCasePropertyTab();
			}
		}

		if (adaptableObject instanceof Block) {
			// Among blocks not based on a Behavior, InterfaceBlock and ConstraintBlock are tested
			// before the fallback, so only a plain block gets ClassifierTabPane.
			if (!(((Block) adaptableObject).getBase_Class() instanceof Behavior)) {
				if (adaptableObject instanceof InterfaceBlock) {
					return new BlockTabPane();
				} else if (adaptableObject instanceof ConstraintBlock) {
					return new ParameterTabPane();
				} else {
					return new ClassifierTabPane();
				}
			}
		}

		if (adaptableObject instanceof ValueType) {
			// The base element decides: an Enumeration base gives PartTabPane, and anything else,
			// including a null base, gives BlockTabGroup.
			EObject baseElement = UMLUtil.getBaseElement((ValueType) adaptableObject);
			if (baseElement instanceof Enumeration) {
				return new PartTabPane();
			} else {
				return new BlockTabGroup();
			}
		}

		if (adaptableObject instanceof ItemFlow) {
			return new NamespaceTabSet();
		}
		// The cast requires that objects reaching this point are EObjects; the switch returns null
		// when no case produces a container.
		return (ComponentContainer) new SysMLAdapterSwitch().doSwitch((EObject) adaptableObject);
	}

	// Resolves the component container for plain UML elements.
	private class SysMLAdapterSwitch extends UMLSwitch<ComponentContainer> {

		/**
		 * Each createXxxAdapter method is reached through the matching caseXxx override below.
		 * When a case returns null, the EMF switch goes on to the supertype cases and finally to
		 * defaultCase, which yields null.
		 */
		public ComponentContainer createActorAdapter(Actor actor) {
			return new DefaultTabPanel2();
		}

		public ComponentContainer createInterfaceAdapter(Interface interface_) {
			return new DiagramPropertyFactories();
		}

		public ComponentContainer createPropertyAdapter(Property property) {
			// A flow property gets its own container only when it is an owned SysML property;
			// otherwise the later checks still apply to it.
			if (PropertyKind.isOwnedSysmlProperty(property)) {				
				if (StereotypeUtil.hasStereotype(property, FlowProperty.class)) {
					return new PropertyTabPane();
				}
			}
			
			// Checks run in order: flow property, value property, association end, then anything
			// else. For example, an association end that is also a value property gets
			// PropertyTabGroup.
			if (PropertyKind.VALUE.isKind(property)) {
				return new PropertyTabGroup();				
			}
			
			// Association ends share the container used for the association itself.
			if(property.getAssociation() != null) {
				return new LabelProviderFactory();
			}	
			
			return new FlagPanelFactory();
		}

		/**
		 * Port specializes Property, but the switch calls casePort first, so ports land here and
		 * never reach createPropertyAdapter.
		 */
		public ComponentContainer createPortAdapter(Port port) {
			return new DefaultPropertyTabs();
		}

		public ComponentContainer createAssociationAdapter(Association association) {
			return new LabelProviderFactory();
		}

		public ComponentContainer createOperationAdapter(Operation operation) {
			return new DefaultTabFactory();
		}

		public ComponentContainer createConnectorAdapter(Connector connector) {
			return new ItemFlowPropertyTabs();
		}
		
		public ComponentContainer createCallBehaviorActionAdapter(CallBehaviorAction action) {
			return new ElementPropertyTabs();
		}
		
		public ComponentContainer createInstanceSpecificationAdapter(InstanceSpecification instanceSpecification) {
			// Only unit and quantity kind instances get SlotPanelSet. For any other instance,
			// super.caseInstanceSpecification returns the UMLSwitch default of null, so the switch
			// moves on to supertype cases.
			if (SysmlProfileAccess.isUnitInstance(instanceSpecification) || SysmlProfileAccess.isQuantityKindInstance(instanceSpecification)) {
				return new SlotPanelSet();
			}
			return super.caseInstanceSpecification(instanceSpecification);
		}
		
		public ComponentContainer createSlotAdapter(Slot slot) {
			// A slot takes whatever its owning instance resolves to, so slots of unit or quantity
			// kind instances also get SlotPanelSet; a slot without an owning instance falls back
			// to null.
			InstanceSpecification ins = slot.getOwningInstance();
			if (ins != null) {
				return (ComponentContainer) doSwitch(ins);
			}
			return super.caseSlot(slot);
		}
		
		public ComponentContainer createMessageAdapter(Message message) {
			// Reply messages get no container here and fall through to the supertype cases.
			if (message.getMessageSort() != MessageSort.REPLY_LITERAL) {
				return new OperationFilterFactory();
			}
			return super.caseMessage(message);
		}
		
		public ComponentContainer createInteractionUseAdapter(InteractionUse interactionUse) {
			return new SequenceDiagramPropertyGroup();
		}

		/**
		 * The case overrides only forward to the create methods, so all selection logic lives in
		 * those methods.
		 */
		@Override
		public ComponentContainer caseCallBehaviorAction(CallBehaviorAction action) {
			return createCallBehaviorActionAdapter(action);
		}

		@Override
		public ComponentContainer caseInteractionUse(InteractionUse interactionUse) {
			return createInteractionUseAdapter(interactionUse);
		}
		
		@Override
		public ComponentContainer caseMessage(Message message) {
			return createMessageAdapter(message);
		}

		@Override
		public ComponentContainer caseActor(Actor actor) {
			return createActorAdapter(actor);
		}
		
		@Override
		public ComponentContainer caseInstanceSpecification(InstanceSpecification instanceSpecification) {
			return createInstanceSpecificationAdapter(instanceSpecification);
		}
		
		@Override
		public ComponentContainer caseSlot(Slot slot) {
			return createSlotAdapter(slot);
		}

		@Override
		public ComponentContainer caseConnector(Connector connector) {
			return createConnectorAdapter(connector);
		}

		@Override
		public ComponentContainer caseAssociation(Association association) {
			return createAssociationAdapter(association);
		}

		@Override
		public ComponentContainer casePort(Port port) {
			return createPortAdapter(port);
		}

		@Override
		public ComponentContainer caseInterface(Interface interface_) {
			return createInterfaceAdapter(interface_);
		}

		@Override
		public ComponentContainer caseOperation(Operation operation) {
			return createOperationAdapter(operation);
		}

		@Override
		public ComponentContainer caseProperty(Property property) {
			return createPropertyAdapter(property);
		}
	}
}
