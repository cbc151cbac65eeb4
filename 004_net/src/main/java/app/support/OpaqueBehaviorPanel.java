/*
 * Lays out the property tab for an opaque behavior: editable namespace and name rows, then a row
 * pairing a diagram-kind combo box with a button. Pressing the button runs, through the shared
 * command executor, the replace command that matches the combo's selected index. The combo is
 * registered with the same listener, but its own events are ignored because actionPerformed reacts
 * only to the button. The mapping from index to command depends on the list's sorted order.
 */
package app.support;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collections;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;

import net.dalvavo.golf.control.CommandExecutor;
import net.dalvavo.sysml15.sysml.ui.control.ReplaceOpaqueBehaviorTestCaseByActivityCommand;
import net.dalvavo.sysml15.sysml.ui.control.ReplaceOpaqueBehaviorTestCaseByInteractionCommand;
import net.dalvavo.sysml15.sysml.ui.control.ReplaceOpaqueBehaviorTestCaseBySubmachineStateCommand;

import org.eclipse.uml2.uml.UMLPackage;

public class OpaqueBehaviorPanel extends AbstractSysmlTab implements ActionListener {
	private static final long serialVersionUID = 6772984450380471974L;
	/**
	 * Package-visible; created in addFieldRows and read by actionPerformed for the selected index.
	 */
	JComboBox<String> typeCombo;
	private JButton actionButton;

	@Override
	protected void addFieldRows() {
		EditorComponent namespaceEditor = createEditor(UMLPackage.Literals.NAMED_ELEMENT__NAMESPACE);
		addRow(panel, constraints, SysmlMessages.sysml_base_tab_namespace_label, namespaceEditor.getComponent());

		EditorComponent nameEditor = createEditor(UMLPackage.Literals.NAMED_ELEMENT__NAME);
		addRow(panel, constraints, SysmlMessages.sysml_base_tab_name_label, nameEditor.getComponent());
		// The related diagram: its kind (sorted list) and the button that replaces the behavior.
		typeCombo = createTypeCombo();
		actionButton = new JButton(SysmlMessages.sysml_base_tab_testcase_create_related_diagram_label);
		actionButton.setToolTipText(SysmlMessages.sysml_base_tab_testcase_create_related_diagram_tip);
		actionButton.addActionListener(this);
		JPanel related = new JPanel(new BorderLayout());
		related.add(typeCombo, BorderLayout.CENTER);
		related.add(actionButton, BorderLayout.EAST);
		addRow(panel, constraints, SysmlMessages.sysml_base_tab_testcase_related_diagram_label, related);
		finishLayout();
	}

	private JComboBox<String> createTypeCombo() {
		Vector<String> comboList = new Vector<String>();
		comboList.add("New Activity Diagram");
		comboList.add("New State Machine Diagram");
		comboList.add("New Sequence Diagram");
		// After sorting the order is Activity, Sequence, State Machine, so indexes 0, 1 and 2 line
		// up with the activity, interaction and submachine-state commands in actionPerformed;
		// adding an entry can shift these indexes.
		Collections.sort(comboList);

		DefaultComboBoxModel model = new DefaultComboBoxModel(comboList);
		JComboBox combo = new JComboBox(model);

		combo.addPropertyChangeListener("ancestor", new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getNewValue() == null) {
				}
			}
		});

		combo.setEditable(false);
		// The preferred size is widened by 5 pixels and also used as the maximum, while the
		// minimum keeps the preferred height at a width of 150.
		Dimension pref = combo.getPreferredSize();
		pref.width += 5;
		combo.setPreferredSize(pref);
		combo.setMaximumSize(pref);
		combo.setMinimumSize(new Dimension(150, pref.height));
		combo.addActionListener(this);
		return combo;
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		if (e.getSource() == actionButton) {
			// Any other index, such as -1 when nothing is selected, runs no command.
			if (typeCombo.getSelectedIndex() == 0) {
				CommandExecutor.getInstance().execute(new ReplaceOpaqueBehaviorTestCaseByActivityCommand());
			}
			else if (typeCombo.getSelectedIndex() == 1) {
				CommandExecutor.getInstance().execute(new ReplaceOpaqueBehaviorTestCaseByInteractionCommand());
			}
			else if (typeCombo.getSelectedIndex() == 2) {
				CommandExecutor.getInstance().execute(new ReplaceOpaqueBehaviorTestCaseBySubmachineStateCommand());
			}
		}
	}

	@Override
	public String getTabName() {
		return SysmlMessages.sysml_base_tab_title;
	}

}
