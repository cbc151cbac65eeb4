package net.dalvavo.sysml15.sysml.notation.provider;

import edit.ItemChildrenProvider;
import edit.ItemEditProvider;
import edit.ItemIconProvider;
import edit.ItemLayoutProvider;
import edit.ItemSelectionProvider;
import edit.ItemStyleProvider;
import edit.ItemTooltipProvider;

import java.util.ArrayList;
import java.util.Collection;

import sysml.adapter.SysMLAdapterFactory;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.edit.provider.ChangeNotifier;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IChangeNotifier;
import org.eclipse.emf.edit.provider.IDisposable;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemColorProvider;
import org.eclipse.emf.edit.provider.IItemFontProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;

/**
 * This is the factory that is used to provide the interfaces needed to support
 * Viewers.
 */
public class SysMLNotationAdapterFactory extends SysMLAdapterFactory
		implements ComposeableAdapterFactory, IChangeNotifier, IDisposable {
	/**
	 * This keeps track of the root adapter factory that delegates to this
	 * adapter factory.
	 */
	protected ComposedAdapterFactory parentAdapterFactory;

	/**
	 * This is used to implement {@link IChangeNotifier}.
	 */
	protected IChangeNotifier changeNotifier = new ChangeNotifier();

	/**
	 * This keeps track of all the supported types checked by
	 * {@link #isFactoryForType isFactoryForType}.
	 */
	protected Collection<Object> supportedTypes = new ArrayList<Object>();

	/**
	 * This constructs an instance.
	 */
	public SysMLNotationAdapterFactory() {
		// isFactoryForType consults this list, so adapt returns null for any type that is neither
		// listed here nor accepted by the superclass. The standard EMF edit interfaces come first.
		supportedTypes.add(IEditingDomainItemProvider.class);
		supportedTypes.add(IStructuredItemContentProvider.class);
		supportedTypes.add(ITreeItemContentProvider.class);
		supportedTypes.add(IItemLabelProvider.class);
		supportedTypes.add(IItemPropertySource.class);

		// Color and font providers are listed so that viewers asking for them get this factory's
		// adapters.
		supportedTypes.add(IItemColorProvider.class);
		supportedTypes.add(IItemFontProvider.class);

		// These are the edit package's own provider interfaces; a type missing here is not served
		// unless the superclass accepts it.
		supportedTypes.add(ItemStyleProvider.class);
		supportedTypes.add(ItemTooltipProvider.class);
		supportedTypes.add(ItemChildrenProvider.class);
		supportedTypes.add(ItemEditProvider.class);
		supportedTypes.add(ItemLayoutProvider.class);
		supportedTypes.add(ItemIconProvider.class);
		supportedTypes.add(ItemSelectionProvider.class);
	}

	/**
	 * The cached model adapter instance.
	 */
	protected SysMLActivityDiagramItemProvider activityDiagramAdapter;

	/**
	 * This returns the cached model adapter instance, creating it on first use.
	 */
	public Adapter createSysMLActivityDiagramAdapter() {
		if (activityDiagramAdapter == null) {
			activityDiagramAdapter = new SysMLActivityDiagramItemProvider(this);
		}

		return activityDiagramAdapter;
	}

	/**
	 * The cached model adapter instance.
	 */
	protected StateMachineDiagramItemProvider stateMachineDiagramAdapter;

	/**
	 * This returns the cached model adapter instance, creating it on first use.
	 */
	public Adapter createSysMLStateMachineDiagramAdapter() {
		// Each getter creates one provider on first request and shares it for every object of that
		// type until dispose.
		if (stateMachineDiagramAdapter == null) {
			stateMachineDiagramAdapter = new StateMachineDiagramItemProvider(this);
		}

		return stateMachineDiagramAdapter;
	}

	/**
	 * The cached model adapter instance.
	 */
	protected UseCaseDiagramItemProvider useCaseDiagramAdapter;

	/**
	 * This returns the cached model adapter instance, creating it on first use.
	 */
	public Adapter createSysMLUseCaseDiagramAdapter() {
		if (useCaseDiagramAdapter == null) {
			useCaseDiagramAdapter = new UseCaseDiagramItemProvider(this);
		}

		return useCaseDiagramAdapter;
	}

	/**
	 * The cached model adapter instance.
	 */
	protected SysMLPackageDiagramItemProvider packageDiagramAdapter;

	/**
	 * This returns the cached model adapter instance, creating it on first use.
	 */
	public Adapter createSysMLPackageDiagramAdapter() {
		if (packageDiagramAdapter == null) {
			packageDiagramAdapter = new SysMLPackageDiagramItemProvider(this);
		}

		return packageDiagramAdapter;
	}

	/**
	 * The cached model adapter instance.
	 */
	protected StructureDiagramItemProvider structureDiagramAdapter;

	/**
	 * This returns the cached model adapter instance, creating it on first use.
	 */
	public Adapter createSysMLStructureDiagramAdapter() {
		if (structureDiagramAdapter == null) {
			// This is the same shared-instance rule. SysMLInternalBlockDiagramItemProvider extends
			// this type but gets its own cached instance below.
			structureDiagramAdapter = new StructureDiagramItemProvider(this);
		}

		return structureDiagramAdapter;
	}

	/**
	 * The cached model adapter instance.
	 */
	protected SysMLDiagramWithAssociationsItemProvider diagramWithAssociationsAdapter;

	/**
	 * This returns the cached model adapter instance, creating it on first use.
	 */
	public Adapter createSysMLDiagramWithAssociationsAdapter() {
		if (diagramWithAssociationsAdapter == null) {
			diagramWithAssociationsAdapter = new SysMLDiagramWithAssociationsItemProvider(this);
		}

		return diagramWithAssociationsAdapter;
	}

	/**
	 * The cached model adapter instance.
	 */
	protected SysMLSequenceDiagramItemProvider sequenceDiagramAdapter;

	/**
	 * This returns the cached model adapter instance, creating it on first use.
	 */
	public Adapter createSysMLSequenceDiagramAdapter() {
		if (sequenceDiagramAdapter == null) {
			sequenceDiagramAdapter = new SysMLSequenceDiagramItemProvider(this);
		}

		return sequenceDiagramAdapter;
	}

	/**
	 * The cached model adapter instance.
	 */
	protected SysMLInteractionDiagramItemProvider interactionDiagramAdapter;

	/**
	 * This returns the cached model adapter instance, creating it on first use.
	 */
	public Adapter createSysMLInteractionDiagramAdapter() {
		if (interactionDiagramAdapter == null) {
			interactionDiagramAdapter = new SysMLInteractionDiagramItemProvider(this);
		}

		return interactionDiagramAdapter;
	}

	/**
	 * The cached model adapter instance.
	 */
	protected SysMLRequirementDiagramItemProvider requirementDiagramAdapter;
	/**
	 * This returns the cached model adapter instance, creating it on first use.
	 */
	public Adapter createSysMLRequirementDiagramAdapter() {
		if (requirementDiagramAdapter == null) {
			requirementDiagramAdapter = new SysMLRequirementDiagramItemProvider(this);
		}

		return requirementDiagramAdapter;
	}
	/**
	 * The cached model adapter instance.
	 */
	protected SysMLBlockDefinitionDiagramItemProvider blockDefinitionDiagramAdapter;
	/**
	 * This returns the cached model adapter instance, creating it on first use.
	 */
	public Adapter createSysMLBlockDefinitionDiagramAdapter() {
		if (blockDefinitionDiagramAdapter == null) {
			blockDefinitionDiagramAdapter = new SysMLBlockDefinitionDiagramItemProvider(this);
		}

		return blockDefinitionDiagramAdapter;
	}
	/**
	 * The cached model adapter instance.
	 */
	protected RequirementPresentationItemProvider requirementPresentationAdapter;
	/**
	 * This returns the cached model adapter instance, creating it on first use.
	 */
	public Adapter createRequirementPresentationAdapter() {
		if (requirementPresentationAdapter == null) {
			requirementPresentationAdapter = new RequirementPresentationItemProvider(this);
		}

		return requirementPresentationAdapter;
	}

	/**
	 * The cached model adapter instance.
	 */
	protected SysMLRequirementTableItemProvider requirementTableAdapter;
	/**
	 * This returns the cached model adapter instance, creating it on first use.
	 */
	public Adapter createRequirementTableAdapter() {
		if (requirementTableAdapter == null) {
			requirementTableAdapter = new SysMLRequirementTableItemProvider(this);
		}

		return requirementTableAdapter;
	}

	/**
	 * The cached model adapter instance.
	 */
	protected BlockPresentationItemProvider blockPresentationAdapter;

	/**
	 * This returns the cached model adapter instance, creating it on first use.
	 */
	public Adapter createBlockPresentationAdapter() {
		if (blockPresentationAdapter == null) {
			blockPresentationAdapter = new BlockPresentationItemProvider(this);
		}

		return blockPresentationAdapter;
	}

	/**
	 * The cached model adapter instance.
	 */
	protected SysMLInternalBlockDiagramItemProvider internalBlockDiagramAdapter;

	/**
	 * This returns the cached model adapter instance, creating it on first use.
	 */
	public Adapter createSysMLInternalBlockDiagramAdapter() {
		if (internalBlockDiagramAdapter == null) {
			internalBlockDiagramAdapter = new SysMLInternalBlockDiagramItemProvider(this);
		}

		return internalBlockDiagramAdapter;
	}

	/**
	 * The cached model adapter instance.
	 */
	protected ValueTypePresentationItemProvider valueTypePresentationAdapter;

	/**
	 * This returns the cached model adapter instance, creating it on first use.
	 */
	public Adapter createValueTypePresentationAdapter() {
		if (valueTypePresentationAdapter == null) {
			valueTypePresentationAdapter = new ValueTypePresentationItemProvider(this);
		}

		return valueTypePresentationAdapter;
	}


	/**
	 * The cached model adapter instance.
	 */
	protected EnumerationPresentationItemProvider enumerationPresentationAdapter;

	/**
	 * This returns the cached model adapter instance, creating it on first use.
	 */
	public Adapter createEnumerationPresentationAdapter() {
		if (enumerationPresentationAdapter == null) {
			enumerationPresentationAdapter = new EnumerationPresentationItemProvider(this);
		}

		return enumerationPresentationAdapter;
	}

	/**
	 * Cached test case presentation provider. It is created lazily by the getter below and
	 * released in dispose.
	 */
	protected TestCasePresentationItemProvider testCasePresentationAdapter;

	/**
	 * @return testCaseのPresentation
	 */
	public Adapter createTestCasePresentationAdapter() {
		if (testCasePresentationAdapter == null) {
			testCasePresentationAdapter = new TestCasePresentationItemProvider(this);
		}

		return testCasePresentationAdapter;
	}

	/**
	 * The cached model adapter instance.
	 */
	protected SysMLRequirementTableColumnItemProvider requirementTableColumnAdapter;

	/**
	 * This returns the cached model adapter instance, creating it on first use.
	 */
	public Adapter createRequirementTableColumnAdapter() {
		if (requirementTableColumnAdapter == null) {
			requirementTableColumnAdapter = new SysMLRequirementTableColumnItemProvider(this);
		}

		return requirementTableColumnAdapter;
	}
	/**
	 * The cached model adapter instance.
	 */
	protected ItemFlowPresentationItemProvider itemFlowPresentationAdapter;

	/**
	 * This returns the cached model adapter instance, creating it on first use.
	 */
	public Adapter createItemFlowPresentationAdapter() {
		if (itemFlowPresentationAdapter == null) {
			itemFlowPresentationAdapter = new ItemFlowPresentationItemProvider(this);
		}

		return itemFlowPresentationAdapter;
	}

	/**
	 * Cached constraint property presentation provider. It is created lazily and released in
	 * dispose.
	 */
	protected ConstraintPropertyPresentationItemProvider constraintPropertyPresentationAdapter;

	/**
	 * 制約コネクタのPRS
	 * 
	 * @return PRS
	 */
	public Adapter createConstraintPropertyPresentationAdapter() {
		if (constraintPropertyPresentationAdapter == null) {
			constraintPropertyPresentationAdapter = new ConstraintPropertyPresentationItemProvider(this);
		}

		return constraintPropertyPresentationAdapter;
	}

	/**
	 * Cached constraint parameter presentation provider. It is created lazily and released in
	 * dispose.
	 */
	protected ConstraintParameterPresentationItemProvider constraintParameterPresentationAdapter;

	/**
	 * 制約パラメタのPRS
	 * 
	 * @return PRS
	 */
	public Adapter createConstraintParameterPresentationAdapter() {
		if (constraintParameterPresentationAdapter == null) {
			constraintParameterPresentationAdapter = new ConstraintParameterPresentationItemProvider(this);
		}

		return constraintParameterPresentationAdapter;
	}

	/**
	 * Cached part presentation provider. It is created lazily and released in dispose.
	 */
	protected PartPresentationItemProvider partPresentationAdapter;

	/**
	 * パーツのPRS
	 * 
	 * @return PRS
	 */
	public Adapter createPartPresentationAdapter() {
		if (partPresentationAdapter == null) {
			partPresentationAdapter = new PartPresentationItemProvider(this);
		}

		return partPresentationAdapter;
	}

	/**
	 * The cached model adapter instance.
	 */
	protected SysMLParametricDiagramItemProvider parametricDiagramAdapter;

	/**
	 * This returns the cached model adapter instance, creating it on first use.
	 */
	public Adapter createSysMLParametricDiagramAdapter() {
		if (parametricDiagramAdapter == null) {
			parametricDiagramAdapter = new SysMLParametricDiagramItemProvider(this);
		}

		return parametricDiagramAdapter;
	}

	/**
	 * This returns the root adapter factory that contains this factory.
	 */
	@Override
	public ComposeableAdapterFactory getRootAdapterFactory() {
		// This walks up through the parents to the outermost composed factory. Without a parent,
		// this factory is its own root.
		return parentAdapterFactory == null ? this
				: parentAdapterFactory.getRootAdapterFactory();
	}

	/**
	 * This sets the composed adapter factory that contains this factory.
	 */
	public void setParentAdapterFactory(ComposedAdapterFactory parentAdapterFactory) {
		// ComposedAdapterFactory calls this when the factory is added to it. After that,
		// notifications are also forwarded to that parent.
		this.parentAdapterFactory = parentAdapterFactory;
	}

	/**
	 * Returns whether this factory is applicable for the type of the object:
	 * either one of the supported types or a type accepted by the superclass.
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 */
	@Override
	public boolean isFactoryForType(Object type) {
		// A type missing from supportedTypes still counts if the superclass accepts it.
		return supportedTypes.contains(type) || super.isFactoryForType(type);
	}

	/**
	 * This implementation substitutes the factory itself as the key for the
	 * adapter.
	 */
	@Override
	public Adapter adapt(Notifier notifier, Object type) {
		// The factory itself replaces the requested type as the key. A notifier therefore gets at
		// most one adapter from this factory whatever interface is asked for, and the interface
		// check happens in adapt(Object, Object).
		return super.adapt(notifier, this);
	}

	/**
	 * This returns the adapter for a supported type, or null when the type is
	 * not supported or the adapter is not an instance of the requested class.
	 */
	@Override
	public Object adapt(Object object, Object type) {
		// Unsupported types return null without creating an adapter.
		if (isFactoryForType(type)) {
			Object adapter = super.adapt(object, type);
			// Keys that are not classes pass unchecked. A Class key needs an adapter implementing
			// it; a null adapter fails isInstance and gives null.
			if (!(type instanceof Class<?>) || ((Class<?>) type).isInstance(adapter)) {
				return adapter;
			}
		}

		return null;
	}

	/**
	 * This adds a listener.
	 */
	@Override
	public void addListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.addListener(notifyChangedListener);
	}

	/**
	 * This removes a listener.
	 */
	@Override
	public void removeListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.removeListener(notifyChangedListener);
	}

	/**
	 * This delegates to {@link #changeNotifier} and to
	 * {@link #parentAdapterFactory}.
	 */
	@Override
	public void fireNotifyChanged(Notification notification) {
		// Local listeners are notified first, then the parent. Listeners on the root factory thus
		// see changes from every factory composed beneath it.
		changeNotifier.fireNotifyChanged(notification);

		if (parentAdapterFactory != null) {
			parentAdapterFactory.fireNotifyChanged(notification);
		}
	}

	/**
	 * This disposes all of the item providers created by this factory.
	 */
	public void dispose() {
		// Only providers that were requested exist; null fields are skipped. Fields keep their
		// references afterwards, so a getter called after dispose returns the same disposed
		// provider.
		if (requirementTableAdapter != null)
			requirementTableAdapter.dispose();
		if (requirementTableColumnAdapter != null)
			requirementTableColumnAdapter.dispose();
		if (diagramWithAssociationsAdapter != null)
			diagramWithAssociationsAdapter.dispose();
		if (structureDiagramAdapter != null)
			structureDiagramAdapter.dispose();
		if (interactionDiagramAdapter != null)
			interactionDiagramAdapter.dispose();
		if (useCaseDiagramAdapter != null)
			useCaseDiagramAdapter.dispose();
		if (packageDiagramAdapter != null)
			packageDiagramAdapter.dispose();
		if (stateMachineDiagramAdapter != null)
			stateMachineDiagramAdapter.dispose();
		if (activityDiagramAdapter != null)
			activityDiagramAdapter.dispose();
		if (sequenceDiagramAdapter != null)
			sequenceDiagramAdapter.dispose();
		if (requirementDiagramAdapter != null)
			requirementDiagramAdapter.dispose();
		if (blockDefinitionDiagramAdapter != null)
			blockDefinitionDiagramAdapter.dispose();
		if (internalBlockDiagramAdapter != null)
			internalBlockDiagramAdapter.dispose();
        if (parametricDiagramAdapter != null)
			parametricDiagramAdapter.dispose();
		if (requirementPresentationAdapter != null)
			requirementPresentationAdapter.dispose();
		if (testCasePresentationAdapter != null)
			testCasePresentationAdapter.dispose();
		if (blockPresentationAdapter != null)
			blockPresentationAdapter.dispose();
		if (valueTypePresentationAdapter != null)
			valueTypePresentationAdapter.dispose();
		if (enumerationPresentationAdapter != null)
			enumerationPresentationAdapter.dispose();
		if (itemFlowPresentationAdapter != null)
			itemFlowPresentationAdapter.dispose();
		if (constraintPropertyPresentationAdapter != null)
			constraintPropertyPresentationAdapter.dispose();
		if (constraintParameterPresentationAdapter != null)
			constraintParameterPresentationAdapter.dispose();
		if (partPresentationAdapter != null)
			partPresentationAdapter.dispose();
	}

}
