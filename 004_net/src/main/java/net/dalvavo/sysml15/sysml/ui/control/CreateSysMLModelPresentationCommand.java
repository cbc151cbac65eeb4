/*
 * Creates diagram presentations for SysML elements and places them. createPresentation tries the
 * requirement, test case, block and value type factories in that order. It then handles properties
 * as ports or parts, and otherwise falls back to the superclass. Part presentations are nested
 * inside cachedParent, which is the first block presentation on the diagram when nothing else has
 * set it. After creation, adjustCreatedPresentations syncs constraint parameters on parametric
 * diagrams and hides block compartments on requirement diagrams. Callers set blockDefinitionPorts
 * and partPropertyLists before presentations are created, because createPresentation and
 * initPartPresentation read them.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.jomt.sysml.model.SysmlVisibilityUtil;

import net.dalvavo.jomt.sysml.model.BlockPresentationUtil;

import net.dalvavo.jomt.sysml.model.ValueTypeLayout;

import app.sysml.support.RequirementStereotypes;
import app.sysml.support.SysmlPredicates;
import app.support.NameGenerator;
import support.InstanceUtils;
import app.support.AttributeFilters;
import adapter.StereotypeUtil;
import support.AssociationFactory;
import app.support.PresentationFinder;
import app.support.ApplicationContext;

import com.google.common.base.Strings;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.emf.common.ecore.EcoreLookup;
import net.dalvavo.golf.model.ModelException;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.golf.model.PresentationLinker;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.InstanceSpecificationPresentation;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.jmodel.PresentationUtil;
import net.dalvavo.jmodel.PresentationUtils;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jmodel.UMLUseCaseDiagram;
import net.dalvavo.jomt.jcontrol.CommandSupport;
import net.dalvavo.jomt.jcontrol.CreateModelPresentationCommand;
import net.dalvavo.jomt.jcontrol.PresentationInitializer;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.jomt.sysml.model.PartStyles;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.blocks.ValueType;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation;
import net.dalvavo.sysml15.sysml.notation.EnumerationPresentation;
import net.dalvavo.sysml15.sysml.notation.RequirementPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLBehaviorDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLBlockDefinitionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementDiagram;
import net.dalvavo.sysml15.sysml.notation.TestCasePresentation;
import net.dalvavo.sysml15.sysml.notation.ValueTypePresentation;
import net.dalvavo.sysml15.sysml.portsandflows.InterfaceBlock;
import net.dalvavo.sysml15.sysml.requirements.Requirement;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLCreationMode;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Actor;
import org.eclipse.uml2.uml.AggregationKind;
import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.BehavioredClassifier;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Enumeration;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Operation;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.VisibilityKind;

public class CreateSysMLModelPresentationCommand extends
		CreateModelPresentationCommand {

	/**
	 * When true, ports also get presentations on block definition diagrams; by default ports are
	 * placed only on internal block and requirement diagrams.
	 */
	private boolean blockDefinitionPorts = false;
	/**
	 * Indexed by the i that initPartPresentation receives; all but the last property of each list
	 * become that presentation's property path.
	 */
	private List<List<Property>> partPropertyLists = new ArrayList<List<Property>>();

	/**
	 * Returns false for every diagram and flag, so block border styles are never allowed here.
	 */
	protected boolean isBlockStyleAllowed(UMLDiagram view, boolean blockBorderStyle) {
		return false;
	}

	@Override
	protected boolean isCreatable(Element model) {
		// Requirement classes are accepted on use case diagrams even where the superclass would
		// refuse them; every other element is left to the superclass.
		if (model instanceof org.eclipse.uml2.uml.Class &&
				StereotypeUtil.hasStereotype(model, Requirement.class)
				&& targetDiagram instanceof UMLUseCaseDiagram) {
			return true;
		}
		return super.isCreatable(model);
	}

	@Override
	protected BehavioredClassifier createBehavioredClassifier(ProjectModel model, Classifier classifier, UMLUseCaseDiagram umlDiagram) {
		if (classifier instanceof org.eclipse.uml2.uml.Class && StereotypeUtil.hasStereotype(classifier, Requirement.class)
				&& umlDiagram != null) {
			// The requirement copy goes into the source classifier's owning namespace when there
			// is one, else into the nearest Namespace containing the diagram's owner model.
			Namespace owner = findOwnerNamespace(classifier);
			final Namespace targetNamespace = owner != null ? owner
					: (Namespace) EcoreLookup.findContainer(Namespace.class, umlDiagram.getOwnerModel());
			// A null name becomes "" and the test rejects empty names, so an unnamed requirement
			// is named "_0", "_1" and so on; a taken name "R1" becomes "R1_0", then "R1_1".
			String name = uniqueName(
					Objects.toString(classifier.getName(), ""),
					(s) -> !Strings.isNullOrEmpty(s)
							&& targetNamespace.getMember(s) == null);
			return CommandSupport.createRequirement(model, targetNamespace, name);
		} else {
			return super.createBehavioredClassifier(model, classifier, umlDiagram);
		}
	}

	/**
	 * Tries to find unique name from name test.
	 * 
	 * @return the name that test accepts first.
	 */
	private String uniqueName(String name, Predicate<String> test) {
		if (test.test(name)) {
			return name;
		}
		// The builder keeps the base name; each pass appends "_" and the next counter value and
		// tests the result.
		StringBuilder b = new StringBuilder(128);
		b.append(name);
		int i = 0;
		for (;;) {
			b.append('_').append(i++);
			String s = b.toString();
			if (test.test(s)) {
				return s;
			}
			// Truncating back to the base name keeps suffixes from piling up: "R1_0" is followed
			// by "R1_1", not "R1_0_1".
			b.setLength(name.length());
		}
	}

	/**
	 * Never lets the presentation be created inside a parent; createPresentationOf passes the
	 * caller's choice through.
	 */
	protected JomtPresentation createDefaultPresentation(final UMLDiagram umlDiagram,
			final Element semanticElement) {
		return createPresentation(umlDiagram, semanticElement, false);
	}

	protected JomtPresentation createPresentationOf(final UMLDiagram umlDiagram,
			final Element modelElement, boolean allowParent) {
		return createPresentation(umlDiagram, modelElement, allowParent);
	}

	/**
	 * modify newly created presentations according to SysML
	 */
	protected void adjustCreatedPresentations() throws ModelException {
		// Only presentations made by this command run are adjusted; on parametric diagrams each
		// new constraint property gets its parameters synced from its constraint block type.
		if (targetDiagram instanceof SysMLParametricDiagram) {
			for (Object element : createdPresentations) {
				if (element instanceof ConstraintPropertyPresentation) {
					ConstraintPropertyPresentation constraint = (ConstraintPropertyPresentation) element;
					applyConstraintBlockType(constraint,
							(SysMLParametricDiagram) targetDiagram);
				}
			}
		} else if (targetDiagram instanceof SysMLRequirementDiagram) {
			for (Object element : createdPresentations) {
				if (element instanceof BlockPresentation) {
					clearBlockStyles((UMLDiagram)targetDiagram, (JomtPresentation)element);					
				}
			}
		}
	}

	/**
	 * Does nothing unless the diagram is a requirement diagram and the presentation is a block. In
	 * that case it hides the stereotype and every compartment, then turns auto-resize on. It
	 * returns the same presentation it was given.
	 */
	private JomtPresentation clearBlockStyles(UMLDiagram d, JomtPresentation p) {
		if (d instanceof SysMLRequirementDiagram
				&& p instanceof BlockPresentation) {
			BlockPresentation b = (BlockPresentation) p;
			b.setStereotypeVisible(false);
			b.setOperationCompartmentVisible(false);
			b.setReferencesVisible(false);
			b.setValuesVisible(false);
			b.setConstraintCompartmentVisible(false);
			b.setPartsVisible(false);
			b.setAttributeCompartmentVisible(false);
			b.setPortsVisible(false);
			b.setFlowPropertiesVisible(false);
			b.setStructureVisible(false);
			// Enumerations also have a literals compartment.
			if (p instanceof EnumerationPresentation) {
				EnumerationPresentation v = (EnumerationPresentation) p;
				v.setLiteralsVisible(false);
			}
			b.setAutoResize(true);
		}
		return p;
	}

	private RequirementPresentation createRequirementPresentation(
			final UMLDiagram umlDiagram, final Element semanticElement) {
		// In UML2 a Behavior is a kind of Class, so behaviors are excluded explicitly; requirement
		// behaviors fall through to the test case and other factories.
		if (semanticElement instanceof org.eclipse.uml2.uml.Class && !(semanticElement instanceof Behavior)
				&& StereotypeUtil.hasStereotype(semanticElement, Requirement.class)) {
			RequirementPresentation presentation = SysMLNotationFactory.eINSTANCE.createRequirementPresentation();
			presentation.setNotationType(2);
			VisibilityApplier.resolveRequirementVisibility(presentation);
			presentation.setDepth(PresentationUtils.getTopDepth(umlDiagram) - 1);
			return presentation;
		}
		return null;
	}

	private BlockPresentation createBlockPresentation(
			final UMLDiagram umlDiagram, final Element semanticElement) {
		if (semanticElement instanceof org.eclipse.uml2.uml.Class &&
				!(semanticElement instanceof Behavior) &&
				StereotypeUtil.hasStereotype(semanticElement, Block.class)) {
			BlockPresentation presentation = SysMLNotationFactory.eINSTANCE.createBlockPresentation();
			PresentationInitializer.initialize(presentation);
			// The first matching stereotype wins: interface block, then constraint block, then
			// plain block visibility.
			if (StereotypeUtil.hasStereotype(semanticElement, InterfaceBlock.class)) {		
				BlockPresentationUtil.applyInterfaceBlockVisibility(presentation, umlDiagram);
			} else if (StereotypeUtil.hasStereotype(semanticElement, ConstraintBlock.class)) {
				BlockPresentationUtil.applyConstraintBlockVisibility(presentation, umlDiagram);
			} else {
				BlockPresentationUtil.applyBlockVisibility(presentation, umlDiagram);
			}
			
			presentation.setDepth(PresentationUtils.getTopDepth(umlDiagram) - 1);
			return presentation;
		}
		return null;
	}

	private ValueTypePresentation createValueTypePresentation(final UMLDiagram umlDiagram,
			final Element semanticElement) {
		if (semanticElement instanceof DataType &&
				StereotypeUtil.hasStereotype(semanticElement, ValueType.class)) {
			ValueTypePresentation presentation;
			// Enumerations are DataTypes too, so they are checked first to get the presentation
			// with a literals compartment.
			if (semanticElement instanceof Enumeration) {
				presentation = SysMLNotationFactory.eINSTANCE
						.createEnumerationPresentation();
			} else {
				presentation = SysMLNotationFactory.eINSTANCE.createValueTypePresentation();
			}
			PresentationInitializer.initialize(presentation);
			ValueTypeLayout.applyDiagramStyle(presentation, umlDiagram);
			presentation.setDepth(PresentationUtils.getTopDepth(umlDiagram) - 1);
			return presentation;
		}
		return null;
	}

	@Override
	public JomtPresentation createPresentation(final UMLDiagram umlDiagram,
			final Element modelElement, boolean allowParent) {
		// The first factory that returns non-null decides, so a class with both Requirement and
		// Block stereotypes is shown as a requirement.
		JomtPresentation p;
		if ((p = createRequirementPresentation(umlDiagram, modelElement)) != null)
			return p;
		if ((p = createTestCasePresentation(umlDiagram, modelElement)) != null)
			return p;
		if ((p = createBlockPresentation(umlDiagram, modelElement)) != null)
			return p;
		if ((p = createValueTypePresentation(umlDiagram, modelElement)) != null)
			return p;
		if (modelElement instanceof Property) {
			Property prop = (Property) modelElement;
			// Any association end, port or not, goes through createPartInBlock and so needs a
			// block presentation on the diagram.
			if (prop.getAssociation() != null) {
				return createPartInBlock(umlDiagram, prop);
			}
			if (prop instanceof Port) {
				// Ports on other diagrams, such as a block definition diagram with
				// blockDefinitionPorts false, fall through to the superclass.
				if (umlDiagram instanceof SysMLInternalBlockDiagram
						|| (umlDiagram instanceof SysMLBlockDefinitionDiagram && blockDefinitionPorts)
						|| umlDiagram instanceof SysMLRequirementDiagram) {
					return createPartPresentation(umlDiagram, prop);
				}
			} else if (!SysmlPredicates.isValueProperty(prop)) {
				if (umlDiagram instanceof SysMLInternalBlockDiagram) {
					// On an internal block diagram, properties typed by an interface block get no
					// presentation at all; the superclass is not consulted.
					if (SysmlPredicates.isInterfaceBlock(prop.getType())) {
						return null;
					}
					if (SysmlPredicates.isPartProperty(prop)) {
						return createPartInBlock(umlDiagram, prop);
					}
				}
				// Since prop is not a Port here, the result is a PartPresentation or null; null
				// falls through to the superclass.
				LabelPresentation presentation = createPartPresentation(umlDiagram, prop);
				if (presentation instanceof PartPresentation) {
					presentation.setAutoResize(false);
					return presentation;
				}
			}
		}

		// The caller's allowParent is not forwarded; the superclass always receives false.
		return super.createPresentation(umlDiagram, modelElement, false);
	}

	/**
	 * creates a part presentation for the property inside the cached parent,
	 * which defaults to the first block presentation on the diagram
	 */
	protected JomtPresentation createPartInBlock(UMLDiagram umlDiagram,
			Property prop) {
		LabelPresentation presentation = null;

		// cachedParent is shared with other commands' steps and stays set after this call; the
		// first BlockPresentation in the diagram's presentation order is chosen, and with none the
		// method returns null.
		if (cachedParent == null) {
			cachedParent = (RectPresentation) Iterables.getFirst(Iterables
					.filter(umlDiagram.getPresentations(), BlockPresentation.class),
					null);
			if (cachedParent == null)
				return presentation;
		}

		presentation = createPartPresentation(umlDiagram, prop);

		if (presentation != null) {
			// The part is attached on both sides, as its container and in the parent's children.
			// Its depth is one below the parent's.
			presentation.setContainer((PresentationContainer) cachedParent);
			presentation.setDepth(cachedParent.getDepth() - 1);

			((PresentationContainer) cachedParent).getChildren().add(presentation);

			// Only the SysML PartPresentation carries a property path; each property on that path
			// is linked to the new presentation as well.
			if (presentation instanceof net.dalvavo.sysml15.sysml.notation.PartPresentation) {
				for (Property subProp : ((net.dalvavo.sysml15.sysml.notation.PartPresentation) presentation)
						.getPropertyPath()) {
					PresentationLinker.link(subProp, presentation);
				}
			}
		}
		return presentation;
	}

	private TestCasePresentation createTestCasePresentation(
			final UMLDiagram umlDiagram, final Element semanticElement) {
		// Only behaviors and operations marked as test cases qualify; every other element yields
		// null.
		if (semanticElement instanceof Behavior) {
			if (!RequirementStereotypes.isTestCase((Behavior) semanticElement)) {
				return null;
			}
		} else if (semanticElement instanceof Operation) {
			if (!RequirementStereotypes.isTestCase((Operation) semanticElement)) {
				return null;
			}
		} else {
			return null;
		}
		TestCasePresentation testCasePresentation = SysMLNotationFactory.eINSTANCE
				.createTestCasePresentation();
		PresentationInitializer.initialize(testCasePresentation);
		testCasePresentation.setAttributeCompartmentVisible(false);
		testCasePresentation.setOperationCompartmentVisible(false);
		testCasePresentation.setDepth(PresentationUtils.getTopDepth(umlDiagram) - 1);
		return testCasePresentation;
	}

	/**
	 * Returns the parts of the parent's classifier that are not yet placed on
	 * the diagram of the dragged part, or null if there is no dragged part.
	 */
	protected List<Property> findUnplacedParts(EObject parent, PartPresentation draggedPart) {
		if (draggedPart == null) {
			return null;
		}
		// Candidates are the owned parts of the parent, or of its type when the parent is a
		// property; any candidate already shown by a part presentation on the dragged part's
		// diagram is removed.
		UMLDiagram ud = draggedPart.getDiagram();
		Classifier partType = getClassifierOf(parent);
		List<Property> unused = PresentationUtils.getOwnedParts(partType, (Element) parent);
		// Iterating over an array copy lets the loop remove entries from unused without a
		// ConcurrentModificationException.
		for (Element e : unused.toArray(new Element[unused.size()])) {
			if (!(e instanceof Property))
				continue;
			Property p = (Property) e;
			for (Object p2 : ud.getPresentations()) {
				if (!(p2 instanceof PartPresentation))
					continue;
				// check if any of sibling partpres share depel elm with
				// target
				PartPresentation sibling = (PartPresentation) p2;
				EObject owned = sibling.getModel();
				if (p.equals(owned)) {
					// target part already placed on this diagram
					unused.remove(owned);
				}
			}
		}
		return unused;
	}

	/**
	 * Returns the element itself if it is a classifier, the type of a
	 * property, or null otherwise.
	 */
	private Classifier getClassifierOf(EObject elm) {
		if (elm instanceof Classifier)
			return (Classifier) elm;
		else if (elm instanceof Property)
			return (Classifier) ((Property) elm).getType();
		return null;
	}

	protected List<Property> findOwnedMembers(Element owner,
			ClassifierPresentation classifierPresentation) {
		// removePlacedParts changes the list in place, so the list from getOwnedProperties must be
		// modifiable.
		List<Property> properties = classifierPresentation.getOwnedProperties(owner);
		removePlacedParts(classifierPresentation, properties);
		return properties;
	}

	protected List<Property> findInheritedMembers(Element owner,
			ClassifierPresentation classifierPresentation) {
		List<Property> iproperties = classifierPresentation.getInheritedProperties(owner);
		removePlacedParts(classifierPresentation, iproperties);
		return iproperties;
	}

	/**
	 * removes properties that already have a part presentation on the diagram of a block presentation
	 */
	protected void removePlacedParts(ClassifierPresentation classifierPresentation,
			List<Property> properties) {
		// Only block presentations are filtered; for other classifier presentations the list is
		// left as it is. Each part presentation's model element on the same diagram is removed
		// from the list.
		if (classifierPresentation instanceof BlockPresentation) {
			UMLDiagram diagram = classifierPresentation.getDiagram();
			properties.removeAll(diagram.getPresentations().stream()
					.filter(PartPresentation.class::isInstance)
					.map(PartPresentation.class::cast)
					.map(Presentation::getModel).collect(Collectors.toList()));
		}
	}

	protected Property createOwnedProperty(ProjectModel model,
			Element paletteElement) {
		// Requires cachedParent to be set. The owner is the parent's classifier, or the type of
		// the parent's property; any other model returns null before anything is created.
		EObject elm = cachedParent.getModel();
		Classifier owner = null;
		if (elm instanceof Classifier)
			owner = (Classifier) elm;
		else if (elm instanceof Property)
			owner = (Classifier) ((Property) elm).getType();
		else
			return null;

		Classifier endType = (Classifier) paletteElement;
		Property endL;
		// A constraint block becomes a composite association end with the constraint property
		// label (a constraint property shape needs the opposite end). Anything else becomes an
		// association end owned by the owner.
		if (paletteElement != null && StereotypeUtil.hasStereotype(paletteElement, ConstraintBlock.class)) {
			// The constraint property's name is generated within the owner from the
			// "uml.constraintproperty.label" key.
			String nakedName = NameGenerator.generateName(owner, "uml.constraintproperty.label");
			endL = AttributeFilters.createAssociationEnd(endType, owner, AggregationKind.COMPOSITE_LITERAL,
					nakedName);
		} else {
			endL = AssociationFactory.createAssociation(owner, endType);
		}
		// Both association ends are made public; the opposite end is only touched when it exists.
		endL.setVisibility(VisibilityKind.PUBLIC_LITERAL);
		Property endR = endL.getOpposite();
		if (endR != null) {
			endR.setVisibility(VisibilityKind.PUBLIC_LITERAL);
		}

		// Marks that the model was changed, as createAssociatedProperty does too.
		modelChanged = true;
		return endL;
	}

	protected Property createAssociatedProperty(ProjectModel model,
			Element paletteElement) {
		EObject elm = cachedParent.getModel();
		Classifier owner = null;
		if (elm instanceof Classifier)
			owner = (Classifier) elm;
		else if (elm instanceof Property)
			owner = (Classifier) ((Property) elm).getType();
		else
			return null;

		// Owner resolution matches createOwnedProperty, but the association is created in reverse
		// and constraint blocks get no special branch.
		Property endL = AssociationFactory.createReverseAssociation(owner, (Classifier) paletteElement);
		endL.setVisibility(VisibilityKind.PUBLIC_LITERAL);
		Property endR = endL.getOpposite();
		if (endR != null) {
			endR.setVisibility(VisibilityKind.PUBLIC_LITERAL);
		}

		modelChanged = true;
		return endL;
	}

	public void setBlockDefinitionPorts(boolean enabled) {
		this.blockDefinitionPorts = enabled;
	}

	/**
	 * Creates the part element for the selected part presentation according to
	 * the chosen creation option; returns null for -1 or an unknown option.
	 */
	protected Element createPartElement(EObject contextModelElm, RectPresentation selectedPresentation) {
		if (selectedPresentation instanceof PartPresentation) {
			// Option -1 yields no element. Option 0 offers only parts not yet placed on the
			// diagram. Option 1 offers all parts of the context classifier. Any other value yields
			// null.
			int settingIndex = selectCreationOption(null);
			Element partElm;
			if (settingIndex == -1) {
				partElm = null;
			} else if (settingIndex == 0) {
				List<Property> properties = findUnplacedParts(
						contextModelElm, (PartPresentation) selectedPresentation);
				partElm = createPart(
						ApplicationContext.instance.getSession().model,
						(Element) contextModelElm, properties, true);
			} else if (settingIndex == 1) {
				List<Property> properties = PresentationUtils.getAllParts(
						getClassifierOf(contextModelElm),
						(Element) contextModelElm);
				partElm = createPart(
						ApplicationContext.instance.getSession().model,
						(Element) contextModelElm, properties, false);
			} else {
				partElm = null;
			}
			return partElm;
		} else {
			return null;
		}
	}

	protected LabelPresentation createPartPresentation(
			final UMLDiagram umlDiagram, final Element selectedModelElement) {
		// Ports get a fixed 14 by 14 size and port visibility for the diagram.
		if (selectedModelElement instanceof Port) {
			PortPresentation portPresentation = JmodelFactory.eINSTANCE.createPortPresentation();
			portPresentation.setSize(14.0d, 14.0d);
			SysmlVisibilityUtil.applyPortVisibility(portPresentation, umlDiagram);
			return portPresentation;
		} else {
			// Any element that is not a Port must be a Property, or the cast fails.
			Property attr = (Property) selectedModelElement;
			// Returns null when the property's type cannot be placed on the target diagram, or
			// when one of its presentations on this diagram is selected in the current view.
			if (isPlaceableType(attr.getType())) {
				for (Presentation p : (List<Presentation>) (List) PresentationUtil.getPresentations(attr)) {
					if (p.getDiagram() == umlDiagram) {
						if (isSelectedPart((PartPresentation) p)) {
							return null;
						}
					}
				}
			} else {
				return null;
			}
			PartPresentation partPresentation = null;
			// Constraint-block-typed properties get a constraint property shape. DataType-typed
			// properties get value property visibility, and everything else gets part visibility.
			// The composite flag copies the property's aggregation.
			if (SysmlPredicates.isConstraintBlockTyped(attr)) {
				partPresentation = SysMLNotationFactory.eINSTANCE
						.createConstraintPropertyPresentation();
				SysmlVisibilityUtil.applyConstraintPropertyVisibility((ConstraintPropertyPresentation) partPresentation, umlDiagram);
			} else {
				partPresentation = SysMLNotationFactory.eINSTANCE.createPartPresentation();
				if (attr.getType() instanceof DataType) {
					SysmlVisibilityUtil.applyValuePropertyVisibility(partPresentation, umlDiagram);
				} else {
					SysmlVisibilityUtil.applyPartVisibility(partPresentation, umlDiagram);
				}				
			}
			partPresentation.setComposite(attr.isComposite());
			return partPresentation;
		}
	}

	private static boolean isSelectedPart(PartPresentation p) {
		// Compares against the selection of the application's current diagram view, not of the
		// diagram passed to createPartPresentation.
		List<DiagramElement> selectedElements = Arrays.asList(ApplicationContext.instance
				.getCurrentDiagramView().getSelectedElements());
		return selectedElements.contains(p.getViewElement());
	}

	protected Element resolveElement(EObject obj) {
		// Model elements are returned unchanged. A behavior diagram resolves to its Behavior, but
		// only when the active diagram is a requirement or block definition diagram.
		if (obj instanceof Element) {
			return (Element) obj;
		} else if (obj instanceof SysMLBehaviorDiagram) {
			Behavior element = (Behavior) PresentationFinder
					.findElement((SysMLBehaviorDiagram) obj, Behavior.class);
			if (element != null) {
				// diagramName is set whenever the behavior is found, even when the active diagram
				// is of another kind and null is returned.
				diagramName = ((SysMLBehaviorDiagram) obj).getName();
				DiagramView activeView = ApplicationContext.instance.getCurrentDiagramView();
				if (activeView.getDiagram() instanceof SysMLRequirementDiagram) {
					return element;
				} else if (activeView.getDiagram() instanceof SysMLBlockDefinitionDiagram) {
					return element;
				}
			}
		}
		return null;
	}

	@Override
	protected InstanceSpecificationPresentation createInstancePresentation(UMLDiagram diagram, Element e) {
		InstanceSpecification i = (InstanceSpecification) e;
		// Only exact InstanceSpecification objects on SysML diagrams qualify, not subclasses, and
		// placeholders are excluded.
		if (diagram instanceof SysMLDiagram
				&& e.eClass() == UMLPackage.Literals.INSTANCE_SPECIFICATION
				&& !InstanceUtils.isPlaceholder(i)) {
			InstanceSpecificationPresentation p = null;
			// The first classifier that is a block or a value type decides the style; if neither
			// kind is found, the superclass creates the presentation.
			for (Iterator<Classifier> iterator = i.getClassifiers().iterator(); iterator
					.hasNext();) {
				Classifier classifier = iterator.next();
				if (SysmlPredicates.isBlock(classifier)) {
					p = JmodelFactory.eINSTANCE
							.createInstanceSpecificationPresentation();
					PartStyles.applyBlockInstanceStyle(p);
					break;
				} else if (SysmlPredicates.isValueType(classifier)) {
					p = JmodelFactory.eINSTANCE
							.createInstanceSpecificationPresentation();
					PartStyles.applyValueTypeInstanceStyle(p);
					break;
				}
			}
			if (p != null) {
				// The new presentation is sized to its default width and height.
				p.setWidth(p.getDefaultWidth());
				p.setHeight(p.getDefaultHeight());
				return p;
			}
		}
		return super.createInstancePresentation(diagram, e);
	}

	protected boolean isPlaceableType(Element elm) {
		// Nothing is placeable unless the target diagram is an internal block diagram, and
		// behaviors never are. The parametric branch applies only when that diagram is also a
		// parametric diagram.
		if (elm instanceof Type && !(elm instanceof Behavior)
				&& targetDiagram instanceof SysMLInternalBlockDiagram) {
			if (elm instanceof org.eclipse.uml2.uml.Class) {
				if (targetDiagram instanceof SysMLParametricDiagram) {
					return StereotypeUtil.hasStereotype(elm, ConstraintBlock.class);
				} else {
					// Outside parametric diagrams, a class must be a block but not a constraint
					// block; value-typed DataTypes and all actors are placeable too.
					return StereotypeUtil.hasStereotype(elm, Block.class)
							&& !StereotypeUtil.hasStereotype(elm,
									ConstraintBlock.class);
				}
			} else if (elm instanceof DataType) {
				 return StereotypeUtil.hasStereotype(elm, ValueType.class);
			} else if (elm instanceof Actor) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean isOwnerSelectable(ProjectModel model,
			Namespace selectedElm, Element fromModelTreeOrDialog) {
		// When parts are being added to a block on an internal block diagram, the owner cannot be
		// picked; in every other case the superclass decides.
		if (cachedParent instanceof BlockPresentation
				&& cachedParent.getDiagram() instanceof SysMLInternalBlockDiagram) {
			return false;
		}
		return super.isOwnerSelectable(model, selectedElm, fromModelTreeOrDialog);
	}

	/**
	 * sets the property paths given, by index, to created part presentations
	 */
	public void setPartPropertyLists(List<List<Property>> partPropertyLists) {
		this.partPropertyLists = partPropertyLists;
	}

	@Override
	protected void initPartPresentation(PartPresentation p, int i) {
		// For index i, all but the last property of the list become the path; for example, [a, b,
		// c] gives the path [a, b]. An empty list or a missing index adds nothing, and the
		// superclass runs in every case.
		if (partPropertyLists.size() > i && p instanceof net.dalvavo.sysml15.sysml.notation.PartPresentation) {
			List<Property> parts = partPropertyLists.get(i);
			if (parts.size() > 0) {
				((net.dalvavo.sysml15.sysml.notation.PartPresentation) p).getPropertyPath().addAll(
						parts.subList(0, parts.size() - 1));
			}
		}
		super.initPartPresentation(p, i);
	}

	private void applyConstraintBlockType(ConstraintPropertyPresentation pres, SysMLParametricDiagram cpd) {
		// Assumes the presentation's model is a Property; its type is used only when it is a
		// Class.
		org.eclipse.uml2.uml.Class constraint = ((org.eclipse.uml2.uml.Property)pres.getModel()).getType() instanceof org.eclipse.uml2.uml.Class 
				? (org.eclipse.uml2.uml.Class) ((org.eclipse.uml2.uml.Property)pres.getModel()).getType() : null;
		if (constraint != null && 
				StereotypeUtil.hasStereotype(constraint, ConstraintBlock.class)) {
			// Parameters are synced only for types carrying the ConstraintBlock stereotype.
			sysml.adapter.DiagramUtils.syncConstraintParameters(pres, constraint);							
		}
	}

	@Override
	protected int selectCreationOption(ClassifierPresentation classifierPresentation) {
		// On parametric diagrams, a constraint block or value type target selects option 0
		// directly without consulting the superclass; all other cases are left to the superclass.
		if (targetDiagram instanceof SysMLParametricDiagram) {
			if (targetElement instanceof org.eclipse.uml2.uml.Class && StereotypeUtil.hasStereotype(targetElement, ConstraintBlock.class)) {
				return 0;				
			} else if (targetElement instanceof DataType && StereotypeUtil.hasStereotype(targetElement, ValueType.class)) {
				return 0;
			}
		}
		return super.selectCreationOption(classifierPresentation);
	}
	
}
