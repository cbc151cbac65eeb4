/*
 * Modal dialog that edits how a requirement table is shown: owner and sub-package visibility,
 * maximum hierarchy depth, one primary sort, and the visibility of the id, name and text columns.
 * When built with a table, the controls start from its current settings; otherwise they start from
 * fixed defaults. On OK it checks that at least one column stays visible. It then turns the
 * control states into a compound of EMF set commands on the table and schedules them as a job in
 * the table's transactional editing domain. Cancel only hides the dialog. The control fields are
 * filled during construction and read later by the accessors at the end.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import app.support.CommandJob;
import app.support.MessageBundles;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import net.dalvavo.jomt.jview.BaseDialog;
import net.dalvavo.jomt.jview.RadioButtonGroup;
import net.dalvavo.jomt.jview.MessageDialogs;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTable;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTableColumn;
import net.dalvavo.table.SortOrder;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;

public class RequirementTableDialog extends BaseDialog implements ActionListener {
	private static final long serialVersionUID = -1681387959332164894L;
	private final static String OK_COMMAND = "OK";
	private final static String CANCEL_COMMAND = "CANCEL";
	/**
	 * These values double as combo box indexes. The six sort items are added in exactly this
	 * order, so changing either order breaks getSortColumnName, getSortOrder, getSortKey and
	 * computeSortIndex.
	 */
	public final static int SORT_ID_ASC = 0;
	public final static int SORT_ID_DESC = 1;
	public final static int SORT_NAME_ASC = 2;
	public final static int SORT_NAME_DESC = 3;
	public final static int SORT_TEXT_ASC = 4;
	public final static int SORT_TEXT_DESC = 5;
	private int sortIndex;
	// 表示
	private JCheckBox parentVisibleCheckBox = null;
	private JCheckBox subpackageVisibleCheckBox = null;
	// 階層範囲
	private JRadioButton allHierarchyRadio = null;
	private JRadioButton hierarchyRangeRadio = null;
	private JSpinner hierarchySpinner = null;
	// ソート
	private JComboBox<String> sortComboBox = null;
	// 表示項目
	private JCheckBox idCheckBox = null;
	private JCheckBox nameCheckBox = null;
	private JCheckBox textCheckBox = null;

	private JButton okButton = null;
	private JButton cancelButton = null;
	
	private final SysMLRequirementTable requirementTable;
	/**
	 * True when a table was passed in. It decides whether each control is seeded from the table or
	 * from defaults.
	 */
	private final boolean editing;
	
	private final JFrame ownerFrame;
	
	public RequirementTableDialog(final JFrame ownerFrame) {
		this(ownerFrame, null);
	}
	
	/**
	 * initialize must run after these assignments, because building the controls reads
	 * requirementTable and editing.
	 */
	public RequirementTableDialog(final JFrame ownerFrame,final SysMLRequirementTable requirementTable) {
		super(ownerFrame, true);
		this.requirementTable = requirementTable;
		this.ownerFrame = ownerFrame;
		this.editing = requirementTable != null;
		
		initialize();
	}
	
	private void initialize() {
		final JPanel panel = createMainPanel();
		final JPanel buttonPanel = createButtonPanel();

		final Container contentPane = getContentPane();
		setTitle(getLabel("ui.requirement_table_dialog.title.label"));
		contentPane.setLayout(new BorderLayout());
		contentPane.add(panel, BorderLayout.CENTER);
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
		
		pack();
		// show dialog for owner frame
		setLocationRelativeTo(ownerFrame);
	}

	private JPanel createMainPanel() {
		JPanel mainPanel = new JPanel(new BorderLayout());
		// The blank label on the west side indents the settings from the dialog's left edge.
		mainPanel.add(new JLabel("  "), BorderLayout.WEST);
		mainPanel.add(createSettingsPanel(), BorderLayout.CENTER);
		return mainPanel;
	}

	private Component createSettingsPanel() {
		JPanel settingsPanel = new JPanel(new BorderLayout());
		settingsPanel.add(createDisplayModelPanel(), BorderLayout.NORTH);
		settingsPanel.add(createHierarchyPanel(), BorderLayout.CENTER);
		settingsPanel.add(createItemsPanel(), BorderLayout.SOUTH);
		return settingsPanel;
	}

	private Component createDisplayModelPanel() {
		JPanel displayModelPanel = new JPanel(new GridLayout(3, 1));
		
		JLabel displayModelLabel = new JLabel(getLabel("ui.requirement_table_dialog.display_model.label") + " :");
		parentVisibleCheckBox = new JCheckBox(getLabel("ui.requirement_table_dialog.parent_visibility.label"));
		parentVisibleCheckBox.addActionListener(this);
		// A new table shows owner and sub-package requirements by default.
		if(editing){
			parentVisibleCheckBox.setSelected(requirementTable.isOwnerVisible());
		}else {
			parentVisibleCheckBox.setSelected(true);
		}

		subpackageVisibleCheckBox = new JCheckBox(getLabel("ui.requirement_table_dialog.subpackage_requirement_visibility.label"));
		subpackageVisibleCheckBox.addActionListener(this);
		if(editing){
			subpackageVisibleCheckBox.setSelected(requirementTable.isSubPackageVisible());
		}else {
			subpackageVisibleCheckBox.setSelected(true);
		}
		
		displayModelPanel.add(displayModelLabel);
		displayModelPanel.add(parentVisibleCheckBox);
		displayModelPanel.add(subpackageVisibleCheckBox);
		
		return displayModelPanel;
	}


	private String getLabel(String key) {
		final String label = MessageBundles.getBundle().getString(key);
		if (label == null) {
			return key;
		}
		return label;
	}

	private Component createHierarchyPanel() {
		JPanel hierarchyPanel = new JPanel(new GridLayout(6, 1));
		// 階層範囲
		JLabel hierarchyLabel = new JLabel(getLabel("ui.requirement_table_dialog.hierarchy.label") + " :");
		RadioButtonGroup buttonGroup = new RadioButtonGroup();
		allHierarchyRadio = new JRadioButton(getLabel("ui.requirement_table_dialog.all_hierarchy.label"));
		hierarchyRangeRadio = new JRadioButton(getLabel("ui.requirement_table_dialog.hierarchy_range.label"));
		
		// A stored depth below 1 means all levels. The spinner still needs a value of at least 1,
		// so it shows 2 for new tables and for all-level tables. For example, a stored depth of 0
		// selects the all radio and shows 2, while a depth of 3 selects the range radio and shows
		// 3.
		int hier = 2;
		if(editing){
			hier = requirementTable.getMaximumDepth();
			allHierarchyRadio.setSelected(hier < 1);
			hierarchyRangeRadio.setSelected(hier > 0);
			if(hier < 1) {
				hier = 2;
			}
		}else{
			allHierarchyRadio.setSelected(true);
			hierarchyRangeRadio.setSelected(false);
		}
		buttonGroup.addButton(allHierarchyRadio);
		buttonGroup.addButton(hierarchyRangeRadio);

		// Minimum 1, no maximum, step 1. Any change of value also selects the range radio through
		// HierarchySpinnerListener.
		SpinnerModel spinnerModel = new SpinnerNumberModel(Integer.valueOf(hier), Integer.valueOf(1), null, Integer.valueOf(1));
		spinnerModel.addChangeListener(new HierarchySpinnerListener());
		hierarchySpinner = new JSpinner(spinnerModel);
		// Width is fixed at about eight wide characters, so the spinner does not size itself to
		// its content.
		final int width = getColumnWidth(hierarchySpinner, 8);
		final int height = hierarchySpinner.getPreferredSize().height;
		hierarchySpinner.setPreferredSize(new Dimension(width, height));
		// In a default spinner editor, the first child is its formatted text field.
		// HierarchyFocusListener casts the event source back to JFormattedTextField.
		final Component spinnerTextField = hierarchySpinner.getEditor().getComponent(0);
		spinnerTextField.addFocusListener(new HierarchyFocusListener());
		
		JComponent hierarchySpinnerPanel = new JPanel();
		hierarchySpinnerPanel.add(hierarchySpinner);
		hierarchySpinnerPanel.add(new JLabel(getLabel("ui.requirement_table_dialog.hierarchy_comment.label")));
		hierarchyPanel.add(hierarchyLabel);
		hierarchyPanel.add(allHierarchyRadio);
		hierarchyPanel.add(hierarchyRangeRadio);
		hierarchyPanel.add(hierarchySpinnerPanel);
		
		// ソート
		JLabel sortLabel = new JLabel(getLabel("ui.requirement_table_dialog.sort.label") + " :");
		// With two components in a one-row grid, the grid gives two equal cells. The empty label
		// fills the second one, so the combo box takes only part of the row.
		JPanel sortPanel = new JPanel(new GridLayout(1, 3));
		sortComboBox = new JComboBox<String>();
		sortComboBox.addItem(getLabel("ui.requirement_table_dialog.sort.id_asc.label"));
		sortComboBox.addItem(getLabel("ui.requirement_table_dialog.sort.id_desc.label"));
		sortComboBox.addItem(getLabel("ui.requirement_table_dialog.sort.name_asc.label"));
		sortComboBox.addItem(getLabel("ui.requirement_table_dialog.sort.name_desc.label"));
		sortComboBox.addItem(getLabel("ui.requirement_table_dialog.sort.text_asc.label"));
		sortComboBox.addItem(getLabel("ui.requirement_table_dialog.sort.text_desc.label"));
		// When editing, the index is derived from the table's columns; otherwise it is ID
		// ascending.
		sortComboBox.setSelectedIndex(editing ? computeSortIndex(requirementTable) : SORT_ID_ASC);
		
		sortPanel.add(sortComboBox);
		sortPanel.add(new JLabel()); // 空
		hierarchyPanel.add(sortLabel);
		hierarchyPanel.add(sortPanel);
		
		return hierarchyPanel;
	}
	
	/**
	 * Maps the stored columns back to a combo index. A column counts as sorted when its priority
	 * is not -1, and columns are checked in the order id, name, text; the first sorted one
	 * decides. For example, id at -1 and name at 0 descending gives SORT_NAME_DESC. If the
	 * deciding column's order is neither ascending nor descending, later columns are not checked
	 * and SORT_ID_ASC is returned. The same result comes when no column is sorted.
	 */
	private int computeSortIndex(final SysMLRequirementTable requirementTable){
		final  SysMLRequirementTableColumn idColumn = requirementTable.getColumn("id");
		final  SysMLRequirementTableColumn nameColumn = requirementTable.getColumn("name");
		final  SysMLRequirementTableColumn textColumn = requirementTable.getColumn("text");
		
		if (idColumn !=  null && idColumn.getSortPriority() != -1) {
			final SortOrder sortOrder = idColumn.getSortOrder();
			if (sortOrder ==  SortOrder.ASCENDING) {
				return SORT_ID_ASC;
			}else if (sortOrder == SortOrder.DESCENDING) {
				return SORT_ID_DESC;
			}			
		}else if (nameColumn !=  null && nameColumn.getSortPriority() != -1) {
			final SortOrder sortOrder = nameColumn.getSortOrder();
			if (sortOrder ==  SortOrder.ASCENDING) {
				return SORT_NAME_ASC;
			}else if (sortOrder == SortOrder.DESCENDING) {
				return SORT_NAME_DESC;
			}			
		}else if (textColumn !=  null && textColumn.getSortPriority() != -1) {
			final SortOrder sortOrder = textColumn.getSortOrder();
			if (sortOrder ==  SortOrder.ASCENDING) {
				return SORT_TEXT_ASC;
			}else if (sortOrder == SortOrder.DESCENDING) {
				return SORT_TEXT_DESC;
			}			
		}
		return SORT_ID_ASC;
	}

	/**
	 * Pixel width of the given number of "m" glyphs in the component's font. For example, 8
	 * columns at 9 px per "m" gives 72. A negative count is rejected, and zero gives 0.
	 */
	private int getColumnWidth(JComponent component, int columns) {
		if (component == null) {
			throw new IllegalArgumentException("component is null.");
		}		
		if (columns < 0) {
			throw new IllegalArgumentException("input more than 0.");
		}		
		FontMetrics fm = component.getFontMetrics(component.getFont());
		int componentWidth = columns * fm.stringWidth("m");			
		return componentWidth;
	}
	
	private class HierarchyFocusListener implements FocusListener {

		public void focusGained(FocusEvent e) {
		}

		/**
		 * When the typed text is not a valid value, shows a warning and puts focus back in the
		 * field. A valid edit passes silently.
		 */
		public void focusLost(FocusEvent e) {
			final JFormattedTextField textField = (JFormattedTextField) e.getSource();
			if (!textField.isEditValid()) {
				MessageDialogs.showMessage("app", "input_valid_number_to_hierarchy.message");
				textField.requestFocus();
			}
			
		}		
	}
	
	class HierarchySpinnerListener implements ChangeListener {

		@Override
		public void stateChanged(ChangeEvent e) {
			// Editing the depth implies a limited range, so every value change selects the range
			// radio.
			hierarchyRangeRadio.setSelected(true);
		}
		
	}

	private Component createItemsPanel() {
		JPanel itemsPanel = new JPanel(new GridLayout(4, 1));
		JLabel displayItemLabel = new JLabel(getLabel("ui.requirement_table_dialog.display_itmes.label") + " :");
		idCheckBox = new JCheckBox(getLabel("ui.requirement_table_dialog.id.label"));
		idCheckBox.addActionListener(this);
		nameCheckBox = new JCheckBox(getLabel("ui.requirement_table_dialog.name.label"));
		nameCheckBox.addActionListener(this);
		textCheckBox = new JCheckBox(getLabel("ui.requirement_table_dialog.text.label"));
		textCheckBox.addActionListener(this);
		
		// When editing, each box mirrors the stored visibility of its column. For a new table, all
		// three are checked.
		if (editing) {
			final EList<SysMLRequirementTableColumn> columns = requirementTable.getColumns();
			idCheckBox.setSelected(isColumnVisible(columns, "id"));
			nameCheckBox.setSelected(isColumnVisible(columns, "name"));
			textCheckBox.setSelected(isColumnVisible(columns, "text"));

		} else {
			idCheckBox.setSelected(true);
			nameCheckBox.setSelected(true);
			textCheckBox.setSelected(true);
		}
		itemsPanel.add(displayItemLabel);
		itemsPanel.add(idCheckBox);
		itemsPanel.add(nameCheckBox);
		itemsPanel.add(textCheckBox);
		
		return itemsPanel;
	}
	
	/**
	 * Returns the visibility of the first column whose name matches. With no match it returns
	 * true, so an absent column counts as visible.
	 */
	private boolean isColumnVisible(final EList<SysMLRequirementTableColumn> columns, final String columnName) {
		for (SysMLRequirementTableColumn column: columns) {
			if (column.getName().equals(columnName)) {
				return column.isVisible();
			}
		}
		return true;
	}

	private JPanel createButtonPanel() {
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		okButton = new JButton(getLabel("ui.requirement_table_dialog.ok.label"));
		okButton.addActionListener(this);
		okButton.setActionCommand(OK_COMMAND);
		
		cancelButton = new JButton(getLabel("ui.requirement_table_dialog.cancel.label"));
		cancelButton.addActionListener(this);
		cancelButton.setActionCommand(CANCEL_COMMAND);
		
		// MessageBundles.isCancelButtonFirst decides whether Cancel is placed before OK.
		if (MessageBundles.isCancelButtonFirst()) {
			buttonPanel.add(cancelButton);
			buttonPanel.add(okButton);
		} else {
			buttonPanel.add(okButton);
			buttonPanel.add(cancelButton);
		}
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(new JSeparator(), BorderLayout.NORTH);
		panel.add(buttonPanel, BorderLayout.SOUTH);
		return panel;
	}

	/**
	 * The check boxes also send events here with their own commands. Only the OK and CANCEL
	 * commands set on the buttons lead to any action.
	 */
	public void actionPerformed(ActionEvent e) {
		final String command = e.getActionCommand();
		if (OK_COMMAND.equals(command)) {
			// A table with every column hidden is refused: a message is shown and the dialog stays
			// open with nothing changed.
			if (!hasAnyColumnVisible()) {
				MessageDialogs.showMessage("app", "select_display_items.message");
				return;
			}
			// The commands run in the table's own transactional editing domain through a scheduled
			// job, so the change happens asynchronously. The dialog is hidden right away, without
			// waiting for the job.
			final TransactionalEditingDomain editingDomain = TransactionUtil.getEditingDomain(requirementTable);
			Job job = new CommandJob (editingDomain, buildCommand(editingDomain));
			job.schedule();
			setVisible(false);
		} else if (CANCEL_COMMAND.equals(command)) {
			setVisible(false);
		}
		
	}
	
	/**
	 * Collects four set commands on the table: owner visibility, sub-package visibility, maximum
	 * depth and the column list. As one compound command they execute and undo together.
	 */
	private CompoundCommand buildCommand(final EditingDomain editingDomain) {
		// 0 stores all levels, matching the below-1 rule used when the dialog reads the depth
		// back.
		final int hierarchy = isAllHierarchy() ? 0 : getHierarchyValue();
		final int sortIndex = sortComboBox.getSelectedIndex();
		
		final CompoundCommand compoundCommand = new CompoundCommand();
		compoundCommand.append(SetCommand.create(editingDomain, requirementTable, SysMLNotationPackage.Literals.SYS_ML_REQUIREMENT_TABLE__OWNER_VISIBLE, isParentVisible()));
		compoundCommand.append(SetCommand.create(editingDomain, requirementTable, SysMLNotationPackage.Literals.SYS_ML_REQUIREMENT_TABLE__SUB_PACKAGE_VISIBLE, isSubpackageVisible()));
		compoundCommand.append(SetCommand.create(editingDomain, requirementTable, SysMLNotationPackage.Literals.SYS_ML_REQUIREMENT_TABLE__MAXIMUM_DEPTH, hierarchy));
		compoundCommand.append(SetCommand.create(editingDomain, requirementTable, SysMLNotationPackage.Literals.SYS_ML_REQUIREMENT_TABLE__COLUMNS, reorderColumns(sortIndex)));
		
		return compoundCommand;
	}
	
	/**
	 * Builds a new list of fresh copies of the id, name and text columns, always in that order
	 * whatever the sort. The chosen column becomes the only sorted one, and each copy's visibility
	 * comes from its check box. Columns with other names are not carried into the result. The
	 * table's own column objects are never modified, so the change reaches the model only through
	 * the set command.
	 */
	private EList<SysMLRequirementTableColumn> reorderColumns(final int sortIndex) {
		final EList<SysMLRequirementTableColumn> columns = requirementTable.getColumns();
		final SysMLRequirementTableColumn idColumn = findOrCreateColumn(columns, "id");
		final SysMLRequirementTableColumn nameColumn = findOrCreateColumn(columns, "name");
		final SysMLRequirementTableColumn textColumn = findOrCreateColumn(columns, "text");
		
		final String sortColumnName = getSortColumnName(sortIndex);
		final SortOrder sortOrder = getSortOrder(sortIndex);
		
		if (sortColumnName.equals("id")) {
			applyPrimarySort(sortOrder, idColumn, nameColumn, textColumn);
		} else if (sortColumnName.equals("name")) {
			applyPrimarySort(sortOrder, nameColumn, idColumn, textColumn);
		} else if (sortColumnName.equals("text")) {
			applyPrimarySort(sortOrder, textColumn, idColumn, nameColumn);
		}
		
		idColumn.setVisible(isIdVisible());
		nameColumn.setVisible(isNameVisible());
		textColumn.setVisible(isTextVisible());
		
		final EList<SysMLRequirementTableColumn> result = new BasicEList<SysMLRequirementTableColumn>();
		result.add(idColumn);
		result.add(nameColumn);
		result.add(textColumn);
		
		return result;
	}
	
	/**
	 * Always returns a new column with the given name. If a stored column of that name exists, its
	 * sort order, sort priority and visibility are copied in; otherwise they stay at the factory
	 * defaults. Only the first match is used.
	 */
	private SysMLRequirementTableColumn findOrCreateColumn(final EList<SysMLRequirementTableColumn> columns, final String name) {
		SysMLRequirementTableColumn found = null;
		for (final SysMLRequirementTableColumn column: columns) {
			if (column.getName().equals(name)) {
				found = column;
				break;
			}
		}
		final SysMLRequirementTableColumn column = SysMLNotationFactory.eINSTANCE.createSysMLRequirementTableColumn();
		column.setName(name);
		if (found != null) {
			column.setName(found.getName());
			column.setSortOrder(found.getSortOrder());
			column.setSortPriority(found.getSortPriority());
			column.setVisible(found.isVisible());
		}
		return column;
	}

	/**
	 * Makes column1 the single sort key: it gets priority 0 and the given order, and the other two
	 * get -1, which computeSortIndex reads as unsorted. For SORT_NAME_DESC, name gets priority 0
	 * and DESCENDING while id and text get -1. The other two keep their existing sort order
	 * values.
	 */
	private void applyPrimarySort(
			final SortOrder sortOrder,
			final SysMLRequirementTableColumn column1,
			final SysMLRequirementTableColumn column2,
			final SysMLRequirementTableColumn column3) {
		column1.setSortPriority(0);
		if (column2.getSortPriority() != -1) {
			column2.setSortPriority(-1);
		}
		if (column3.getSortPriority() != -1) {
			column3.setSortPriority(-1);
		}
		column1.setSortOrder(sortOrder);
	}

	/**
	 * Both directions of a column map to the same name; an unknown index falls back to id.
	 */
	private String getSortColumnName(final int sortIndex) {
		switch(sortIndex) {
		case SORT_ID_ASC:
		case SORT_ID_DESC:
			return "id";
		case SORT_NAME_ASC:
		case SORT_NAME_DESC:
			return "name";
		case SORT_TEXT_ASC:
		case SORT_TEXT_DESC:
			return "text";
		default:
			return "id";
		}
	}

	/**
	 * Even indexes are ascending and odd ones descending; an unknown index defaults to ascending.
	 */
	private SortOrder getSortOrder(final int sortIndex) {
		switch(sortIndex) {
		case SORT_ID_ASC:
		case SORT_NAME_ASC:
		case SORT_TEXT_ASC:
			return SortOrder.ASCENDING;
		case SORT_ID_DESC:
		case SORT_NAME_DESC:
		case SORT_TEXT_DESC:
			return SortOrder.DESCENDING;
		default:
			return SortOrder.ASCENDING;
		}
	}
	
	private boolean hasAnyColumnVisible() {
		if (!isIdVisible() && !isNameVisible() && !isTextVisible()) {
			return false;
		}
		return true;
	}

	public int getSortIndex() {
		return sortIndex;
	}
	
	/**
	 * Uses the same index mapping as the combo box, returning lower-case keys. An index outside 0
	 * to 5, such as -1 when nothing is selected, gives id_asc.
	 */
	public String getSortKey() {
		final int index = sortComboBox.getSelectedIndex();
		if (index == SORT_ID_ASC)
			return "id_asc";
		if (index == SORT_ID_DESC)
			return "id_desc";
		if (index == SORT_NAME_ASC)
			return "name_asc";
		if (index == SORT_NAME_DESC)
			return "name_desc";
		if (index == SORT_TEXT_ASC)
			return "text_asc";
		if (index == SORT_TEXT_DESC)
			return "text_desc";
		return "id_asc";
	}
	
	public boolean isParentVisible() {
		return parentVisibleCheckBox.isSelected();
	}
	
	public boolean isSubpackageVisible() {
		return subpackageVisibleCheckBox.isSelected();
	}
	
	public boolean isAllHierarchy() {
		return allHierarchyRadio.isSelected();
	}
	
	public boolean isHierarchyRange() {
		return hierarchyRangeRadio.isSelected();
	}
	
	/**
	 * The model was built from Integer values with a minimum of 1, so the result is an Integer of
	 * at least 1.
	 */
	public int getHierarchyValue() {
		return (Integer) hierarchySpinner.getModel().getValue();
	}
	
	public boolean isIdVisible() {
		return idCheckBox.isSelected();
	}
	
	public boolean isNameVisible() {
		return nameCheckBox.isSelected();
	}
	
	public boolean isTextVisible() {
		return textCheckBox.isSelected();
	}
}
