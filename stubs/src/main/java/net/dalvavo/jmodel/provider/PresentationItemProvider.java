/*
 * Stand-in for the host application's item provider of a presentation (a shown element of a
 * diagram). It labels the presentation with its model element's name, and it has the hooks
 * through which a plug-in's provider shapes removal and deletion:
 * - removing presentations from a diagram or deleting them from the model, a presentation's
 *   provider may keep it, or its owner, by taking it out of the set (excludeFromRemoval,
 *   excludeOwnerFromRemoval);
 * - deleting presentations from the model (the host's delete action asks the provider of the
 *   first selected presentation for a DeleteCommand) deletes with them the model elements that
 *   their providers collect (collectModelsToDelete; by default the presentation's model element).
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
import java.util.Set;

import net.dalvavo.jmodel.Presentation;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.command.DeleteCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.uml2.uml.NamedElement;

public class PresentationItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource,
		ItemStyleProvider, ItemTooltipProvider, ItemChildrenProvider, ItemEditProvider, ItemLayoutProvider,
		ItemIconProvider, ItemSelectionProvider {

	public PresentationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public String getText(Object object) {
		Object model = ((Presentation) object).getModel();
		return model instanceof NamedElement && ((NamedElement) model).getName() != null
				? ((NamedElement) model).getName() : getString("_UI_Presentation_type");
	}

	@Override
	public ResourceLocator getResourceLocator() {
		return PresentationEditPlugin.INSTANCE;
	}

	/** Deleting presentations from the model: the kept ones stay, the others go with their model elements. */
	@Override
	public Command createCommand(Object object, EditingDomain domain, Class<? extends Command> commandClass,
			CommandParameter commandParameter) {
		if (commandClass != DeleteCommand.class) {
			return super.createCommand(object, domain, commandClass, commandParameter);
		}
		Set<Object> presentations = new LinkedHashSet<>(commandParameter.getCollection());
		for (Object presentation : new ArrayList<>(presentations)) {
			PresentationItemProvider provider = providerOf(presentation);
			if (provider != null) {
				provider.excludeFromRemoval(domain, presentation, presentations);
				provider.excludeOwnerFromRemoval(domain, presentation, presentations);
			}
		}
		Collection<Object> toDelete = new LinkedHashSet<>(presentations);
		for (Object presentation : presentations) {
			PresentationItemProvider provider = providerOf(presentation);
			if (provider != null) {
				provider.collectModelsToDelete(domain, presentation, toDelete);
			}
		}
		return presentations.isEmpty() ? UnexecutableCommand.INSTANCE : new DeleteCommand(domain, toDelete);
	}

	private PresentationItemProvider providerOf(Object presentation) {
		Object provider = getRootAdapterFactory().adapt(presentation, IEditingDomainItemProvider.class);
		return provider instanceof PresentationItemProvider ? (PresentationItemProvider) provider : null;
	}

	/** Takes the presentation out of the elements to remove, when it must stay; true when it did. */
	protected boolean excludeFromRemoval(EditingDomain editingDomain, Object owner, Set<Object> removeCommandElements) {
		return false;
	}

	/** Takes the presentation as an owner out of the elements to remove, when it must stay. */
	protected boolean excludeOwnerFromRemoval(EditingDomain editingDomain, Object owner,
			Set<Object> removeCommandElements) {
		return false;
	}

	/** Adds the model elements to delete with the presentation: its model element. */
	public void collectModelsToDelete(EditingDomain editingDomain, Object owner, Collection<Object> collection) {
		Object model = ((Presentation) owner).getModel();
		if (model != null && !collection.contains(model)) {
			collection.add(model);
		}
	}
}
