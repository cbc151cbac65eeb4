/*
 * Stand-in for the host application's column of a property-view table: a heading and either a
 * feature (the cell shows the row object's value of it, read from the object valueSource gives,
 * and edits it through the editing domain) or a label provider (the cell holds the row object, or
 * what valueMapper gives, and shows the provider's text). sortIndex/sortOrder sort the rows.
 */
package app.support;

import java.util.Collection;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.swing.SortOrder;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

import net.dalvavo.uml2.uml.provider.ExtendedFeatures;

public class ColumnBuilder {
	private final String label;
	private final EStructuralFeature feature;
	private final ColumnLabelProvider provider;
	private Class<?> sourceType;
	private Function<Object, ?> source;
	private Class<?> mapperType;
	private Function<Object, ?> mapper;
	private int sortIndex = -1;
	private SortOrder sortOrder = SortOrder.UNSORTED;

	private ColumnBuilder(String label, EStructuralFeature feature, ColumnLabelProvider provider) {
		this.label = label;
		this.feature = feature;
		this.provider = provider;
	}

	public static ColumnBuilder forFeature(String label, EStructuralFeature feature) {
		return new ColumnBuilder(label, feature, null);
	}

	public static ColumnBuilder forProvider(String label, ColumnLabelProvider provider) {
		return new ColumnBuilder(label, null, provider);
	}

	/** Rows of the type read the feature from the object the function gives. */
	@SuppressWarnings("unchecked")
	public <T> ColumnBuilder valueSource(Class<T> type, Function<? super T, ?> function) {
		sourceType = type;
		source = (Function<Object, ?>) function;
		return this;
	}

	/** Rows of the type hold what the function gives. */
	@SuppressWarnings("unchecked")
	public <T> ColumnBuilder valueMapper(Class<T> type, Function<? super T, ?> function) {
		mapperType = type;
		mapper = (Function<Object, ?>) function;
		return this;
	}

	public ColumnBuilder sortIndex(int index) {
		sortIndex = index;
		return this;
	}

	public ColumnBuilder sortOrder(SortOrder order) {
		sortOrder = order;
		return this;
	}

	public String getLabel() {
		return label;
	}

	public int getSortIndex() {
		return sortIndex;
	}

	public SortOrder getSortOrder() {
		return sortOrder;
	}

	private Object featureOwner(Object item) {
		return source != null && sourceType.isInstance(item) ? source.apply(item) : item;
	}

	/** The cell value of the row object. */
	public Object valueOf(Object item, AdapterFactoryItemDelegator items) {
		if (feature == null) {
			return mapper != null && mapperType.isInstance(item) ? mapper.apply(item) : item;
		}
		Object owner = featureOwner(item);
		if (owner instanceof EObject && ExtendedFeatures.appliesTo((EObject) owner, feature)) {
			return ExtendedFeatures.getValue((EObject) owner, feature);
		}
		if (owner instanceof EObject && ((EObject) owner).eClass().getEAllStructuralFeatures().contains(feature)) {
			return ((EObject) owner).eGet(feature);
		}
		IItemPropertyDescriptor descriptor = owner == null ? null : items.getPropertyDescriptor(owner, feature);
		if (descriptor == null && owner != null) {
			for (IItemPropertyDescriptor candidate : items.getPropertyDescriptors(owner)) {
				if (feature.equals(candidate.getFeature(owner))) {
					descriptor = candidate;
				}
			}
		}
		return descriptor == null ? null : descriptor.getLabelProvider(owner).getText(descriptor.getPropertyValue(owner));
	}

	/** The text the cell shows for its value. */
	public String textOf(Object value, AdapterFactoryItemDelegator items) {
		if (provider != null) {
			return provider.getText(value);
		}
		if (value == null) {
			return "";
		}
		if (value instanceof Collection) {
			return ((Collection<?>) value).stream().map(v -> textOf(v, items)).collect(Collectors.joining(", "));
		}
		return value instanceof EObject ? items.getText(value) : String.valueOf(value);
	}

	public boolean isEditable(Object item) {
		Object owner = featureOwner(item);
		return feature instanceof EAttribute && owner instanceof EObject
				&& ((EObject) owner).eClass().getEAllStructuralFeatures().contains(feature) && feature.isChangeable()
				&& !feature.isDerived() && !feature.isMany();
	}

	/** Sets the edited text as the feature's value, one command on the domain's stack. */
	public void setValue(EditingDomain domain, Object item, Object text) {
		EObject owner = (EObject) featureOwner(item);
		Object value = text;
		if (text instanceof String && feature.getEType().getInstanceClass() != String.class) {
			value = ((String) text).isEmpty() ? null : EcoreUtil.createFromString((EDataType) feature.getEType(), (String) text);
		}
		domain.getCommandStack().execute(SetCommand.create(domain, owner, feature, value));
	}
}
