/*
 * Adapts SysML block definition diagrams for EMF-based editors, building on the jmodel structure
 * diagram provider. Two frame visibility flags are added to the inherited property entries, and a
 * change to either flag triggers only a label refresh. Dropping is limited to packages and to
 * classes that carry a plain block stereotype. Every structure command from the superclass is
 * followed by a BehaviorDiagramsCommand on the same diagram. Creation and copying use
 * SysMLProfileCommand and CopyWithDependenciesCommand, and the new-child menu adds a local style
 * and four SysML presentation kinds.
 */
package net.dalvavo.sysml15.sysml.notation.provider;

import app.sysml.edit.BehaviorDiagramsCommand;
import app.sysml.edit.CopyWithDependenciesCommand;
import app.sysml.edit.DiagramItemPropertyDescriptor;
import app.sysml.edit.StereotypeApplicationChecker;
import app.sysml.edit.SysMLProfileCommand;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.dd.di.Diagram;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.provider.StructureDiagramItemProvider;
import net.dalvavo.notation.NotationFactory;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.notation.SysMLBlockDefinitionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLStructureDiagram;
import net.dalvavo.sysml15.sysml.portsandflows.InterfaceBlock;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.CopyCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

public class SysMLBlockDefinitionDiagramItemProvider extends StructureDiagramItemProvider {
	public SysMLBlockDefinitionDiagramItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is built once and cached. The superclass call comes first so the shared list
		// exists before the two frame flags are appended after the inherited entries.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addModelElementTypeVisibleInFramePropertyDescriptor(object);
			addDiagramNameVisibleInFramePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * Both descriptors use the SysMLStructureDiagram feature literals and label keys, and
	 * notifyChanged matches the same features through their SysMLBlockDefinitionDiagram IDs. This
	 * entry is a settable, single-line boolean with no category or filter flags.
	 */
	protected void addModelElementTypeVisibleInFramePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
				(createItemPropertyDescriptor
						(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
								getResourceLocator(),
								getString("_UI_SysMLStructureDiagram_modelElementTypeVisibleInFrame_feature"),
								getString("_UI_PropertyDescriptor_description", "_UI_SysMLStructureDiagram_modelElementTypeVisibleInFrame_feature", "_UI_SysMLStructureDiagram_type"),
								SysMLNotationPackage.Literals.SYS_ML_STRUCTURE_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME,
								true,
								false,
								false,
								ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
								null,
								null));
	}

	/**
	 * Same shape as the entry above: a settable, single-line boolean with unsorted choices.
	 */
	protected void addDiagramNameVisibleInFramePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
				(createItemPropertyDescriptor
						(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
								getResourceLocator(),
								getString("_UI_SysMLStructureDiagram_diagramNameVisibleInFrame_feature"),
								getString("_UI_PropertyDescriptor_description", "_UI_SysMLStructureDiagram_diagramNameVisibleInFrame_feature", "_UI_SysMLStructureDiagram_type"),
								SysMLNotationPackage.Literals.SYS_ML_STRUCTURE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME,
								true,
								false,
								false,
								ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
								null,
								null));
	}

	public Object getImage(Object object) {
		// The icon at this path is passed through overlayImage before it is returned.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/SysMLBlockDefinitionDiagram"));
	}

	public String getText(Object object) {
		// A null or empty name gives just the type string, while a name such as Vehicle gives the
		// type string, a space, then Vehicle.
		String label = ((SysMLBlockDefinitionDiagram)object).getName();
		return label == null || label.length() == 0 ?
				getString("_UI_SysMLBlockDefinitionDiagram_type") :
				getString("_UI_SysMLBlockDefinitionDiagram_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// Feature IDs of SysMLBlockDefinitionDiagram. Matching changes refresh only the label and
		// skip the superclass handling.
		switch (notification.getFeatureID(SysMLBlockDefinitionDiagram.class)) {
			case SysMLNotationPackage.SYS_ML_BLOCK_DEFINITION_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME:
			case SysMLNotationPackage.SYS_ML_BLOCK_DEFINITION_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Inherited options come first. createStyle and each presentation factory call produce a
		// new object on every collection.
		newChildDescriptors.add(createChildParameter(DIPackage.Literals.DIAGRAM_ELEMENT__LOCAL_STYLE, NotationFactory.eINSTANCE.createStyle()));

		// The four presentation kinds below all go into the diagram's presentations feature.
		newChildDescriptors.add(createChildParameter(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS, SysMLNotationFactory.eINSTANCE.createRequirementPresentation()));

		newChildDescriptors.add(createChildParameter(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS, SysMLNotationFactory.eINSTANCE.createBlockPresentation()));
		newChildDescriptors.add(createChildParameter(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS, SysMLNotationFactory.eINSTANCE.createPartPresentation()));

		newChildDescriptors.add(createChildParameter(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS, SysMLNotationFactory.eINSTANCE.createItemFlowPresentation()));
	}

	public ResourceLocator getResourceLocator() {
		return SysMLNotationEditPlugin.plugin;
	}

	// Only packages and classes carrying a plain block stereotype (no interface or constraint block) may be dropped.
	@Override
	protected boolean canDropIntoElement(EObject element, EStructuralFeature feature, Object value) {
		// Only the first stereotype application that passes all four tests decides. The superclass
		// result for it is returned at once, even when false, and later applications are not
		// examined.
		if (value instanceof org.eclipse.uml2.uml.Class) {
			for (Iterator i = ((org.eclipse.uml2.uml.Class)value).getStereotypeApplications().iterator(); i.hasNext(); ) {
				EObject stereotypeApplication = (EObject)i.next();
				// The applicability check runs first. The application must then be a Block but
				// neither an InterfaceBlock nor a ConstraintBlock, so a class stereotyped only as
				// an interface block never reaches the superclass check.
				if (StereotypeApplicationChecker.isStereotypeApplicable(getRootAdapterFactory(), stereotypeApplication) &&
						(stereotypeApplication instanceof Block) &&
						!(stereotypeApplication instanceof InterfaceBlock) &&
						!(stereotypeApplication instanceof ConstraintBlock))
					return super.canDropIntoElement(element, feature, value);
			}
		} else if (value instanceof org.eclipse.uml2.uml.Package) {
			// Packages need no stereotype and go straight to the superclass check.
			return super.canDropIntoElement(element, feature, value);
		}
		// Reached for a class with no qualifying stereotype application, and for any value that is
		// neither a UML class nor a package, including null.
		return false;
	}

	public Object createChildCommand(Object owner, Object value, Object index) {
		return new DiagramItemPropertyDescriptor(getRootAdapterFactory(), value, index, owner);
	}

	protected Command createDiagramCommand(EditingDomain domain, EObject owner, Diagram diagram) {
		// Diagram creation for this type returns a SysMLProfileCommand over the given domain,
		// owner and diagram.
		return new SysMLProfileCommand(domain, owner, diagram);
	}

	protected Command createCopyCommand(EditingDomain domain, Object owner, EObject data, CopyCommand.Helper helper) {
		// The domain's optimize-copy setting is passed through to the copy.
		return new CopyWithDependenciesCommand(domain, owner, data, helper, domain.getOptimizeCopy());
	}

	@Override
	protected Command createStructureCommand
			(EditingDomain domain, Object owner, EObject diagram, EStructuralFeature feature, Collection<?> collection, int index) {
		// chain runs the superclass command first and the BehaviorDiagramsCommand after it. The
		// domain must be a TransactionalEditingDomain and the diagram a SysMLStructureDiagram, or
		// the casts throw ClassCastException while the command is being built.
		return super.createStructureCommand(domain, owner, diagram, feature, collection, index)
				.chain(new BehaviorDiagramsCommand((TransactionalEditingDomain)domain, (SysMLStructureDiagram)diagram));
	}
}
