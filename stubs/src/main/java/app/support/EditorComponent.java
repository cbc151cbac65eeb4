/*
 * Stand-in for the host application's field editor of a property-view tab: a Swing component that
 * shows one feature of an object and writes changes through the object's editing domain (the item
 * property descriptor's command, or a SetCommand on the domain's command stack). Check box for a
 * boolean, combo box for an enumeration or a single reference with choices, text field or area for
 * other single values; read-only text otherwise (a value specification as its text). The host's
 * extended features (ExtendedFeatures) are read and set through that class.
 */
package app.support;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.uml2.uml.ValueSpecification;

import net.dalvavo.uml2.uml.provider.ExtendedFeatures;

public class EditorComponent {
	private final EObject owner;
	private final EStructuralFeature feature;
	private final IItemPropertyDescriptor descriptor;
	private final AdapterFactoryItemDelegator labels;
	private final JComponent component;

	/** areaColumns: 0 for a one-line text field, else the width in columns of a multi-line text area. */
	public EditorComponent(EObject owner, EStructuralFeature feature, AdapterFactory factory, int areaColumns) {
		this.owner = owner;
		this.feature = feature;
		DescriptorAdapterFactory descriptors = factory instanceof DescriptorAdapterFactory
				? (DescriptorAdapterFactory) factory
				: new DescriptorAdapterFactory(factory);
		this.descriptor = owner == null ? null : descriptors.findDescriptor(owner, feature);
		this.labels = factory == null ? null : new AdapterFactoryItemDelegator(factory);
		this.component = build(areaColumns);
	}

	public JComponent getComponent() {
		return component;
	}

	public LabelInfo getLabelInfo() {
		return new LabelInfo(descriptor != null ? descriptor.getDisplayName(owner) : feature.getName());
	}

	private boolean hasFeature() {
		return owner != null && owner.eClass().getEAllStructuralFeatures().contains(feature);
	}

	private Object getValue() {
		if (ExtendedFeatures.appliesTo(owner, feature)) {
			return ExtendedFeatures.getValue(owner, feature);
		}
		if (descriptor != null) {
			Object value = descriptor.getPropertyValue(owner);
			return value instanceof IItemPropertySource ? ((IItemPropertySource) value).getEditableValue(owner) : value;
		}
		return hasFeature() ? owner.eGet(feature) : null;
	}

	private boolean canSet() {
		if (owner != null && ExtendedFeatures.appliesTo(owner, feature)) {
			return ExtendedFeatures.isSettable(owner, feature);
		}
		if (descriptor != null) {
			return descriptor.canSetProperty(owner);
		}
		return hasFeature() && feature.isChangeable() && !feature.isDerived() && !feature.isMany()
				&& AdapterFactoryEditingDomain.getEditingDomainFor(owner) != null;
	}

	private void setValue(Object value) {
		if (Objects.equals(value, getValue())) {
			return;
		}
		if (ExtendedFeatures.appliesTo(owner, feature)) {
			ExtendedFeatures.setValue(owner, feature, value);
		} else if (descriptor != null) {
			descriptor.setPropertyValue(owner, value);
		} else {
			EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(owner);
			domain.getCommandStack().execute(SetCommand.create(domain, owner, feature, value));
		}
	}

	private String text(Object value) {
		if (value == null) {
			return "";
		}
		if (value instanceof Collection) {
			return ((Collection<?>) value).stream().map(this::text).collect(Collectors.joining(", "));
		}
		if (value instanceof ValueSpecification) {
			return ((ValueSpecification) value).stringValue();
		}
		if (value instanceof EObject && labels != null) {
			return labels.getText(value);
		}
		return String.valueOf(value);
	}

	private JComponent build(int areaColumns) {
		Object value = getValue();
		boolean editable = canSet();
		if (!editable || feature.isMany()) {
			JTextField field = new JTextField(text(value));
			field.setEditable(false);
			return field;
		}
		Class<?> type = feature.getEType().getInstanceClass();
		if (type == boolean.class || type == Boolean.class) {
			JCheckBox box = new JCheckBox();
			box.setSelected(Boolean.TRUE.equals(value));
			box.addActionListener(e -> setValue(box.isSelected()));
			return box;
		}
		List<Object> choices = choices();
		if (choices != null) {
			JComboBox<Object> combo = new JComboBox<>(choices.toArray());
			combo.setSelectedItem(value);
			combo.setRenderer(new DefaultListCellRenderer() {
				private static final long serialVersionUID = 1L;

				@Override
				public Component getListCellRendererComponent(JList<?> list, Object item, int index, boolean selected,
						boolean focus) {
					return super.getListCellRendererComponent(list, text(item), index, selected, focus);
				}
			});
			combo.addActionListener(e -> setValue(combo.getSelectedItem()));
			return combo;
		}
		if (feature instanceof EReference) {
			JTextField field = new JTextField(text(value));
			field.setEditable(false);
			return field;
		}
		JTextComponent field = areaColumns > 0 ? new JTextArea(text(value), 5, areaColumns) : new JTextField(text(value));
		if (field instanceof JTextArea) {
			((JTextArea) field).setLineWrap(true);
		}
		Runnable commit = () -> setValue(fromText(field.getText()));
		if (field instanceof JTextField) {
			((JTextField) field).addActionListener(e -> commit.run());
		}
		field.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				commit.run();
			}
		});
		return areaColumns > 0 ? new JScrollPane(field) : field;
	}

	/** The values to choose from: the descriptor's choices or the enumeration literals; null for free text. */
	private List<Object> choices() {
		if (feature.getEType() instanceof EEnum) {
			List<Object> literals = new ArrayList<>();
			for (EEnumLiteral literal : ((EEnum) feature.getEType()).getELiterals()) {
				literals.add(literal.getInstance());
			}
			return literals;
		}
		if (descriptor != null && descriptor.getChoiceOfValues(owner) != null) {
			List<Object> values = new ArrayList<>(descriptor.getChoiceOfValues(owner));
			if (!values.contains(null)) {
				values.add(0, null);
			}
			return values;
		}
		return null;
	}

	private Object fromText(String text) {
		if (feature instanceof EAttribute && feature.getEType() instanceof EDataType
				&& feature.getEType().getInstanceClass() != String.class) {
			return text.isEmpty() ? null : EcoreUtil.createFromString((EDataType) feature.getEType(), text);
		}
		return text;
	}
}
