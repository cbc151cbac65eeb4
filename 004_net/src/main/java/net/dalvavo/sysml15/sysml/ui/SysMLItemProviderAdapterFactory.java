/*
 * Supplies item providers for SysML diagrams and requirement presentations through one lazily
 * created ItemProviderAdapter that wraps an ItemProviderSwitch. isFactoryForType accepts
 * DiagramType.class or whatever the superclass accepts.
 */
package net.dalvavo.sysml15.sysml.ui;

import app.support.AdapterFactoryBase;
import app.support.ApplicationContext;
import app.support.DiagramItemProvider;
import app.support.DiagramType;
import app.support.ItemProvider;
import app.support.ItemProviderAdapter;
import app.support.ViewOptions;
import sysml.adapter.SysMLNotationSwitch;
import app.support.RequirementItemProvider;

import java.util.Collection;
import java.util.HashSet;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.sysml15.sysml.notation.RequirementPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLDiagram;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;

public class SysMLItemProviderAdapterFactory extends AdapterFactoryBase {

	protected Collection<Object> supportedTypes = new HashSet<Object>();

	protected Adapter itemProviderAdapter;

	public SysMLItemProviderAdapterFactory() {
		supportedTypes.add(DiagramType.class);
	}

	/**
	 * Created on the first call and returned on every later one, so all callers share the same
	 * adapter.
	 */
	public Adapter getOrCreateItemProviderAdapter() {
		if (itemProviderAdapter == null) {
			itemProviderAdapter = new ItemProviderAdapter(
					new ItemProviderSwitch());
		}
		return itemProviderAdapter;
	}

	@Override
	public boolean isFactoryForType(Object type) {
		return supportedTypes.contains(type) || super.isFactoryForType(type);
	}

	/**
	 * Left empty, so this factory does nothing when the base class asks it to associate an adapter
	 * with a target.
	 */
	@Override
	protected void associate(Adapter adapter, Notifier target) {
	}

	protected static class ItemProviderSwitch extends
			SysMLNotationSwitch<ItemProvider> {

		public ItemProvider createDiagramItem(SysMLDiagram diagram) {
			DiagramItemProvider item = new DiagramItemProvider(diagram);
			ProjectModel settings = ApplicationContext.instance.getSession().model;
			// The diagram item is bound to the session's project model only when one exists and
			// ViewOptions.skipBinding is false; otherwise it is returned unbound.
			if(settings != null && !ViewOptions.skipBinding) {
				item.bindModel(settings);
			}
			return item;
		}

		public ItemProvider createRequirementItem(RequirementPresentation req) {
			return new RequirementItemProvider(req);
		}

		@Override
		public ItemProvider caseRequirementPresentation(RequirementPresentation req) {
			return createRequirementItem(req);
		}

		@Override
		public ItemProvider caseSysMLDiagram(SysMLDiagram diagram) {
			return createDiagramItem(diagram);
		}
	}
}
