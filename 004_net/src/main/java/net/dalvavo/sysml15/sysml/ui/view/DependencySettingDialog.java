/*
 * Collects dependency targets from the model tree, with a header above the tree that shows a
 * source label, a target label and a combo of dependency stereotypes. The constructor assigns the
 * tree, model, element and stereotype, builds the components, reads the combo's initial choice and
 * asks the subclass to refresh the source label. On OK, every selected node is checked through the
 * subclass's getSelectionErrorKey; only when all pass are they collected into selectedElements and
 * the dialog disposed. Callers read getSelectedStereotype and getSelectedElements afterwards. The
 * combo and both label panels are static, so every instance shares them and the most recent
 * construction replaces them.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import app.sysml.support.RequirementStereotypes;
import app.support.ModelTreeModel;
import app.support.MessageBundles;

import com.google.common.base.Strings;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.tree.TreePath;

import net.dalvavo.jomt.jview.MessageDialogs;
import net.dalvavo.jomt.jview.ModelTree;
import net.dalvavo.jomt.jview.TreeSelectionDialog;

import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Operation;
import org.eclipse.uml2.uml.Stereotype;

public abstract class DependencySettingDialog extends TreeSelectionDialog {

	private static final long serialVersionUID = -8738617776585777335L;

	protected Element element;
	
	protected Stereotype stereotype;

	/**
	 * Static, so it is shared by all instances; createContentPanel replaces it, and
	 * actionPerformed and subclasses read whichever one was built last.
	 */
	protected static JComboBox<Stereotype> dependKindCombo = null;

	protected static JPanel sourcePanel = null;

	protected static JPanel targetPanel = null;

	/**
	 * Filled only on a validated OK; it stays empty after a cancel.
	 */
	protected List<Element> selectedElements = new ArrayList<>();
	
	protected Stereotype selectedStereotype;
	
	public DependencySettingDialog(Frame owner, ModelTree tree, 
			ModelTreeModel model, Element element, 
			Stereotype stereotype, String message) {
		super(owner);
		this.modelTree = tree;
		this.dialogModel = model;
		this.element = element;
		this.stereotype = stereotype;
		
		initComponents();
		
		// The combo holds the passed stereotype here only if getAvailableStereotypes listed it;
		// otherwise it keeps its first item, or null when the list is empty.
		selectedStereotype = (Stereotype) dependKindCombo.getSelectedItem();
		refreshSourceLabel();
		setTitle(message);
		
		pack();
		setLocationRelativeTo(owner);
	}
	
	
	protected int getColumnCount() {
		return 2;
	}
	
	
	protected JPanel createContentPanel() {
		JScrollPane scrollTree = createTreeScrollPane();
		
		JPanel panelMain = new JPanel(new BorderLayout());

		// Three rows of the header grid: source label, target label, and the dependency-kind row.
		JPanel panelHeader = new JPanel(new GridLayout(3, 3));

		sourcePanel = new JPanel(new GridLayout(1, 3));
		String elementName = buildSourceLabel();
		JLabel sourceLabel = new JLabel(elementName);
		sourcePanel.add(sourceLabel);

		targetPanel = new JPanel(new GridLayout(1, 3));
		String targetLabelText = buildTargetLabel();
		JLabel targetLabel = new JLabel(targetLabelText);
		targetPanel.add(targetLabel);
		
		JPanel panelDependencyKind = new JPanel(new GridLayout(1, 3));
		JLabel dependKindLabel = new JLabel(
				MessageBundles.getBundle().getString("ui.dependency_setting_dialog.depend_kind.label"));
		panelDependencyKind.add(dependKindLabel);
		
		// 依存種別Combo
		dependKindCombo = new JComboBox<>();
		dependKindCombo.setRenderer(new ListCellRenderer<Stereotype>() {

			@Override
			public Component getListCellRendererComponent(JList<? extends Stereotype> list, Stereotype value, int index,
					boolean isSelected, boolean cellHasFocus) {
				JLabel label = new JLabel();
				label.setText(value.getKeyword());
				return label;
			}

		});
		// The listener is attached before the items are added. As a result, addItem and
		// setSelectedItem fire events with the combo's default "comboBoxChanged" command, which
		// actionPerformed ignores. Only after setActionCommand do user changes arrive as
		// "dependKindComboChange".
		dependKindCombo.addActionListener(this);
		for (Stereotype depend : getAvailableStereotypes(element)) {
			dependKindCombo.addItem(depend);
		}
		dependKindCombo.setSelectedItem(stereotype);
		dependKindCombo.setActionCommand("dependKindComboChange");
		panelDependencyKind.add(dependKindCombo);
		panelDependencyKind.add(new JLabel());
		
		panelHeader.add(sourcePanel);
		panelHeader.add(targetPanel);
		panelHeader.add(panelDependencyKind);
		
		panelMain.add(panelHeader, BorderLayout.NORTH);		
		panelMain.add(scrollTree, BorderLayout.CENTER);		
		
		return panelMain;
	}
	
	/**
	 * A requirement source gets deriveReqt, copy, satisfy, verify, refine and trace, which is six
	 * kinds, or five when includesTestCases returns false. A test-case source gets verify, satisfy
	 * and refine. Any other source gets an empty list.
	 */
	protected Iterable<Stereotype> getAvailableStereotypes(Element source) {
		List<Stereotype> depends = new ArrayList<>();
		
		if (isRequirement(source)) {
			depends.add(RequirementStereotypes.getDeriveReqtStereotype(source));
			depends.add(RequirementStereotypes.getCopyStereotype(source));
			depends.add(RequirementStereotypes.getSatisfyStereotype(source));
			if (includesTestCases()) 
				depends.add(RequirementStereotypes.getVerifyStereotype(source));
			depends.add(RequirementStereotypes.getRefineStereotype(source));
			depends.add(RequirementStereotypes.getTraceStereotype(source));
		} else if (isTestCase(source)) {
			depends.add(RequirementStereotypes.getVerifyStereotype(source));
			depends.add(RequirementStereotypes.getSatisfyStereotype(source));
			depends.add(RequirementStereotypes.getRefineStereotype(source));
		}
		
		return depends;
	}
	
	/**
	 * A hook that lets subclasses drop verify from a requirement's choices by returning false.
	 */
	protected boolean includesTestCases() {
		return true;
	}
	
	private String buildSourceLabel() {
		return String.format("%s %s",
				translate("ui.dependency_setting_dialog.selected_source.label"),
				getSourceTypeName());
	}
	
	private String buildTargetLabel() {
		return String.format("%s %s",
				translate("ui.dependency_setting_dialog.selected_target.label"),
				getTargetTypeName());
	}

	protected abstract String getSourceTypeName();
	
	protected abstract String getTargetTypeName();
	
	/**
	 * Looks the key up in the application bundle and uses the key itself as the text when the
	 * lookup yields null.
	 */
	protected String translate(String message) {
		String translated = MessageBundles.getBundle().getString(message);
		if (translated == null)
			return message;
		return translated;
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		if (e.getActionCommand().equals("OK")) {
			
			// The stereotype is read again on OK so that validation and callers see the final
			// combo choice.
			selectedStereotype = (Stereotype) dependKindCombo.getSelectedItem();
			if(!validateSelection()) {
				return;
			}
			TreePath[] selectedPaths = modelTree.getSelectionPaths();
			if (selectedPaths == null || selectedPaths.length == 0) {
				dispose();
				return;
			}

			for (int i = 0; i < selectedPaths.length; i++) {
				Object lastComponent = selectedPaths[i].getLastPathComponent();

				// Each selected node is cast to Element, so the tree is expected to hold only
				// model elements.
				selectedElements.add((Element) lastComponent);
			}

		} else if (e.getActionCommand().equals("comboBoxChanged")) {
			
			// Returns without disposing, so events fired while the combo is populated never close
			// the dialog.
			return;
			
		} else if (e.getActionCommand().equals("dependKindComboChange")) {
			
			// A user change of kind updates the stored stereotype and lets the subclass relabel
			// the expected source.
			selectedStereotype = (Stereotype) dependKindCombo.getSelectedItem();
			refreshSourceLabel();
			
			return;
		} else if (e.getActionCommand().equals("CANCEL")) {
			
			// 何もしない			
		}

		// Reached after a validated OK, after CANCEL and after any other command.
		dispose();
	}

	/**
	 * Shows a message and returns false on an empty selection or at the first node whose error key
	 * is non-empty. A null or empty key means that node is acceptable.
	 */
	private boolean validateSelection() {
		TreePath[] selectedPaths = modelTree.getSelectionPaths();
		if (selectedPaths == null || selectedPaths.length == 0) {
			MessageDialogs.showMessage("app",
					"empty_select.message");
			return false;
		}

		for (TreePath treePath : selectedPaths) {
			
			Object lastComponent = treePath.getLastPathComponent();

			String errorKey = getSelectionErrorKey(getSelectedStereotype(), lastComponent);
			if (!Strings.isNullOrEmpty(errorKey)) {
				MessageDialogs.showMessage("app",
						errorKey);
				return false;
			}
		}

		return true;
	}
	
	protected abstract String getSelectionErrorKey(Stereotype st, Object selected);
	
	protected abstract void refreshSourceLabel();
	
	public Stereotype getSelectedStereotype() {
		return selectedStereotype;
	}

	protected boolean isRequirement(Object selected) {
		return selected instanceof org.eclipse.uml2.uml.Class
				&& RequirementStereotypes.isRequirement((org.eclipse.uml2.uml.Class) selected);
	}

	/**
	 * A test case may be either a Behavior or an Operation carrying the test-case stereotype.
	 */
	protected boolean isTestCase(Object selected) {
		return selected instanceof Behavior && RequirementStereotypes.isTestCase((Behavior) selected)
				|| selected instanceof Operation && RequirementStereotypes.isTestCase((Operation) selected);
	}

	public List<Element> getSelectedElements() {
		return selectedElements;
	}

	
}
