/*
 * Adds related presentations for a classifier with SysML rules for each diagram kind. Some
 * properties are skipped, and connectors become plain connectors, item flows or nothing depending
 * on the diagram and on information flows. Blocks on internal block diagrams take no connectors,
 * relations or dependencies. Connector labels follow preference settings, and ports are aligned to
 * the ends they join. Realizations and usages on a type are drawn to the ports typed by it.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ConnectorEndUtil;
import app.support.DependencyUtil;
import app.support.PreferenceHolder;
import app.support.PresentationFinder;
import app.sysml.support.InformationFlowChecks;
import app.sysml.support.SysmlPredicates;

import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.dalvavo.emf.common.ecore.CrossReferences;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.ConnectorPresentation;
import net.dalvavo.golf.model.ModelException;
import net.dalvavo.jmodel.PresentationUtils;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.AddRelatedPsForClassifierMethod;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.ItemFlowPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLBlockDefinitionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;

import org.eclipse.uml2.uml.ConnectableElement;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.ConnectorEnd;
import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Realization;
import org.eclipse.uml2.uml.Type;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.Usage;

public class SysMLAddRelatedPsForClassifierMethod extends
        AddRelatedPsForClassifierMethod {

	public SysMLAddRelatedPsForClassifierMethod(UMLDiagram diagram,
			Element parent, Presentation presentation) {
		super(diagram, parent, presentation);
	}

	@Override
	protected boolean isSkipped() {
		// A property is skipped unless one of its dependencies has a connector client realized by
		// an information flow; constraint value properties are always skipped; otherwise the
		// superclass decides.
		if (targetElement instanceof Property) {
			Property prop = (Property) targetElement;
			if (!isConnectedByConnector(prop)) {
				return true;
			}
		}
		if (SysmlPredicates.isConstraintValueProperty(targetElement)) {
			return true;
		}
		return super.isSkipped();
	}

	/**
	 * No item flow presentation in a block definition diagram.
	 */
	@Override
	protected ConnectorPresentation createConnectorPresentation(Connector link) {
		// A connector not realized by a flow, on any diagram other than a non-parametric internal
		// block diagram, gets an ordinary presentation one below the top depth; a top depth of 10
		// gives depth 9.
		if (!InformationFlowChecks.isRealizedByFlow(link) && !isNonParametricInternalBlock(targetDiagram)) {
			ConnectorPresentation connector = super.createConnectorPresentation(link);
			connector.setDepth(PresentationUtils.getTopDepth(targetDiagram) -1);
			return connector;
		}

		// Case:SysMLBlockDefinitionDiagram
		if (targetDiagram instanceof SysMLBlockDefinitionDiagram) {
			return null;
		}

		// Case:SysMLInternalBlockDiagram,SysMLParametricDiagram
		ItemFlowPresentation pres = SysMLNotationFactory.eINSTANCE
				.createItemFlowPresentation();
		pres.setDepth(PresentationUtils.getTopDepth(targetDiagram)
				-1);
		return pres;
	}
	
	private boolean isNonParametricInternalBlock(UMLDiagram dgm) {
		// True for internal block diagrams other than parametric diagrams
		return (dgm instanceof SysMLInternalBlockDiagram) && !(dgm instanceof SysMLParametricDiagram);
	}

	/**
	 * Item flows read the connector direction and name preferences, other connectors the
	 * binding-connector ones; stereotype, constraint, multiplicity and role name use the connector
	 * preferences for both. A null name label is left alone.
	 */
	protected void applyVisibilitySettings(ConnectorPresentation pres) {
		LabelPresentation label = pres.getNameLabel();
		if (pres instanceof ItemFlowPresentation) {
			pres.setDirectionVisible(PreferenceHolder.instance.getBoolean("sysml.connector.direction.visibility"));
			if (label != null) {
				label.setVisible(PreferenceHolder.instance.getBoolean("sysml.connector.name.visibility"));
			}
		} else {
			pres.setDirectionVisible(PreferenceHolder.instance.getBoolean("sysml.binding_connector.direction.visibility"));
			if (label != null) {
				label.setVisible(PreferenceHolder.instance.getBoolean("sysml.binding_connector.name.visibility"));
			}
		}
		pres.setStereotypeVisible(PreferenceHolder.instance.getBoolean("sysml.connector.stereotype.visibility"));
		pres.setConstraintVisible(PreferenceHolder.instance.getBoolean("sysml.connector.constraint.visibility"));
		pres.setMultiplicityVisible(PreferenceHolder.instance.getBoolean("sysml.connector.multiplicity.visibility"));
		pres.setRoleNameVisible(PreferenceHolder.instance.getBoolean("sysml.connector.role_name.visibility"));
	}

	private boolean isConnectedByConnector(Property prop) {
		// Returns true at the first dependency whose clients include a Connector realized by an
		// information flow; a property with no dependencies gives false.
		for (Dependency dependency : DependencyUtil.findDependencies(prop)) {
			if (dependency.getClients().stream()
					.filter(Connector.class::isInstance)
					.anyMatch(
							con -> InformationFlowChecks.isRealizedByFlow((Connector) con))) {
				return true;
			}
		}
		return false;
	}
	
	
	
	
	@Override
	protected boolean acceptsConnectors(Presentation createdPresentation) {
		// On internal block diagrams a block presentation takes no connectors; the next two
		// methods apply the same rule to relations and dependencies.
		if (targetDiagram instanceof SysMLInternalBlockDiagram && createdPresentation instanceof BlockPresentation) {
			return false;
		}
		return super.acceptsConnectors(createdPresentation);
	}

	@Override
	protected boolean acceptsRelations(Presentation createdPresentation) {
		if (targetDiagram instanceof SysMLInternalBlockDiagram && createdPresentation instanceof BlockPresentation) {
			return false;
		}
		return super.acceptsRelations(createdPresentation);
	}

	@Override
	protected boolean acceptsDependencies(Presentation createdPresentation) {
		if (targetDiagram instanceof SysMLInternalBlockDiagram && createdPresentation instanceof BlockPresentation) {
			return false;
		}
		return super.acceptsDependencies(createdPresentation);
	}
	
	

    @Override
    protected void addConnectorPresentation(ConnectorEnd targetEnd, 
            Connector connector, List<ConnectorEnd> opposites, LabelPresentation targetPartPresentation)
            throws ModelException {
        if (targetDiagram instanceof SysMLBlockDefinitionDiagram) {
            // Don't create port connector on block definition element.
            return;
        }
        
        // Every diagram except a block definition diagram uses the superclass behaviour.
        super.addConnectorPresentation(targetEnd, connector, opposites, targetPartPresentation);
    }

    protected void alignPortPresentations(LabelPresentation end1Presentation) {
    
        // Port to part aligns the target port in its container, part to port aligns the end port
        // in its container, and port to port aligns the end port against the target port; other
        // pairs stay as they are.
        if (targetPresentation instanceof PortPresentation
                && end1Presentation instanceof PartPresentation) {
            // Port to Part
            if (getOwnerPresentation(end1Presentation) instanceof ClassifierPresentation) {
                alignPort((PortPresentation) targetPresentation,
                        ((PortPresentation) targetPresentation).getContainer());
            } else {
                alignPort((PortPresentation) targetPresentation,
                        ((PortPresentation) targetPresentation).getContainer());
            }
        } else if (end1Presentation instanceof PortPresentation
                && targetPresentation instanceof PartPresentation) {
            // Part/reference to port
            if (getOwnerPresentation((PartPresentation) targetPresentation) instanceof ClassifierPresentation) {
                alignPort((PortPresentation) end1Presentation,
                        end1Presentation.getContainer());
            } else {
                alignPort((PortPresentation) end1Presentation,
                        end1Presentation.getContainer());
            }
        } else if (end1Presentation instanceof PortPresentation
                && targetPresentation instanceof PortPresentation) {
            // Port to Port
            alignPort((PortPresentation) end1Presentation,
                    (PortPresentation) targetPresentation);
        }
    }

    @Override
    public List<Presentation> collectRelatedPresentations() throws ModelException {
        
        // The superclass list is still computed first; for a connectable element it is replaced by
        // the presentations of the part at each connector end that refers to the element.
        List<Presentation> props = super.collectRelatedPresentations();

        if (!(targetElement instanceof ConnectableElement)) {
            return props;
        }
        ConnectableElement parent = (ConnectableElement) targetElement;
        
        List<ConnectableElement> parts = parent.getEnds().stream()
                .map(e -> ConnectorEndUtil.getEndPart(e))
                .collect(Collectors.toList());
        
        List<Presentation> parps = collectPresentations(parts);        
        return parps;
    }

    @Override
    protected List<Presentation> getDependencyEndPresentations(NamedElement namedElement,
            Dependency dependency) {
        // For a realization or usage on a type, the ends are the presentations of every port typed
        // by that type, found through inverse references on TypedElement.type, rather than the
        // type's own presentations.
        if (namedElement instanceof Type
                && (dependency instanceof Realization || dependency instanceof Usage)) {
            List<Presentation> ports = new ArrayList<Presentation>();
            CrossReferences.INVERSE.findReferencers(namedElement, UMLPackage.Literals.TYPED_ELEMENT__TYPE, Port.class)
                    .forEach(port -> Iterables.addAll(ports, PresentationFinder.findPresentations(port, PortPresentation.class)));
            return ports;
        }        
        return super.getDependencyEndPresentations(namedElement, dependency);
    }

    
    
}
