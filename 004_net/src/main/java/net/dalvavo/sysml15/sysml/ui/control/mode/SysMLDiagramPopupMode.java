/*
 * Chooses and sets up right-click menus on SysML diagrams. Each override picks a menu key from the
 * kind of presentation, the kind of diagram and the first stereotype of the UML element. It then
 * builds the menu through the inherited popupMenus and enables or ticks items, named by command ID
 * strings, from the presentation's visibility flags. A selection of several items goes through
 * createPluralPopup, which compares the provider class of every selected item. Any case not
 * matched here falls back to the superclass.
 */
package net.dalvavo.sysml15.sysml.ui.control.mode;

import app.sysml.support.ConstraintBlockUtil;
import app.sysml.support.BlockStereotypes;
import net.dalvavo.sysml15.sysml.notation.provider.BlockPresentationItemProvider;
import app.sysml.support.SysmlPredicates;
import app.sysml.support.StereotypeHelper;
import net.dalvavo.sysml15.sysml.notation.provider.ConstraintParameterPresentationItemProvider;
import net.dalvavo.sysml15.sysml.notation.provider.ConstraintPropertyPresentationItemProvider;
import app.sysml.support.InformationFlowChecks;
import net.dalvavo.jmodel.provider.ClassifierPresentationItemProvider;
import app.support.ItemProvider;
import net.dalvavo.sysml15.sysml.notation.provider.PartPresentationItemProvider;
import app.support.PresentationFinder;
import adapter.StereotypeUtil;
import net.dalvavo.sysml15.sysml.notation.provider.RequirementPresentationItemProvider;
import net.dalvavo.sysml15.sysml.notation.provider.TestCasePresentationItemProvider;
import net.dalvavo.sysml15.sysml.notation.provider.ValueTypePresentationItemProvider;

import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JMenuItem;

import net.dalvavo.golf.widget.ContextMenu;
import net.dalvavo.jmodel.CallBehaviorActionPresentation;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jomt.jcontrol.mode.DiagramPopupMode;
import net.dalvavo.jomt.jutil.DiagramUtil;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlocksPackage;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation;
import net.dalvavo.sysml15.sysml.notation.EnumerationPresentation;
import net.dalvavo.sysml15.sysml.notation.ItemFlowPresentation;
import net.dalvavo.sysml15.sysml.notation.RequirementPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLActivityDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;
import net.dalvavo.sysml15.sysml.notation.TestCasePresentation;
import net.dalvavo.sysml15.sysml.notation.ValueTypePresentation;
import net.dalvavo.sysml15.sysml.portsandflows.PortsAndFlowsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.uml2.common.util.UML2Util;
import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.CallBehaviorAction;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Interface;
import org.eclipse.uml2.uml.OpaqueBehavior;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Connector;

public class SysMLDiagramPopupMode extends DiagramPopupMode {

	/**
	 * These keys are passed to popupMenus.createPopup, which looks up the menu to build.
	 */
	public static final String SUB_ACTIVITY_STATE_POPUP = "diagramview.popupmenu.sysml_sub_activity_state_popup";
	public static final String REQUIREMENT_POPUP = "diagramview.popupmenu.sysml_requirement_popup";
	public static final String TESTCASE_POPUP = "diagramview.popupmenu.sysml_testcase_popup";
	public static final String BEHAVIOR_POPUP = "diagramview.popupmenu.sysml_behavior_popup";
	public static final String BLOCK_POPUP = "diagramview.popupmenu.sysml_block_popup";
	public static final String INTERFACE_BLOCK_POPUP = "diagramview.popupmenu.interfaceblock_popup";
	public static final String BLOCK_CONSTRAINT_POPUP = "diagramview.popupmenu.sysml_block_constraint_popup";
	public static final String VALUE_TYPE_POPUP = "diagramview.popupmenu.sysml_valuetype_popup";
	public static final String ENUMERATION_POPUP = "diagramview.popupmenu.sysml_enumeration_popup";
	public static final String PLURAL_REQUIREMENT_POPUP = "diagramview.popupmenu.sysml_plural_requirement_popup";
	public static final String PLURAL_TESTCASE_POPUP = "diagramview.popupmenu.sysml_plural_testcase_popup";
	public static final String PLURAL_BLOCK_POPUP = "diagramview.popupmenu.sysml_plural_block_popup";
	public static final String PLURAL_INTERFACE_BLOCK_POPUP = "diagramview.popupmenu.sysml_plural_interfaceblock_popup";
	public static final String PLURAL_CONSTRAINT_BLOCK_POPUP = "diagramview.popupmenu.sysml_plural_constraintblock_popup";
	public static final String PLURAL_VALUE_TYPE_POPUP = "diagramview.popupmenu.sysml_plural_valuetype_popup";
	public static final String INTERNAL_BLOCK_DIAGRAM_DEFAULT_POPUP = "diagramview.popupmenu.internal_block_diagram.default_popup";
	public static final String INTERNAL_BLOCK_DIAGRAM_PART_POPUP = "diagramview.popupmenu.internalblockdiagram_part_popup";
	public static final String PARAMETRIC_CONSTRAINT_PROPERTY_POPUP = "diagramview.popupmenu.parametricdiagram_constraintproperty_popup";
	public static final String PARAMETRIC_PLURAL_CONSTRAINT_PROPERTY_POPUP = "diagramview.popupmenu.parametricdiagram_plural_constraintproperty_popup";
	public static final String PARAMETRIC_VALUE_PROPERTY_POPUP = "diagramview.popupmenu.parametricdiagram_valueproperty_popup";
	public static final String PARAMETRIC_DIAGRAM_DEFAULT_POPUP = "diagramview.popupmenu.parametric_diagram.default_popup";
	public static final String ITEM_FLOW_POPUP = "diagramview.popupmenu.sysml_itemflow_popup";
	public static final String PARAMETRIC_PARAMETER_POPUP = "diagramview.popupmenu.parametricdiagram_parameter_popup";

	@Override
	protected String getSubActivityPopupKey(CallBehaviorActionPresentation on) {
		// The SysML sub-activity menu is used only when the action sits on a SysML activity
		// diagram.
		if (on.getDiagram() instanceof SysMLActivityDiagram) {
			return SUB_ACTIVITY_STATE_POPUP;
		}
		return super.getSubActivityPopupKey(on);
	}
	
	@Override
	protected void addCallBehaviorItems(ContextMenu popup,
			CallBehaviorActionPresentation on) {
		CallBehaviorAction act = (CallBehaviorAction) on.getModel();
		// The result is the first diagram of the called behavior; it is null when the action has
		// no behavior or the behavior has no diagrams.
		UMLDiagram diagram = act.getBehavior() == null ? null : DiagramUtil.<UMLDiagram>getDiagrams(act.getBehavior()).stream().findFirst().orElse(null);	
		// Exactly one of the two items is enabled: open the existing nested diagram, or create a
		// new activity diagram.
		setItemEnabled(popup, "net.dalvavo.sysml15.sysml.ui.control.OpenNestedSysMLDiagram", diagram != null);
		setItemEnabled(popup, "net.dalvavo.sysml15.sysml.ui.control.OpenNewSysMLActivityDiagramContextMenu", diagram == null);
		super.addCallBehaviorItems(popup, on);
	}
	
	@Override
	protected ContextMenu createClassifierPopup(ClassifierPresentation on, boolean isTopRight) {
		// Requirements and test cases are checked before the generic Behavior test, because a test
		// case's model can itself be a behavior, as the OpaqueBehavior check below shows.
		if (on instanceof RequirementPresentation) {
			return popupMenus.createPopup(REQUIREMENT_POPUP);
		}
		if (on instanceof TestCasePresentation) {
			ContextMenu popup = popupMenus.createPopup(TESTCASE_POPUP);
			// Opening a nested diagram is disabled when the test case's model is an
			// OpaqueBehavior.
			setItemEnabled(popup, "net.dalvavo.sysml15.sysml.ui.control.OpenNestedSysMLDiagram", !(on.getModel() instanceof OpaqueBehavior));
			return popup ;
		}
		if (PresentationFinder.isModelOfType(on, Behavior.class)) {
			return popupMenus.createPopup(BEHAVIOR_POPUP);
		}

		if (on instanceof ValueTypePresentation) {
			// The enumeration test sits inside the value-type branch, so an enumeration gets
			// ENUMERATION_POPUP only when it is also a ValueTypePresentation.
			if (on instanceof EnumerationPresentation) {
				ContextMenu epopup = popupMenus.createPopup(ENUMERATION_POPUP);
				addClassifierItems(on, epopup);
				addEnumerationItems(on, epopup);
				return epopup;
			}
			ContextMenu vepopup = popupMenus.createPopup(VALUE_TYPE_POPUP);
			addClassifierItems(on, vepopup);
			return vepopup;
		}
		if (on instanceof BlockPresentation) {
			// A block shown on an internal block diagram gets that diagram's menu instead of a
			// block menu.
			if (on.getDiagram() instanceof SysMLInternalBlockDiagram) {
				return createDiagramPopup(on.getDiagram());
			}
			ContextMenu bpopup = popupMenus.createPopup(getBlockPopupKey((BlockPresentation)on));
			addBlockDiagramItems(bpopup, on);
			addClassifierItems(on, bpopup);
			return bpopup;
		}
		return super.createClassifierPopup(on, isTopRight);
	}
	
	/**
	 * Adds the presentation's own items to the menu, but only for enumerations; other classifiers
	 * leave it unchanged.
	 */
	protected void addEnumerationItems(ClassifierPresentation on, ContextMenu popup) {
		if (on instanceof EnumerationPresentation) {
			popupMenus.addPresentationItems(on, popup);
		}
	}

	protected void addEnumerationLiteralItems(ContextMenu popup,
			ClassifierPresentation on) {
		if (on instanceof EnumerationPresentation) {
			// Ticks the literal-visibility item from the presentation's flag.
			setItemSelected(popup, "net.dalvavo.sysml15.sysml.ui.control.SetEnumerationLiteralVisible", ((EnumerationPresentation)on).isLiteralsVisible());
		}
	}
	
	private String getBlockPopupKey(BlockPresentation on) {
		// Only the first stereotype application decides, compared by identity with the EClass
		// literals; no stereotype (null) or any other class gives BLOCK_POPUP.
		EClass eclass = getFirstEClass(on.getModel());
		if (eclass == PortsAndFlowsPackage.Literals.INTERFACE_BLOCK) {
			return INTERFACE_BLOCK_POPUP;
		}
		else if (eclass == ConstraintBlocksPackage.Literals.CONSTRAINT_BLOCK) {
			return BLOCK_CONSTRAINT_POPUP;
		}
		return BLOCK_POPUP;
	}
	
	private EClass getFirstEClass(EObject umlModel) {
		// The loop returns on its first pass, so it yields the first application's class, or null
		// for an empty collection.
		for(EObject object : StereotypeUtil.getStereotypeApplications(umlModel)) {
			return object.eClass();
		}
		
		return null;
	}
	
	private void addBlockDiagramItems(ContextMenu popup, ClassifierPresentation presentation) {
		// The cast assumes the presentation's model is a Classifier.
		Classifier classifier = (Classifier)presentation.getModel();
		// Both create-diagram items are always enabled for blocks; only the open items depend on
		// existing diagrams.
		setItemEnabled(popup, "net.dalvavo.sysml15.sysml.ui.control.CreateSysMLInternalBlockDiagramFromDiagram", true);
		setItemEnabled(popup, "net.dalvavo.sysml15.sysml.ui.control.CreateSysMLParametricDiagramFromDiagram",true);
		List<UMLDiagram> diagrams = DiagramUtil.getDiagrams(classifier);
		// Parametric diagrams are left out here, because createDiagramPopup treats them as a kind
		// of internal block diagram; they enable only the parametric item.
		setItemEnabled(popup, "net.dalvavo.sysml15.sysml.ui.control.OpenInternalBlockDiagram", diagrams.stream().anyMatch(
				d -> SysMLInternalBlockDiagram.class.isInstance(d) && !SysMLParametricDiagram.class.isInstance(d)));
		setItemEnabled(popup, "net.dalvavo.sysml15.sysml.ui.control.OpenParametricDiagram", diagrams.stream().anyMatch(SysMLParametricDiagram.class::isInstance));
	}

	@Override
	protected void addBehaviorItems(EObject behavior,
			JMenuItem popup) {
		// For a behavior that has its own diagrams, the items are built for the first diagram that
		// refers to it; if no such diagram is found, the behavior itself is used.
		if (behavior instanceof Behavior  && !DiagramUtil.getDiagrams((Behavior)behavior).isEmpty()) {
			UMLDiagram owner = findOwningDiagram(behavior);
			if (owner != null) {
				super.addBehaviorItems(owner, popup);
				return;
			}
		}
		super.addBehaviorItems(behavior, popup);
	}
	
	// the first diagram that refers to the given object
	private UMLDiagram findOwningDiagram(EObject on) {
		// Inverse references are scanned, so the order of this collection decides which diagram
		// wins when several refer to the object.
		Collection<EStructuralFeature.Setting> references = UML2Util.getNonNavigableInverseReferences(on);
		for (EStructuralFeature.Setting setting : references) {
			EObject eobject = setting.getEObject();
			if (eobject instanceof UMLDiagram) {
				return (UMLDiagram)eobject;
			}
		}
		return null;
	}
	
	@Override
	protected ContextMenu createDiagramPopup(UMLDiagram diagram) {
		// The parametric check is nested inside the internal block check, so a parametric diagram
		// gets its own default menu rather than the internal block one.
		if (diagram instanceof SysMLInternalBlockDiagram) {
			if (diagram instanceof SysMLParametricDiagram) {
				return popupMenus.createPopup(PARAMETRIC_DIAGRAM_DEFAULT_POPUP);
			}
			return popupMenus.createPopup(INTERNAL_BLOCK_DIAGRAM_DEFAULT_POPUP);
		} 
		return super.createDiagramPopup(diagram);
	}
	
	@Override
	protected String getPartPopupKey(PartPresentation on) {
		if (on.getDiagram() instanceof SysMLInternalBlockDiagram) {
			if(on.getDiagram() instanceof SysMLParametricDiagram) {
				// On a parametric diagram, value properties get their own menu, and every other
				// part gets the constraint-property menu.
				if (SysmlPredicates.isValueProperty(on.getModel())) {
					return PARAMETRIC_VALUE_PROPERTY_POPUP;
				}
				return PARAMETRIC_CONSTRAINT_PROPERTY_POPUP;
			}
			return INTERNAL_BLOCK_DIAGRAM_PART_POPUP;
		}
		return super.getPartPopupKey(on);
	}

	@Override
	protected void addBlockItems(ContextMenu popup, ClassifierPresentation on) {
		// The base items are set first, and the SysML toggles are then ticked on top of them.
		super.addBlockItems(popup, on);
		if (on instanceof BlockPresentation) {
			setItemSelected(popup, "net.dalvavo.sysml15.sysml.ui.control.SetOperationsVisible", ((BlockPresentation) on).isOperationCompartmentVisible());
			setItemSelected(popup, "net.dalvavo.sysml15.sysml.ui.control.SetAttributeUnitVisible", ((BlockPresentation) on).isAttributeUnitVisible());
			// Value types get only the value-type and attribute toggles; every other block gets
			// the full set of compartment and port toggles.
			if (on instanceof ValueTypePresentation) {
				setItemSelected(popup, "net.dalvavo.sysml15.sysml.ui.control.SetValueTypeVisible", ((ValueTypePresentation) on).isValueTypeVisible());
				setItemSelected(popup, "net.dalvavo.jomt.jcontrol.SetAttributeVisible", ((ValueTypePresentation) on).isAttributeCompartmentVisible());
			} else {
				setItemSelected(popup, "net.dalvavo.sysml15.sysml.ui.control.SetConstraintsVisible", ((BlockPresentation) on).isConstraintCompartmentVisible());
				// The constraint-parameter item and the values item both reflect isValuesVisible.
				setItemSelected(popup, "net.dalvavo.sysml15.sysml.ui.control.SetConstraintParameterVisible", ((BlockPresentation) on).isValuesVisible());
				setItemSelected(popup, "net.dalvavo.sysml15.sysml.ui.control.SetValuesVisible", ((BlockPresentation) on).isValuesVisible());
				setItemSelected(popup, "net.dalvavo.sysml15.sysml.ui.control.SetFlowsVisible", ((BlockPresentation) on).isFlowPropertiesVisible());
				setItemSelected(popup, "net.dalvavo.sysml15.sysml.ui.control.SetPartsVisible", ((BlockPresentation) on).isPartsVisible());
				setItemSelected(popup, "net.dalvavo.sysml15.sysml.ui.control.SetReferencesVisible", ((BlockPresentation) on).isReferencesVisible());
				setItemSelected(popup, "net.dalvavo.sysml15.sysml.ui.control.SetPortsVisible", ((BlockPresentation) on).isPortsVisible());
				setItemSelected(popup, "net.dalvavo.sysml15.sysml.ui.control.SetProxyPortsVisible", ((BlockPresentation) on).isProxyPortsVisible());
				setItemSelected(popup, "net.dalvavo.sysml15.sysml.ui.control.SetFullPortsVisible", ((BlockPresentation) on).isFullPortsVisible());
			}
		} else if (on instanceof RequirementPresentation) {
			// Requirements get the compartment, ID and text toggles.
			setItemSelected(popup, "net.dalvavo.sysml15.sysml.ui.control.SetVisibleForRequirementCompartment", ((RequirementPresentation) on).isCompartmentVisible());
			setItemSelected(popup, "net.dalvavo.sysml15.sysml.ui.control.SetRequirementIDVisible", ((RequirementPresentation) on).isIdVisible());
			setItemSelected(popup, "net.dalvavo.sysml15.sysml.ui.control.SetRequirementTextVisible", ((RequirementPresentation) on).isTextVisible());
		}
	}

	@Override
	protected ContextMenu createPortPopup(PortPresentation on) {
		ContextMenu popup = super.createPortPopup(on);
		// The cast assumes the presentation's model is a UML Port; the conjugated item is ticked
		// from it.
		Port port = (Port)on.getModel();
		setItemSelected(popup, "net.dalvavo.sysml15.sysml.ui.control.ChangeIsConjugated",port.isConjugated());
		
		return popup;
	}

	@Override
	protected ContextMenu createConnectorPopup(MouseEvent e, ConnectorPresentation on) {
		if (on instanceof ItemFlowPresentation) {
			// Only an item flow whose connector is realized by a flow gets the item-flow menu;
			// other item flows use the base connector menu.
			if (InformationFlowChecks.isRealizedByFlow((Connector) on.getModel())) {
				return popupMenus.createPopup(ITEM_FLOW_POPUP);
			}
		}
		return super.createConnectorPopup(e, on);
	}
	
	@Override
	protected ContextMenu createPartPopup(PartPresentation on) {
		if (on instanceof ConstraintPropertyPresentation) {
			// Constraint properties keep the base part menu and add a tick for their constraints
			// compartment.
			ContextMenu popup = super.createPartPopup(on);
			setItemSelected(popup, "net.dalvavo.sysml15.sysml.ui.control.SetConstraintPropertyConstraintsVisible", ((ConstraintPropertyPresentation)on).isConstraintsVisible());
			return popup;
		}
		return super.createPartPopup(on);
	}
	
	protected ContextMenu createConstraintParameterPopup(ConstraintParameterPresentation on) {
		// Builds the parameter menu and ticks the name, type and multiplicity toggles from the
		// presentation.
		ContextMenu popup = popupMenus.createPopup(PARAMETRIC_PARAMETER_POPUP);
		setItemSelected(popup, "net.dalvavo.sysml15.sysml.ui.control.SetNameVisibleForConstraintParameter", on.isNameVisible());
		setItemSelected(popup, "net.dalvavo.sysml15.sysml.ui.control.SetTypeVisibleForConstraintParameter", on.isTypeVisible());
		setItemSelected(popup, "net.dalvavo.sysml15.sysml.ui.control.SetMultiplicityVisibleForConstraintParameter", on.isMultiplicityVisible());
		return popup;
	}
	
	@Override
	protected ContextMenu createPresentationPopup(JomtPresentation on, MouseEvent e) {
		// Constraint parameters are routed to their own menu before the base class sees them.
		if (on instanceof ConstraintParameterPresentation) {
			return createConstraintParameterPopup((ConstraintParameterPresentation) on);
		}
		return super.createPresentationPopup(on, e);
	}
	
	@Override
	protected ContextMenu createPluralPopup(MouseEvent e, List<ItemProvider> ap) {
		// The checks run in order and the first match wins; allOfType compares exact provider
		// classes, so a subclass provider does not match.
		if (allOfType(ap, ValueTypePresentationItemProvider.class)) {
			return popupMenus.createPopup(PLURAL_VALUE_TYPE_POPUP);
		}
		if (allOfType(ap, BlockPresentationItemProvider.class)) {
			// Example: two interface blocks with no constraint block give the plural
			// interface-block menu. A mix of interface and constraint blocks, or of constraint and
			// plain blocks, returns nothing here and goes on to the later checks.
			List<org.eclipse.uml2.uml.Class> clsList = collectModelsOfType(ap, org.eclipse.uml2.uml.Class.class);
			if (clsList.stream().anyMatch(StereotypeHelper::isInterfaceBlock)) {
				if (clsList.stream().noneMatch(ConstraintBlockUtil::hasConstraintBlock)) {
					return popupMenus.createPopup(PLURAL_INTERFACE_BLOCK_POPUP);
				}
			}
			else if (clsList.stream().anyMatch(ConstraintBlockUtil::hasConstraintBlock)) {
				if (clsList.stream().allMatch(ConstraintBlockUtil::hasConstraintBlock)) {
					return popupMenus.createPopup(PLURAL_CONSTRAINT_BLOCK_POPUP);
				}
			}
			else if (clsList.stream().allMatch(BlockStereotypes::isBlock)) {
				return popupMenus.createPopup(PLURAL_BLOCK_POPUP);
			}
		}
		if (allOfType(ap, RequirementPresentationItemProvider.class)) {
			return popupMenus.createPopup(PLURAL_REQUIREMENT_POPUP);
		}
		if (allOfType(ap, TestCasePresentationItemProvider.class)) {
			return popupMenus.createPopup(PLURAL_TESTCASE_POPUP);
		}
		if (allOfType(ap, ClassifierPresentationItemProvider.class)) {
			// If no item yields a Classifier, the list is empty and allMatch is true, so the
			// plural class-select menu is still chosen.
			List<Classifier> ifList = collectModelsOfType(ap, Classifier.class);
			if (ifList.stream().allMatch(Interface.class::isInstance)) return popupMenus.createPopup("diagramview.popupmenu.plural_class_select_popup");
		}
		if (allOfType(ap, ConstraintPropertyPresentationItemProvider.class)) {
			return popupMenus.createPopup(PARAMETRIC_PLURAL_CONSTRAINT_PROPERTY_POPUP);
		}
		if (allOfType(ap, PartPresentationItemProvider.class)) {
			return popupMenus.createPopup("diagramview.popupmenu.plural_part_popup");
		}
		return super.createPluralPopup(e, ap);
	}
	
	// true only for a non-empty list whose every provider is exactly of the given class
	private boolean allOfType(List<ItemProvider> ap, Class<?> clazz) {
		for (ItemProvider item : ap) {
			// A null item or null provider makes the whole selection fail the test.
			if (item == null || item.getProvider() == null || item.getProvider().getClass() != clazz) {
				return false;
			}
		}
		// An empty selection gives false, so no plural menu is chosen for it by type.
		return !ap.isEmpty();
	}

	private <T extends EObject> List<T> collectModelsOfType(List<ItemProvider> ap, Class<T> clazz) {
		// Keeps selection order and skips items whose model is not a Presentation or whose
		// UML model is not of the given type.
		return ap.stream()
			.map(ItemProvider::getModel)
			.filter(Presentation.class::isInstance)
			.map(Presentation.class::cast)
			.map(Presentation::getModel)
			.filter(clazz::isInstance)
			.map(clazz::cast)
			.collect(Collectors.toList());
	}

	@Override
	protected boolean matchesPluralType(List<ItemProvider> ap, Class<?> type) {
		// Constraint parameters match if any one provider is an instance of the type, subclasses
		// included; unlike allOfType, the other items are not checked. Every other type defers to
		// the base class.
		if (type == ConstraintParameterPresentationItemProvider.class) {
			return ap.stream().map(ItemProvider::getProvider).anyMatch(type::isInstance);
		}
		return super.matchesPluralType(ap, type);
	}
}
