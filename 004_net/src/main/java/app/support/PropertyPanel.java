/*
 * Edits a port: rows for name, service, behavior, conjugated, multiplicity, type and port type,
 * plus buttons to open the port's type in a property view, open its flow properties, or create a
 * new block. createAdapterFactory wraps the superclass factory so that an extra port-type
 * descriptor is listed first and served for its own feature. updateButtonStates keeps the buttons
 * and two checkboxes in step with the port's type and its isService value. It runs at the end of
 * addFieldRows and again after every refreshView. Wherever element is cast, it is assumed to be a
 * Port.
 */
package app.support;

import app.sysml.support.StereotypeHelper;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import net.dalvavo.golf.control.ActionDelegate;
import net.dalvavo.jomt.jcontrol.OpenNewPropertyViewCommand;
import net.dalvavo.uml2.uml.provider.ExtendedFeatures;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Type;
import org.eclipse.uml2.uml.UMLPackage;

public class PropertyPanel extends AbstractSysmlTab {
	private static final long serialVersionUID = 5662694769440904126L;

	private JButton propertyButton;
	private JButton flowPropertyButton;
	private JButton newBlockButton;
	private Component isBehaviorCheckbox;
	private Component isConjugatedCheckbox;

	@Override
	protected AdapterFactory createAdapterFactory(Object selected) {
		// Only one wrapping factory is kept: the previous one is disposed before a new one is
		// built for the new selection.
		if (propertyAdapterFactory != null) {
			propertyAdapterFactory.dispose();
			propertyAdapterFactory = null;
		}
		AdapterFactory factory = super.createAdapterFactory(selected);

		propertyAdapterFactory = new DescriptorAdapterFactory(factory) {
			// A single descriptor instance per factory, so the list from getPropertyDescriptors
			// and the lookup in getPropertyDescriptor hand out the same object.
			IItemPropertyDescriptor portTypeDescriptor = new PortTypePropertyDescriptor(factory);

			@Override
			protected List<IItemPropertyDescriptor> getPropertyDescriptors(IItemPropertySource is,
					Object selected) {
				// The superclass list is copied into a new ArrayList before the insert, so the
				// port-type descriptor goes in at index 0 without changing the superclass's list.
				List<IItemPropertyDescriptor> result = new ArrayList<IItemPropertyDescriptor>(
						super.getPropertyDescriptors(is, selected));
				result.add(0, portTypeDescriptor);
				return result;
			}

			@Override
			protected IItemPropertyDescriptor getPropertyDescriptor(IItemPropertySource is,
					Object selected, Object feature) {
				// A request whose feature matches the port-type descriptor gets that descriptor;
				// every other feature falls through to the superclass.
				if (matches(selected, feature, portTypeDescriptor)) {
					return portTypeDescriptor;
				} else {
					return super.getPropertyDescriptor(is, selected, feature);
				}

			}

		};
		return propertyAdapterFactory;
	}

	protected void addFieldRows() {
		EditorComponent propertyEditor = createEditor(UMLPackage.Literals.NAMED_ELEMENT__NAME);
		addRow(panel, constraints,
				SysmlMessages.sysml_base_tab_name_label,
				propertyEditor.getComponent());
		
		EditorComponent isServiceEditor = createEditor(UMLPackage.Literals.PORT__IS_SERVICE);
		addRow(panel, constraints,
				SysmlMessages.sysml_port_base_tab_isService_label,
				isServiceEditor.getComponent());
		
		EditorComponent isBehaviorEditor = createEditor(UMLPackage.Literals.PORT__IS_BEHAVIOR);
		isBehaviorCheckbox = isBehaviorEditor.getComponent();
		addRow(panel, constraints,
				SysmlMessages.sysml_port_base_tab_isBehavior_label,
				isBehaviorCheckbox);
		
		EditorComponent isConjugatedEditor = createEditor(UMLPackage.Literals.PORT__IS_CONJUGATED);
		isConjugatedCheckbox = isConjugatedEditor.getComponent();
		addRow(panel, constraints,
				SysmlMessages.sysml_port_base_tab_isConjugated_label,
				isConjugatedCheckbox);
		
		EditorComponent multiplicityEditor = createEditor(ExtendedFeatures.MULTIPLICITY);
		addRow(panel, constraints,
				SysmlMessages.sysml_property_base_tab_multiplicity_label,
				multiplicityEditor.getComponent());
		
		EditorComponent typeEditor = createEditor(UMLPackage.Literals.TYPED_ELEMENT__TYPE);
		addRow(panel, constraints,
				SysmlMessages.sysml_property_base_tab_type_label,
				typeEditor.getComponent());
		
		// An empty label takes the cell placed ahead of the button panel.
		JLabel dummyLabel = new JLabel();
		constraints.place(dummyLabel, 1, false);
		panel.add(dummyLabel);
		
		Component compositeCommandPanel = createButtonPanel();
		constraints.placeWeighted(compositeCommandPanel, 3, 10.0, true);
		panel.add(compositeCommandPanel);
		
		EditorComponent portTypeEditor = createEditor(PortTypePropertyDescriptor.PORT_TYPE);
		addRow(panel, constraints,
				SysmlMessages.sysml_port_base_tab_portType_label,
				portTypeEditor.getComponent());
		
		// updateButtonStates runs only once all five components it reads exist; any earlier call
		// returns without doing anything.
		finishLayout();
		updateButtonStates();
	}

	/**
	 * Creates the three buttons and stores them in fields, which updateButtonStates and
	 * isAlwaysEnabled both compare against.
	 */
	private Component createButtonPanel() {
		propertyButton = new JButton(getMessage("projectview.button.property.label"));
		propertyButton.setToolTipText(getMessage("projectview.button.property_base_block.tooltip"));
		propertyButton.addActionListener(createPropertyAction());
		applyStyle(propertyButton);
		
		flowPropertyButton = new JButton(getMessage("sysml.flowproperty.label"));
		flowPropertyButton.setToolTipText(getMessage("projectview.button.property_base_flowpropertiy_block.tooltip"));
		flowPropertyButton.addActionListener(createFlowPropertyAction());
		applyStyle(flowPropertyButton);

		newBlockButton = new JButton(getMessage("projectview.button.new.label"));
		newBlockButton.setToolTipText(getMessage("projectview.button.new_base_block.tooltip"));
		// The new-block button runs a command given by its class name through ActionDelegate
		// instead of an inline listener.
		newBlockButton.addActionListener(new ActionDelegate(
				"net.dalvavo.sysml15.sysml.ui.control.OpenNewBaseClassFromPropView"));
		applyStyle(newBlockButton);
		
		JPanel buttonPanel = new JPanel(new GridLayout(1, 0));
		buttonPanel.add(propertyButton);
		buttonPanel.add(flowPropertyButton);
		buttonPanel.add(newBlockButton);
		return buttonPanel;
	}
	
	/**
	 * For example, a port with a type enables the property and flow property buttons and disables
	 * new block, while an untyped port gets the reverse. A service port disables the isBehavior
	 * and isConjugated checkboxes.
	 */
	private void updateButtonStates() {
		if (propertyButton == null || flowPropertyButton == null || newBlockButton == null
				|| isBehaviorCheckbox == null || isConjugatedCheckbox == null) {
			return;
		}
		
		Type type = getPortType();
		propertyButton.setEnabled(type != null);
		flowPropertyButton.setEnabled(type != null);
		newBlockButton.setEnabled(type == null);
		
		boolean isService = ((Port) element).isService();
		isBehaviorCheckbox.setEnabled(!isService);
		isConjugatedCheckbox.setEnabled(!isService);
	}

	/**
	 * Opens a new property view on the port's type; the type is read when the command asks for its
	 * target, not when the listener is created.
	 */
	@SuppressWarnings("serial")
	private ActionListener createPropertyAction() {
		return event ->
			new OpenNewPropertyViewCommand() {

				@Override
				protected EObject getTargetElement() {
					return getPortType();
				}

			}.execute();
		
	}
	
	@SuppressWarnings("serial")
	private ActionListener createFlowPropertyAction() {
		return event -> 
			new OpenNewPropertyViewCommand() {
				@Override
				protected EObject getTargetElement() {
					return getPortType();
				}

				// Returns 5 when the type is a Class that StereotypeHelper reports as an interface
				// block, otherwise 6, so a plain Class and a non-Class type both give 6.
				@Override
				protected int getTabIndex() {
					Type type = getPortType();
					if (type instanceof org.eclipse.uml2.uml.Class
							&& StereotypeHelper.isInterfaceBlock((org.eclipse.uml2.uml.Class) type)) {
						return 5;
					} else {
						return 6;
					}
				}
			}.execute();
	}
	
	@Override
	public void refreshView() {
		super.refreshView();
		updateButtonStates();
	}

	@Override
	protected boolean isAlwaysEnabled(boolean superValue, Component comp) {
		// The five components whose enabled state updateButtonStates sets report true here; every
		// other component keeps the superclass answer.
		if (comp == propertyButton || comp == flowPropertyButton || comp == newBlockButton
				|| comp == isBehaviorCheckbox || comp == isConjugatedCheckbox) {
			return true;
		}
		
		return super.isAlwaysEnabled(superValue, comp);
	}

	/**
	 * Casts element to Port, so any other element type throws ClassCastException; the result is
	 * null for a port without a type.
	 */
	private Type getPortType() {
		return ((Port) element).getType();
	}
	
	@Override
	public String getTabName() {
		return SysmlMessages.sysml_base_tab_title;
	}
	
}
