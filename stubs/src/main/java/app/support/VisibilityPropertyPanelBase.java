/*
 * Stand-in for the host application's initial-visibility tab of a diagram's property view: a
 * column of check boxes (addVisibilityControls) read from the diagram's visibility map
 * (loadVisibility, when it holds any entry) and written back to it through the editing domain on
 * each change (saveVisibility), with an apply button (createApplyVisibilityButton) under them.
 */
package app.support;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;

import net.dalvavo.jmodel.UMLDiagram;

public abstract class VisibilityPropertyPanelBase extends PropertyFieldPanel {
	private static final long serialVersionUID = 1L;

	protected JButton applyButton;
	/** The host's check boxes of attribute visibilities (stereotype, type, initial value, constraint). */
	protected VisibilityCheckBox attributeStereotypeCheckBox;
	protected VisibilityCheckBox attributeTypeCheckBox;
	protected VisibilityCheckBox attributeInitialValueCheckBox;
	protected VisibilityCheckBox attributeConstraintCheckBox;

	@Override
	protected void initPanel() {
		super.initPanel();
		if (!(element instanceof UMLDiagram)) {
			return;
		}
		JPanel checks = new JPanel();
		checks.setLayout(new BoxLayout(checks, BoxLayout.Y_AXIS));
		addVisibilityControls(checks);
		Map<String, String> stored = ((UMLDiagram) element).getVisibilityMap();
		if (!stored.isEmpty()) {
			loadVisibility(stored);
		}
		add(new JScrollPane(checks), BorderLayout.CENTER);
		createApplyVisibilityButton();
		if (applyButton != null) {
			add(applyButton, BorderLayout.SOUTH);
		}
	}

	@Override
	public String getTabName() {
		return getMessage("projectview.tab.initial_visibility.label");
	}

	/** Creates applyButton. */
	protected abstract void createApplyVisibilityButton();

	/** Adds the headings and check boxes to the panel. */
	protected abstract void addVisibilityControls(JPanel panel);

	/** Puts the check boxes' states in the map. */
	protected abstract void saveVisibility(Map<String, String> map);

	/** Sets the check boxes from the map. */
	protected abstract void loadVisibility(Map<String, String> map);

	/** The check boxes' states, by visibility key. */
	public Map<String, String> getVisibilities() {
		Map<String, String> map = new HashMap<>();
		saveVisibility(map);
		return map;
	}

	/** A check box with the message of the key; a change is stored in the diagram. */
	protected VisibilityCheckBox addCheckBox(JPanel panel, String key) {
		VisibilityCheckBox box = new VisibilityCheckBox(getMessage(key));
		box.addActionListener(e -> store());
		panel.add(box);
		return box;
	}

	private void store() {
		UMLDiagram diagram = (UMLDiagram) element;
		Map<String, String> values = getVisibilities();
		TransactionalEditingDomain domain = TransactionUtil.getEditingDomain(diagram);
		if (domain == null) {
			diagram.getVisibilityMap().putAll(values);
			return;
		}
		domain.getCommandStack().execute(new RecordingCommand(domain) {
			@Override
			protected void doExecute() {
				diagram.getVisibilityMap().putAll(values);
			}
		});
	}
}
