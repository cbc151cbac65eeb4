/*
 * Extends the generic add-depended-presentations command with SysML diagram rules.
 * expandDependedElements grows the list of elements to show with related elements. These are
 * dependency partners, far ends of connectors, and classifier, element and use case relations.
 * addSysMLDependedElements then prunes the list in a fixed order according to diagram kind. After
 * the inherited presentation creation, constraint property presentations on parametric diagrams
 * get their parameters synchronized. Related presentations are then collected for each new
 * presentation. The static helpers take the diagram and list as arguments and keep no state of
 * their own.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.DependencyUtil;
import app.support.ConnectorEndUtil;
import app.support.PortDependencyUtil;
import adapter.StereotypeUtil;
import app.sysml.support.SysmlPredicates;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.dalvavo.golf.model.ModelException;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.PresentationUtil;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.AddDependedPresentationsCommand;
import net.dalvavo.jomt.jcontrol.AddRelatedPsForClassifierMethod;
import net.dalvavo.jomt.jcontrol.ClassifierPresentationUpdater;
import net.dalvavo.jomt.jcontrol.CreateModelPresentationCommand;
import net.dalvavo.jomt.sysml.model.BlockPresentationUpdater;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLBlockDefinitionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLUseCaseDiagram;
import net.dalvavo.sysml15.sysml.requirements.Requirement;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLCreationMode;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Association;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.ConnectableElement;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.ConnectorEnd;
import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Feature;
import org.eclipse.uml2.uml.Interface;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Realization;
import org.eclipse.uml2.uml.Type;
import org.eclipse.uml2.uml.Usage;
import org.eclipse.uml2.uml.UseCase;

public class AddSysMLDependedPresentationsCommand extends AddDependedPresentationsCommand {

    @Override
	protected boolean isSkipped(EObject eObject) {
		// Constraint value properties are never added, on any diagram; other elements follow the
		// inherited rule.
		if(SysmlPredicates.isConstraintValueProperty(eObject)){
			return true;
		}
		return super.isSkipped(eObject);
	}
	
	@Override
	protected AddRelatedPsForClassifierMethod newRelatedPsForClassifier(
			UMLDiagram diagram, Element addPresentationSource,
			LabelPresentation labelPresentation) {
		// Supplies the SysML variant of the related-presentation method to the inherited flow.
		return new SysMLAddRelatedPsForClassifierMethod(diagram, addPresentationSource, labelPresentation);
	}

    @Override
	protected void expandSysMLDependedElements(UMLDiagram diagram, List<Element> elements){
		expandDependedElements(diagram, elements);
	}
    
    @Override
    protected void addSysMLDependedElements(UMLDiagram diagram,
			List<Element> elements) {
    	// Pruning order matters. Unsupported elements and filtered elements go first. As a result,
    	// removePortsOutsideInternalBlock only counts association ends that survived those steps
    	// when it decides whether a port's owner is connected.
    	removeUnsupportedElements(diagram, elements);
		filterElements(diagram, elements);
    	removePortsOutsideInternalBlock(diagram, elements);
		removeParametricProperties(diagram, elements);
    }
    
    protected void removePortsOutsideInternalBlock(UMLDiagram diagram, List<Element> elements) {
    	if (!(diagram instanceof SysMLInternalBlockDiagram)) {    		
    		return;
    	}
    	// Iterates over a copy so that removing from elements does not disturb the loop.
    	for (Object obj : Lists.newArrayList(elements)) {
    		if (!(obj instanceof Element)) {
    			continue;
    		}
    		Element element = (Element) obj;
    		if (!(element instanceof Port)) {
    			continue;
    		}
    		Port port = (Port) element;
    		Element owner = port.getOwner();
    		if (!(owner instanceof Classifier)) {
    			continue;
    		}
    		Classifier ownerCls = (Classifier) owner;
    		// A port is kept when its owner is not a Classifier, or when one of the owner's
    		// associations has an end in the list or a presentation on this diagram; otherwise it
    		// is removed.
    		if (hasPresentedAssociation(ownerCls, diagram, elements)) {
    			continue;
    		}
    		elements.remove(element);
    	}
    }

	protected static void removeParametricProperties(UMLDiagram diagram, List<Element> elements) {
		if(!(diagram instanceof SysMLParametricDiagram)){
			return;
		}
		// On parametric diagrams, constraint value properties are removed here as well as being
		// skipped by isSkipped.
		ArrayList<Element> elementList = Lists.newArrayList(elements);
    	for(Element element : elementList){
    		if(SysmlPredicates.isConstraintValueProperty(element)){
    			elements.remove(element);
    		}
    	}
	}

    // True if an end of one of the classifier's associations is being added or already shown on the diagram.
    private boolean hasPresentedAssociation(Classifier cls, UMLDiagram diagram, List<Element> elements) {
    	// Reads member ends at index 0 and 1 only, so each association must have at least two
    	// ends. A match on either end returns true at once, for example when the second end is
    	// already shown on this diagram.
    	for(Association association : (List<Association>) cls.getAssociations()) {
    		for (int i = 0; i < 2; i++) {
    			Property property = association.getMemberEnds().get(i);
    			if (elements.contains(property)) {
    				return true;
    			}
    			for (Presentation ps : (List<Presentation>) (List) PresentationUtil.getPresentations(property)) {
    				if (ps.getDiagram() == diagram) {
    					return true;
    				}
    			}
    		}
    	}
    	return false;
	}

	/**
	 * Parametric diagrams accept only properties of blocks or constraint blocks. Internal block
	 * diagrams accept interfaces, ports and properties of non-constraint blocks or interface
	 * blocks, and reject everything else. Use case diagrams reject classes stereotyped as
	 * requirements. Every other diagram accepts all elements. For example, a plain Class on an
	 * internal block diagram returns false.
	 */
	public static boolean isSupportedElement(UMLDiagram diagram, Element element) {
    	if (diagram instanceof SysMLParametricDiagram) {
    		if (!(element instanceof Property)) {
    			return false;
    		}
    		if (!isParametricProperty((Property)element)) {
    			return false;
    		}
    	} else if (diagram instanceof SysMLInternalBlockDiagram) {
    		if (element instanceof Interface) {
    			return true;
    		} else if (element instanceof Port) {
    			return true;
    		} else if (element instanceof Property) {
    			if (!isInternalBlockProperty((Property) element)) {
    				return false;
    			}
    		} else {
    			return false;
    		}
    	} else if (diagram instanceof SysMLUseCaseDiagram) {
    		if (element instanceof org.eclipse.uml2.uml.Class && StereotypeUtil.hasStereotype(element, Requirement.class)) {
    			return false;
    		}
    	}    	
    	return true;
    }
    
    protected void removeUnsupportedElements(UMLDiagram diagram, List<Element> elements) {
    	for(Element element : Lists.newArrayList(elements)){
    		if(!isSupportedElement(diagram, element)){
    			elements.remove(element);
    		}
    	}
    }
    
    /**
     * The owning class must be a block or interface block, and a class that is also a constraint
     * block is rejected.
     */
    private static boolean isInternalBlockProperty(Property property) {
		org.eclipse.uml2.uml.Class cls = property.getClass_();
		return (SysmlPredicates.isBlock(cls) || SysmlPredicates.isInterfaceBlock(cls))
				&& !SysmlPredicates.isConstraintBlock(cls);
	}
    
    private static boolean isParametricProperty(Property property) {
        org.eclipse.uml2.uml.Class cls = property.getClass_();
       // Accepts block properties, and constraint block properties unless that constraint block is
       // also an interface block.
       return SysmlPredicates.isBlock(cls) || (SysmlPredicates.isConstraintBlock(cls) && !SysmlPredicates.isInterfaceBlock(cls));
    }

	@Override
	public List<Presentation> createPresentations(
			ProjectModel project, UMLDiagram diagram,
			List<Element> newElements, LabelPresentation rootPresentation)
			throws ModelException {
		// Bindings run after the inherited creation so they see the complete list of new
		// presentations.
		List<Presentation> ps = super.createPresentations(project, diagram, newElements, rootPresentation);
		applyConstraintPropertyBindings(ps);
		return ps;
	}

	/**
	 * Only ConstraintPropertyPresentations on parametric diagrams are touched, and only when the
	 * property type is a constraint block. The model is assumed to be a Property. Each matching
	 * presentation gets its parameters synchronized with that constraint block.
	 */
	public static void applyConstraintPropertyBindings(List<Presentation> ps) {
		for (Presentation presentation : ps) {
			if (presentation instanceof ConstraintPropertyPresentation) {
				if (presentation.getDiagram() instanceof SysMLParametricDiagram) {
					ConstraintPropertyPresentation p = (ConstraintPropertyPresentation) presentation;
					Type propertyType = ((Property) p.getModel()).getType();
					if (SysmlPredicates.isConstraintBlock(propertyType)) {
						sysml.adapter.DiagramUtils.syncConstraintParameters(p, (org.eclipse.uml2.uml.Class) propertyType);
					}
				}
			}
		}
	}
	
	/**
	 * Block presentations are updated with their diagram as context, other classifier
	 * presentations use the generic updater, and non-classifiers are left unchanged.
	 */
	public static void updateClassifierPresentation(Presentation presentation) {
		if (!(presentation instanceof ClassifierPresentation)) {
			return;
		}
		if (presentation instanceof BlockPresentation) {
			BlockPresentationUpdater.update((BlockPresentation) presentation, presentation
					.getDiagram());
		} else {
			ClassifierPresentationUpdater.update((ClassifierPresentation) presentation);
		}
	}

	public static void expandDependedElements(UMLDiagram diagram, List<Element> newElements) {
		// The size is reread on every pass, so elements appended during the loop are expanded too,
		// giving a transitive expansion. The contains checks in the helpers in this class avoid
		// adding the same element twice.
		for(int i = 0; i < newElements.size(); i++){
			Element element = newElements.get(i);
			// Only classifiers, packages, properties and ports are expanded; other elements stay
			// in the list but pull nothing in.
			if(!(element instanceof Classifier      ) &&
					!(element instanceof org.eclipse.uml2.uml.Package) && 
					!(element instanceof Property) &&
					!(element instanceof Port)){
				continue;
			}
			if(element instanceof Classifier){
				AddDependedPresentationsCommand.addClassifierDependedElements((Classifier) element, newElements);
			}

			// Properties and ports are ConnectableElements, so they pull in elements at the far
			// end of their connectors.
			if(element instanceof ConnectableElement){
				addConnectedEndElements(diagram, (ConnectableElement) element, newElements);
			}
			addSupplierElements(element, newElements);
			addClientElements(element, newElements);
			
			if(element instanceof Classifier){
				AddDependedPresentationsCommand.addClassifierAssociatedElements((Classifier) element, newElements);
				AddDependedPresentationsCommand.addClassifierRelatedElements((Classifier) element, newElements);
			}
			
			AddDependedPresentationsCommand.addElementDependedElements(element, newElements);
			AddDependedPresentationsCommand.addElementRelatedElements(element, newElements);
			
			if (element instanceof UseCase) {
				UseCase useCase = (UseCase) element;
				AddDependedPresentationsCommand.addUseCaseDependedElements(useCase, newElements);
				AddDependedPresentationsCommand.addUseCaseRelatedElements(useCase, newElements);
			}
		}
	}

	protected static void addSupplierElements(Element element, List<Element> elements) {
		if(!(element instanceof NamedElement)) {
			return;
		}
		NamedElement namedElement = (NamedElement) element;
		// Only ordinary client dependencies count here; realizations and usages are handled from
		// the supplier side in addClientElements.
		for (Iterator<Dependency> iterator = namedElement.getClientDependencies().iterator(); iterator.hasNext();) {
			Dependency dependency = (Dependency) iterator.next();
			if ((dependency instanceof Realization) || (dependency instanceof Usage)) {
				continue;
			}
			// Only the first supplier of each dependency is used, and one already in the list is
			// skipped.
			NamedElement supplier = (NamedElement) dependency.getSuppliers().stream().findFirst().orElse(null);
			if (supplier == null || elements.contains(supplier)) {
				continue;
			}
			
			if (supplier instanceof Port) {
				Element portOwner = ((Port) supplier).getOwner();
				// A supplier port's owning class is added before the port, so the owner precedes
				// the port in the list.
				if (portOwner instanceof org.eclipse.uml2.uml.Class && !elements.contains(portOwner)) {						
					elements.add(portOwner);
				}
			}
				
			elements.add(supplier);				
		}
	}

	protected static void addClientElements(Element element,
			List<Element> elements) {
		if(!(element instanceof NamedElement)) {
			return;
		}						
		List<Dependency> dependencies = (List<Dependency>) (List) DependencyUtil.getSupplierDependencies((NamedElement) element);
		for(Dependency dependency : dependencies) {
			// For realizations and usages, every port linked by the dependency is added together
			// with its owner, whatever the owner's type.
			if((dependency instanceof Realization) || (dependency instanceof Usage)) {
				List<Port> ports = (List<Port>) (List) PortDependencyUtil.getPorts(dependency);
				for(Port port : ports) {
					if(!elements.contains(port)) {
						Element portOwner = port.getOwner();
						if(!elements.contains(portOwner)) {
							elements.add(portOwner);
						}
						elements.add(port);
					}
				}
			} else {
				// Other dependencies contribute only their first client; a client port brings its
				// owning class in ahead of it.
				NamedElement clientElement = (NamedElement) dependency.getClients().stream().findFirst().orElse(null);
				if(clientElement == null || elements.contains(clientElement)) {
					continue;
				}
				if(clientElement instanceof Port) {
					Element portOwner = ((Port) clientElement).getOwner();
					if(portOwner instanceof org.eclipse.uml2.uml.Class) {
						if(!elements.contains(portOwner)) {						
							elements.add(portOwner);
						}
					}
				}
				elements.add(clientElement);
			}
		}
	}

	private static void addConnectedEndElements(UMLDiagram diagram,
			ConnectableElement connectableElement, List<Element> elements) {
		for(Iterator<ConnectorEnd> iterator = connectableElement.getEnds().iterator(); iterator.hasNext();) {
			ConnectorEnd connectorEnd = (ConnectorEnd) iterator.next();
			// Only connectors accepted by isConnectorInDiagram are followed.
			if(!isConnectorInDiagram(diagram, ConnectorEndUtil.getConnector(connectorEnd))) {
				continue;
			}
			// Ends without an opposite end are skipped.
			ConnectorEnd otherEnd = ConnectorEndUtil.getOtherEnd(connectorEnd);
			if(otherEnd == null) {
				continue;
			}
			Property otherEndPart = (Property) otherEnd.getPartWithPort();
			if(otherEndPart != null && !elements.contains(otherEndPart)) {
				if(diagram instanceof SysMLBlockDefinitionDiagram) {
					if (!(otherEndPart.getOwner() instanceof Classifier)) {
						continue;
					}
					Classifier umlClass = (Classifier)otherEndPart.getOwner();
						if(umlClass != null && !elements.contains(umlClass)) {
							elements.add(umlClass);
						}
				} else {
					// The part that holds the far port is added directly.
					elements.add(otherEndPart);
				}
			}
			ConnectableElement otherEndRole = otherEnd.getRole();
			if(!elements.contains(otherEndRole)) {
				// The far end's role is added when it is not yet in the list.
				elements.add(otherEndRole);
				if(diagram instanceof SysMLBlockDefinitionDiagram){
					if (!(((Feature) otherEndRole).getOwner() instanceof Classifier)) {
						continue;
					}
					Classifier umlClass = (Classifier)((Feature) otherEndRole).getOwner();
					if(umlClass != null && !elements.contains(umlClass)) {
						elements.add(umlClass);
					}
				}
			}
		}
	}

	/**
	 * Accepts a connector only on internal block or parametric diagrams, and only while it has no
	 * presentation on the diagram. It must also be owned by the model of the first
	 * BlockPresentation on the diagram; a connector owned by another block returns false.
	 */
	private static boolean isConnectorInDiagram(UMLDiagram diagram, Connector connector) {
		if(diagram instanceof SysMLBlockDefinitionDiagram){
			return false;
		}
		if(diagram instanceof SysMLInternalBlockDiagram || diagram instanceof SysMLParametricDiagram) {
			if(isElementPresented(diagram, connector)) {
				return false;
			}
			BlockPresentation blockPresentation = findBlockPresentation(diagram);
			EObject block = (EObject) blockPresentation.getModel();
			return isOwnedBy(block, connector);
		}
		return false;
	}

	private static boolean isOwnedBy(EObject ownerObj, Connector connector) {
		return ownerObj.equals(connector.getOwner());
	}

	private static BlockPresentation findBlockPresentation(UMLDiagram diagram) {
		return (BlockPresentation) diagram.getPresentations().stream().filter(ps -> ps instanceof BlockPresentation).map(ps -> (BlockPresentation) ps).findFirst().orElse(null);
	}
	
	
	
	private static boolean isElementPresented(UMLDiagram diagram,
			Element element) {
		for(Presentation presentation : (List<Presentation>) (List) diagram.getPresentations()){
			// Compares by identity, not by equals.
			if(element == presentation.getModel()){
				return true;
			}
		}
		return false;
	}

	@Override
	protected List<Presentation> buildRelatedPresentations(List<Presentation> newPresentations,
			UMLDiagram diagram) throws ModelException {
		return collectRelatedPresentations(newPresentations, diagram);
	}
	
	public static List<Presentation> collectRelatedPresentations(
			List<Presentation> newPresentations, UMLDiagram diagram) throws ModelException {
		List<Presentation> relatedPs = new ArrayList<Presentation>();
		for (Object obj : newPresentations) {
			if (!(obj instanceof Presentation)) {
				continue;
			}
			Presentation ps = (Presentation) obj;
			if (!(ps.getModel() instanceof Element)) {
				continue;
			}
			Element presentedElement = (Element) ps.getModel();
			// Property and Port are NamedElements, so the test reduces to NamedElement; each such
			// presentation runs its own SysMLAddRelatedPsForClassifierMethod with execute(false).
			if (presentedElement instanceof NamedElement || presentedElement instanceof Property || presentedElement instanceof Port) {
				SysMLAddRelatedPsForClassifierMethod method = new SysMLAddRelatedPsForClassifierMethod(diagram, presentedElement, ps);
				relatedPs.addAll(method.execute(false));
			}
		}
		return relatedPs;
	}

	@Override
	protected CreateModelPresentationCommand newModelPresentationCommand() {
		CreateSysMLModelPresentationCommand createSysMLModelPresentationCommand = new CreateSysMLModelPresentationCommand();
		// Block definition ports are enabled for presentations created through this command.
		createSysMLModelPresentationCommand.setBlockDefinitionPorts(true);
		return createSysMLModelPresentationCommand;
	}

}
