/*
 * Stand-in for the host application's item provider of a diagram. It labels the diagram and
 * lists its presentations as its children in the project tree, and it has the hooks through which
 * a plug-in's diagram provider shapes the diagram's commands:
 * - model elements dragged onto the diagram are shown on it when isAllowedChild accepts them;
 * - adding model elements to the diagram's presentations (createCommand) shows each in a new
 *   presentation;
 * - removing presentations asks each presentation's provider which stay (excludeFromRemoval,
 *   excludeOwnerFromRemoval);
 * - a diagram created as a child goes through createDiagramCommand, a copy through
 *   createCopyCommand.
 */
package net.dalvavo.jmodel.provider;

import edit.ItemChildrenProvider;
import edit.ItemEditProvider;
import edit.ItemIconProvider;
import edit.ItemLayoutProvider;
import edit.ItemSelectionProvider;
import edit.ItemStyleProvider;
import edit.ItemTooltipProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.Presentation;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.command.CopyCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.uml2.uml.Classifier;

public class DiagramItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource,
		ItemStyleProvider, ItemTooltipProvider, ItemChildrenProvider, ItemEditProvider, ItemLayoutProvider,
		ItemIconProvider, ItemSelectionProvider {

	public DiagramItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			if (JmodelPackage.Literals.DIAGRAM.isInstance(object)) {
				childrenFeatures.add(JmodelPackage.Literals.DIAGRAM__PRESENTATIONS);
			}
		}
		return childrenFeatures;
	}

	@Override
	public String getText(Object object) {
		String name = ((Diagram) object).getName();
		return name == null || name.isEmpty() ? getString("_UI_Diagram_type") : name;
	}

	@Override
	public ResourceLocator getResourceLocator() {
		return PresentationEditPlugin.INSTANCE;
	}

	/** Whether the value may be dropped on the diagram: any model element. */
	protected boolean isAllowedChild(EObject parent, EStructuralFeature feature, Object value) {
		return value instanceof EObject;
	}

	/** Model elements dropped on the diagram are shown on it, those that it allows. */
	@Override
	protected Command createDragAndDropCommand(EditingDomain domain, Object owner, float location, int operations,
			int operation, Collection<?> collection) {
		EObject diagram = (EObject) owner;
		EStructuralFeature presentations = JmodelPackage.Literals.DIAGRAM__PRESENTATIONS;
		List<Object> allowed = new ArrayList<>();
		for (Object value : collection) {
			if (isAllowedChild(diagram, presentations, value)) {
				allowed.add(value);
			}
		}
		return allowed.isEmpty() ? UnexecutableCommand.INSTANCE
				: createAddCommand(domain, diagram, presentations, allowed, CommandParameter.NO_INDEX);
	}

	@Override
	protected Command createAddCommand(EditingDomain domain, EObject owner, EStructuralFeature feature,
			Collection<?> collection, int index) {
		return createCommand(domain, owner, owner, feature, collection, index);
	}

	/**
	 * Adds the values to the diagram's feature; a model element among them is shown in a new
	 * presentation (a classifier's in a classifier presentation).
	 */
	protected Command createCommand(EditingDomain domain, Object object, EObject owner, EStructuralFeature feature,
			Collection<?> collection, int index) {
		List<Object> values = new ArrayList<>();
		for (Object value : collection) {
			if (feature == JmodelPackage.Literals.DIAGRAM__PRESENTATIONS && value instanceof EObject
					&& !(value instanceof Presentation)) {
				Presentation presentation = value instanceof Classifier
						? JmodelFactory.eINSTANCE.createClassifierPresentation()
						: JmodelFactory.eINSTANCE.createLabelPresentation();
				presentation.setModel((EObject) value);
				value = presentation;
			}
			values.add(value);
		}
		return new AddCommand(domain, owner, feature, values, index);
	}

	/**
	 * Removing presentations from the diagram: the providers of the presentations may keep some
	 * (take them out of the set of elements to remove).
	 */
	@Override
	protected Command createRemoveCommand(EditingDomain domain, EObject owner, EStructuralFeature feature,
			Collection<?> collection) {
		Set<Object> elements = new LinkedHashSet<>(collection);
		for (Object element : collection) {
			Object provider = getRootAdapterFactory().adapt(element, IEditingDomainItemProvider.class);
			if (provider instanceof PresentationItemProvider) {
				((PresentationItemProvider) provider).excludeFromRemoval(domain, element, elements);
				((PresentationItemProvider) provider).excludeOwnerFromRemoval(domain, element, elements);
			}
		}
		return elements.isEmpty() ? UnexecutableCommand.INSTANCE
				: super.createRemoveCommand(domain, owner, (EReference) feature, elements);
	}

	/** A diagram created as a child of the owner is added to it. */
	@Override
	protected Command createCreateChildCommand(EditingDomain domain, EObject owner, EStructuralFeature feature,
			Object value, int index, Collection<?> collection) {
		return value instanceof Diagram ? createDiagramCommand(domain, owner, (Diagram) value)
				: super.createCreateChildCommand(domain, owner, feature, value, index, collection);
	}

	/** The command that adds the new diagram to its owner. */
	protected Command createDiagramCommand(EditingDomain domain, EObject owner, Diagram diagram) {
		return AddCommand.create(domain, owner, null, diagram);
	}

	@Override
	protected Command createCopyCommand(EditingDomain domain, EObject owner, CopyCommand.Helper helper) {
		return createCopyCommand(domain, owner, owner, helper);
	}

	/** The command that copies the object (with its contents) into the helper. */
	protected Command createCopyCommand(EditingDomain domain, Object owner, EObject object, CopyCommand.Helper helper) {
		return new CopyCommand(domain, object, helper, domain.getOptimizeCopy());
	}

	/**
	 * The hooks through which a diagram kind offers a property descriptor of template elements to
	 * create (from a child, a generic or a drag-and-drop request); a diagram offers none by default.
	 */
	public Object createChildCommand(Object owner, Object value, Object index) {
		return null;
	}

	public Object createGenericCommand(Object owner, Object feature, Object value) {
		return null;
	}

	public Object createDragAndDropCommand(Object domain, Object owner, Object location) {
		return null;
	}
}
