/*
 * Builds the base property tab for a requirement: the namespace and name rows edit the panel's
 * element, while the id and text rows edit the Requirement obtained from getElementAs. The panel
 * also reacts to the stereotype combo by applying the selected stereotype when it differs from the
 * one currently applied, and it reports a rejected application in a warning dialog.
 */
package app.support;

import app.sysml.support.RequirementStereotypes;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import net.dalvavo.sysml15.sysml.requirements.Requirement;
import net.dalvavo.sysml15.sysml.requirements.RequirementsPackage;

import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLPackage;

/**
 * The panel to handle Requirement.
 *
 */

public class RequirementPanel extends AbstractSysmlTab implements ActionListener {

	private static final long serialVersionUID = 6286910255476514662L;


	/*
	 * Combo box for stereotype
	 * */
	JComboBox<Stereotype> stereotypeCombo;

	@Override
	protected void addFieldRows() {
		EditorComponent namespaceEditor = createEditor(UMLPackage.Literals.NAMED_ELEMENT__NAMESPACE);
		addRow(panel, constraints, SysmlMessages.sysml_base_tab_namespace_label, namespaceEditor.getComponent());
		EditorComponent nameEditor = createEditor(UMLPackage.Literals.NAMED_ELEMENT__NAME);
		addRow(panel, constraints, SysmlMessages.sysml_base_tab_name_label, nameEditor.getComponent());


		// Id and text are bound to this Requirement view of the element, not to the element
		// itself.
		Requirement requirement = (Requirement) getElementAs(Requirement.class);

		EditorComponent idEditor = createEditor(requirement, RequirementsPackage.Literals.REQUIREMENT__ID);
		addRow(panel, constraints, SysmlMessages.sysml_requirement_base_tab_id_label, idEditor.getComponent());


		EditorComponent textEditor = createTextAreaEditor(requirement, RequirementsPackage.Literals.REQUIREMENT__TEXT, 30);
		addTextAreaRow(panel, constraints, SysmlMessages.sysml_requirement_base_tab_text_label, textEditor.getComponent());

	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		try {
			// The comparison is by reference, so reselecting the stereotype already applied does
			// nothing.
			if ((e.getSource() == stereotypeCombo) && (stereotypeCombo.getSelectedItem()!= RequirementStereotypes.getAppliedStereotype(getModel()))) {
				((Element) getModel()).applyStereotype((Stereotype) stereotypeCombo.getSelectedItem());
			}
		} catch (IllegalArgumentException e1) {
			// An IllegalArgumentException from applying the stereotype is shown to the user in a
			// dialog with no parent window instead of propagating.
			JOptionPane.showMessageDialog(null, e1.getMessage(), "Requirement Stereotype", JOptionPane.WARNING_MESSAGE);
		}
	}

	@Override
	public String getTabName() {
		return SysmlMessages.sysml_base_tab_title;
	}

}
