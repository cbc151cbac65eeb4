/*
 * Stand-in for the host application's form tab of the property view: a panel of rows (label and
 * field editor) for the shown element, built by addFieldRows; the editors write through the
 * element's editing domain. On a read-only element the editors are disabled.
 */
package app.support;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;

public abstract class PropertyFieldPanel extends SelectedComponent {
	private static final long serialVersionUID = 1L;

	/** The form of the current element; null while there is none. */
	protected JPanel panel;
	protected RowConstraints constraints;
	/** The adapter factory the editors take their property descriptors from. */
	protected DescriptorAdapterFactory propertyAdapterFactory;
	protected final EditorRegistry editorRegistry = new EditorRegistry();

	private final List<Component> fields = new ArrayList<>();
	private AdapterFactory adapterFactory;

	@Override
	protected void initPanel() {
		panel = null;
		fields.clear();
		if (element == null) {
			return;
		}
		adapterFactory = createAdapterFactory(element);
		panel = new JPanel();
		constraints = new RowConstraints(panel);
		addFieldRows();
		add(panel, BorderLayout.NORTH);
	}

	@Override
	public void refreshView() {
		super.refreshView();
		EditingDomain domain = element == null ? null : AdapterFactoryEditingDomain.getEditingDomainFor(element);
		boolean editable = domain != null && !domain.isReadOnly(element.eResource());
		for (Component field : fields) {
			if (!isAlwaysEnabled(editable, field)) {
				field.setEnabled(false);
			}
		}
	}

	/** Adds the rows of the form; the base adds none. */
	protected void addFieldRows() {
	}

	/** The adapter factory of the selected object's editing domain. */
	protected AdapterFactory createAdapterFactory(Object selected) {
		return selected instanceof EObject
				? AdapterFactoryProvider.getAdapterFactory(AdapterFactoryEditingDomain.getEditingDomainFor(selected))
				: null;
	}

	/** Whether the component keeps its own enabled state (superValue: whether the element is editable). */
	protected boolean isAlwaysEnabled(boolean superValue, Component component) {
		return superValue;
	}

	public EditorComponent createEditor(EStructuralFeature feature) {
		return createEditor(element, feature);
	}

	/** An editor of the feature of the given object (a registered factory's, if any). */
	public EditorComponent createEditor(EObject owner, EStructuralFeature feature) {
		EditorFactories.Factory factory = editorRegistry.getEditorFactories().get(feature);
		return factory != null ? factory.create(owner, feature) : new EditorComponent(owner, feature, adapterFactory, 0);
	}

	/** An editor of the feature in a multi-line text area of the given width in columns. */
	public EditorComponent createTextAreaEditor(EObject owner, EAttribute feature, int columns) {
		return new EditorComponent(owner, feature, adapterFactory, columns);
	}

	/** A row: the label (a message key or a text) and the component. */
	protected void addRow(JPanel panel, RowConstraints constraints, String label, Component component) {
		JLabel labelComponent = new JLabel(getMessage(label));
		constraints.place(labelComponent, 1, false);
		panel.add(labelComponent);
		Component field = decorate(component);
		constraints.placeWeighted(field, 1, 1.0, true);
		panel.add(field);
		fields.add(component);
	}

	/** A row whose component takes several lines. */
	protected void addTextAreaRow(JPanel panel, RowConstraints constraints, String label, Component component) {
		addRow(panel, constraints, label, component);
	}

	/** Ends the form: the rows keep to the top. */
	protected void finishLayout() {
		JPanel filler = new JPanel();
		constraints.placeFiller(filler);
		panel.add(filler);
	}

	/** The component as a row shows it. */
	protected Component decorate(Component component) {
		return component;
	}

	/** Shows the component as a heading. */
	protected void applyStyle(JComponent component) {
		component.setFont(component.getFont().deriveFont(Font.BOLD));
	}
}
