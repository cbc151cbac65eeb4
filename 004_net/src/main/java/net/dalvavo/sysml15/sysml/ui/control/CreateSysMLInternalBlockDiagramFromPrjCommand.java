/*
 * Creates a SysML internal block diagram owned by a block, meaning a UML class with a Block
 * stereotype application that is not a ConstraintBlock. canCreateFrom and canCreateIn both gate
 * the owner on that block test, and a rejected parent leaves a message key behind. initialize
 * disables block presentation support on the new diagram and then populates it. copyPorts
 * reproduces the ports of the first selected block presentation on the new diagram's first block
 * presentation, together with their realization and usage interfaces. configure seeds part and
 * port label visibility from preferences.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.BlockPresentationSupport;
import app.support.PreferenceHolder;
import app.support.ApplicationContext;
import adapter.StereotypeUtil;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.golf.model.ModelException;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.DependencyPresentation;
import net.dalvavo.jmodel.PresentationUtil;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.RealizationPresentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jmodel.UsagePresentation;
import net.dalvavo.jomt.jcontrol.CreateModelPresentationCommand;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLBlockDefinitionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.ui.control.mode.SysMLCreationMode;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.Namespace;

public class CreateSysMLInternalBlockDiagramFromPrjCommand extends CreateSysMLDiagramFromPrjCommand {

	@Override
	protected boolean canCreateFrom(Object object) {
		// The inherited checks run first; only after they pass is the object tested as a
		// Namespace, and anything that is not a namespace is refused.
		if (!super.canCreateFrom(object)) {
			return false;
		}
		if (object instanceof org.eclipse.uml2.uml.Namespace) {
			return isValidParent((org.eclipse.uml2.uml.Namespace) object);
		}

		return false;
	}

	protected Diagram createDiagram(ProjectModel model, EObject owner) {
		return createDiagram(model, (org.eclipse.uml2.uml.NamedElement) owner,
				SysMLNotationPackage.Literals.SYS_ML_INTERNAL_BLOCK_DIAGRAM);
	}

	protected boolean isValidParent(EObject parent) {
		if (hasBlockStereotype(parent)) {
			return true;
		}
		// The key is left for the caller to report why creation was refused; here it is assigned
		// only on this failure path.
		messageKey = "invalid_parent_of_internal_block_diagram.message";
		return false;
	}

	@Override
	protected boolean canCreateIn(Namespace namespace) {
		return super.canCreateIn(namespace) && hasBlockStereotype(namespace);
	}
	
	@Override
	protected boolean isValidDiagram(EObject obj) {
		return false;
	}

	protected boolean isNullObject(EObject obj) {
		return obj == null ;
	}

	/**
	 * Looks only at block definition and internal block diagrams, and returns the model of the
	 * first selected presentation that passes the block test. Returns null when there is no view,
	 * the diagram is of another kind, nothing is selected or no selection qualifies.
	 */
	protected org.eclipse.uml2.uml.Class findSelectedBlockClass() {
		DiagramView view = ApplicationContext.instance.getCurrentDiagramView();
		org.eclipse.uml2.uml.Class selected = null;
		if (view != null) {
			Diagram diagram = view.getDiagram();
			if (diagram instanceof SysMLBlockDefinitionDiagram
					|| diagram instanceof SysMLInternalBlockDiagram) {
				Object[] selectedPresentations = view.getSelectedElements();
				if (selectedPresentations == null) {
					return null;
				}
				for (int i = 0; i < selectedPresentations.length; i++) {
					// Each selected element is cast to a Presentation, so the selection must hold
					// presentations only.
					EObject element = ((net.dalvavo.jmodel.Presentation) selectedPresentations[i]).getModel();					
					if (hasBlockStereotype(element)) {
						selected = (org.eclipse.uml2.uml.Class) element;
						break;
					}
				}
			}
		}
		return selected;
	}
	
	private boolean hasBlockStereotype(EObject element) {
		// Any Block application qualifies unless it is a ConstraintBlock; a non-class element,
		// including null, fails the instanceof check.
		if (element instanceof org.eclipse.uml2.uml.Class) {
			return StereotypeUtil.getStereotypeApplications(element).stream()
					.anyMatch(stereotype -> stereotype instanceof Block
							&& !(stereotype instanceof ConstraintBlock));
		}
		return false;
	}
	
	@Override
	protected void initialize() throws ModelException {
		super.initialize();
		
		// The cast relies on the diagram having been created with the internal block diagram kind,
		// as createDiagram requests.
		SysMLInternalBlockDiagram sbd = (SysMLInternalBlockDiagram) getCreatedDiagram();
		BlockPresentationSupport.forDiagram(sbd).setEnabled(false);

		SysMLCreationMode.populateClassifierDiagram(sbd);
	}
	
	@Override
	protected void copyPorts(ProjectModel model) {
		super.copyPorts(model);
		
		// Without a block presentation on the new diagram there is nothing to attach ports to, so
		// only the inherited copy happens.
		BlockPresentation destBlock = findBlockPresentation();
		if (destBlock == null) {
			return;
		}
				
		List<?> list = PresentationUtil.getPresentations(getSelectedObjects());
		// Only the first selected presentation is considered, and only when it is a block; any
		// other selection copies no ports.
		if (list.size() > 0 && list.get(0) instanceof BlockPresentation) {
			BlockPresentation srcBlock = (BlockPresentation) list.get(0);
			
			List<PortPresentation> ports = getPortPresentations(srcBlock);

			for (PortPresentation port : ports) {
				copyPort(port, srcBlock, destBlock);
			}
		}
	}
	
	@Override
	protected void refreshDiagram(Diagram diagram) {
		super.refreshDiagram(diagram);

		// Every open view of the diagram is refreshed so that copied ports and interfaces appear.
		Iterator<DiagramView> viewIter = ApplicationContext.instance.getDiagramViews(diagram);
		viewIter.forEachRemaining(DiagramView::refresh);
	}
	
	private BlockPresentation findBlockPresentation() {
		return (BlockPresentation) ((UMLDiagram) getCreatedDiagram()).getPresentations().stream()
				.filter(e -> e instanceof BlockPresentation)
				.map(e -> (BlockPresentation) e)
				.findFirst().orElse(null);
	}
	
	private List<PortPresentation> getPortPresentations(BlockPresentation srcBlock) {
		return (List) srcBlock.getChildren().stream()
				.filter(e -> e instanceof PortPresentation)
				.map(e -> (PortPresentation) e)
				.collect(Collectors.toList());
	}
	
	protected void copyPort(PortPresentation port, BlockPresentation srcBlock, BlockPresentation destBlock) {
		PortPresentation createdPort = createPortPresentation (destBlock, port, getCreatedDiagram());		
		
		// The new port starts at the source port's location and is normalized. It is then shifted
		// from the source block's bounds to the destination block's bounds.
		createdPort.setLocation(port.getLocation());
		createdPort.normalizeLocation();

		createdPort.adjustLocation(srcBlock.getBounds(), destBlock.getBounds());
				
		// Each realization or usage attached to the source port is shown again on the new port.
		List<DependencyPresentation> depes = getDependencyPresentations(port);
		for (DependencyPresentation dep : depes) {
			copyDependency(port, dep, createdPort);
		}
	}
	
	private PortPresentation createPortPresentation(RectPresentation container, PortPresentation portPres, Diagram dgm) {
		// A sub-command with no dialog builds a presentation for just the port's model inside the
		// destination block. The first created presentation is taken as the port.
		Set targets = new HashSet();
		targets.add(portPres.getModel());
		
		CreateModelPresentationCommand command = new CreateSysMLModelPresentationCommand();
		command.setUseDialog(false);
		command.setModels(targets);
		command.setDiagram((UMLDiagram) dgm);
		command.setParentPresentation(container);
		
		executeSubCommand(command);
		return (PortPresentation) command.getCreatedPresentations().get(0);
	}
	
	private List<DependencyPresentation> getDependencyPresentations(PortPresentation portPresentation) {
		return (List) portPresentation.getRelationPresentations().stream()
			.filter(p -> p instanceof RealizationPresentation || p instanceof UsagePresentation)
			.map(p -> (DependencyPresentation) p)
			.collect(Collectors.toList());
	}
	
	private void copyDependency(PortPresentation srcPort,
			DependencyPresentation dependencyPresentation, PortPresentation destPort) {
		// The dependency's target presentation is cast to a classifier presentation and used as
		// the interface whose position is carried over.
		showInterface(destPort, (Dependency) dependencyPresentation.getModel(), calculateInterfacePosition(
				(ClassifierPresentation) dependencyPresentation.getTargetPresentation(), srcPort, destPort));
	}

	// keeps the interface's offset from the port when moving it to the new port
	private Point2D calculateInterfacePosition(
			ClassifierPresentation interfacePresentation, PortPresentation srcPort, PortPresentation destPort) {
		// Example: a source port at (100, 50), an interface at (140, 20) and a new port at (300,
		// 80) give (300 + 140 - 100, 80 + 20 - 50) = (340, 50).
		double x = destPort.getLocation().x + interfacePresentation.getLocation().x
				- srcPort.getLocation().x;
		double y = destPort.getLocation().y + interfacePresentation.getLocation().y
				- srcPort.getLocation().y;
		return new Point2D(x, y);
	}

	private void showInterface(PortPresentation portPresentation,
			Dependency dependency, Point2D adjustedPosition) {
		ShowSysMLInterfaceCommand command = new ShowSysMLInterfaceCommand();
		// Undo recording and selection after showing are both turned off for this nested step.
		command.setRecordUndo(false);
		command.setSelectAfterShow(false);
		command.setPortPresentation(portPresentation);
		command.setDependency(dependency);
		command.setPosition(adjustedPosition);
		executeSubCommand(command);
	}
	
	@Override
	public void configure(UMLDiagram uMLDiagram) {
		// Each part and port label setting is read from the preference key of the same name
		// prefixed with "sysml.".
		uMLDiagram.setProperty("part.stereotype.visibility", PreferenceHolder.instance
				.getString("sysml.part.stereotype.visibility"));
		uMLDiagram.setProperty("part.name.visibility", PreferenceHolder.instance
				.getString("sysml.part.name.visibility"));
		uMLDiagram.setProperty("part.type.visibility", PreferenceHolder.instance
				.getString("sysml.part.type.visibility"));
		uMLDiagram.setProperty("part.multiplicity.visibility", PreferenceHolder.instance
				.getString("sysml.part.multiplicity.visibility"));
		uMLDiagram.setProperty("port.stereotype.visibility", PreferenceHolder.instance
				.getString("sysml.port.stereotype.visibility"));
		uMLDiagram.setProperty("port.name.visibility", PreferenceHolder.instance
				.getString("sysml.port.name.visibility"));
		uMLDiagram.setProperty("port.type.visibility", PreferenceHolder.instance
				.getString("sysml.port.type.visibility"));
		uMLDiagram.setProperty("port.multiplicity.visibility", PreferenceHolder.instance
				.getString("sysml.port.multiplicity.visibility"));
		// The association end visibility kind is fixed to hidden instead of being read from a
		// preference.
		uMLDiagram.setProperty("association_end.visibility_kind.visibility", "false");
	}
	
	protected Classifier getSelectedClassifier() {
		// Only a selected block class counts as the selected classifier; the result is null when
		// none qualifies.
		return findSelectedBlockClass();
	}
}
