/*
 * Base of the modal Excel import and export dialogs, holding rows for the target, the workbook
 * path and the template choice. The constructor fills the paths and picks a template radio from
 * three preference strings. It then lays out the rows with GridBagLayouter, asking the subclass
 * for the title, target label, select command, custom-template row and button panel. Buttons and
 * radios send named action commands to actionPerformed, which handles close, the template radios
 * and the two browse actions. The constructor calls overridable methods before any subclass
 * constructor has run, so their overrides must not rely on fields that a subclass constructor
 * sets.
 */
package app.support;

import java.awt.BorderLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.eclipse.emf.edit.domain.EditingDomain;

import net.dalvavo.golf.widget.FileFilterSet;
import net.dalvavo.jomt.jview.GridBagLayouter;

/**
 * Base of the Excel import and export dialogs: the target (a table or a namespace, chosen through
 * the subclass's select command), the workbook path, and the template (the plug-in's default one
 * or a custom file). The last paths and template choice are taken from the preferences that the
 * import and export jobs save.
 */
public abstract class ExcelDialog extends JDialog implements ActionListener {

	private static final long serialVersionUID = 1L;

	private final EditingDomain domain;

	/**
	 * Not editable; the target name changes only through code.
	 */
	protected final JTextField targetNameField = new JTextField(20);

	protected final JTextField outputPathField = new JTextField(30);

	protected final JTextField templatePathField = new JTextField(30);

	protected final JRadioButton defaultTemplateRadio = new JRadioButton();

	protected final JRadioButton customTemplateRadio = new JRadioButton();

	protected final JButton templateBrowseButton = new JButton();

	/**
	 * Made on first use and kept, so later browses reuse the same chooser with its filters and
	 * last directory.
	 */
	private JFileChooser outputChooser;

	public ExcelDialog(JFrame frame, EditingDomain domain) {
		super(frame, true);
		this.domain = domain;
		setTitle(dialogTitle());
		targetNameField.setEditable(false);

		defaultTemplateRadio.setText(getMessage("ui.excel_dialog.default_template.label"));
		defaultTemplateRadio.setActionCommand("DefaultTemplate");
		defaultTemplateRadio.addActionListener(this);
		customTemplateRadio.setText(getMessage("ui.excel_dialog.custom_template.label"));
		customTemplateRadio.setActionCommand("CustomTemplate");
		customTemplateRadio.addActionListener(this);
		ButtonGroup templates = new ButtonGroup();
		templates.add(defaultTemplateRadio);
		templates.add(customTemplateRadio);
		templateBrowseButton.setText(getMessage("ui.excel_dialog.browse.label"));
		templateBrowseButton.setActionCommand("BrowseTemplate");
		templateBrowseButton.addActionListener(this);

		PreferenceHolder preferences = PreferenceHolder.instance;
		// Missing preferences leave the path fields empty. A use-default value that is missing or
		// "true" (any case) selects the default template; any other value, such as "false",
		// selects the custom template.
		String useDefault = preferences.getString("requirement.template.use_default");
		String templatePath = preferences.getString("requirement.template.path");
		String reportPath = preferences.getString("requirement.report.path");
		templatePathField.setText(templatePath == null ? "" : templatePath);
		outputPathField.setText(reportPath == null ? "" : reportPath);
		(useDefault == null || Boolean.parseBoolean(useDefault) ? defaultTemplateRadio : customTemplateRadio)
				.setSelected(true);
		// Runs after a radio is selected, so the template field and its browse button start
		// enabled only for a custom template.
		updateTemplateFields();

		JPanel fields = new JPanel();
		fields.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		GridBagLayouter gb = new GridBagLayouter(fields);
		// Target row first, workbook row second; actionPerformed here has no branch for the select
		// command, so the subclass's command must be handled elsewhere.
		addRow(gb, fields, new JLabel(getTableTitle()), targetNameField,
				button(getMessage("ui.excel_dialog.select.label"), getSelectActionCommand()));
		addRow(gb, fields, new JLabel(getMessage("ui.excel_dialog.file.label")), outputPathField,
				button(getMessage("ui.excel_dialog.browse.label"), "BrowseOutput"));
		JLabel templateLabel = new JLabel(getMessage("ui.excel_dialog.template.label"));
		// The template label and the default radio begin the third row; layoutComponents then adds
		// what follows below it.
		gb.addCell(templateLabel, 1, 1.0, true);
		fields.add(templateLabel);
		gb.addCell(defaultTemplateRadio, 2, 1.0, false);
		fields.add(defaultTemplateRadio);
		layoutComponents(gb, fields);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(fields, BorderLayout.CENTER);
		getContentPane().add(createButtonPanel(), BorderLayout.SOUTH);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		pack();
	}

	private JButton button(String label, String command) {
		JButton button = new JButton(label);
		button.setActionCommand(command);
		button.addActionListener(this);
		return button;
	}

	/**
	 * Each component is registered with the layouter and then added to the panel, in the order of
	 * the row.
	 */
	private static void addRow(GridBagLayouter gb, JPanel panel, JLabel label, JTextField field, JButton button) {
		gb.addCell(label, 1, 1.0, true);
		panel.add(label);
		gb.addCell(field, 3, 10.0, false);
		panel.add(field);
		gb.addCell(button, 4, 1.0, false);
		panel.add(button);
	}

	protected abstract String dialogTitle();

	protected abstract JPanel createButtonPanel();

	/** The label of the target row. */
	protected abstract String getTableTitle();

	/** The action command of the button that chooses the target. */
	protected abstract String getSelectActionCommand();

	/**
	 * Whether the dialog writes a workbook from the template (export): the workbook path is then
	 * chosen with a save chooser, else with an open chooser.
	 */
	protected abstract boolean isTemplateAllowed();

	/** Registers the workbook filters; {@code rebuild} when the chooser has had them before. */
	protected abstract void applyFileFilter(FileFilterSet filter, boolean rebuild);

	/** Lays out the custom-template row below the default-template radio. */
	protected void layoutComponents(GridBagLayouter gb, JPanel panel) {
		// An empty label fills the first cell so the custom radio sits under the default radio.
		JLabel emptyLabel = new JLabel();
		gb.addCell(emptyLabel, 1, 1.0, true);
		panel.add(emptyLabel);
		gb.addCell(customTemplateRadio, 2, 1.0, false);
		panel.add(customTemplateRadio);
		gb.addCell(templatePathField, 3, 10.0, false);
		panel.add(templatePathField);
		gb.addCell(templateBrowseButton, 4, 1.0, false);
		panel.add(templateBrowseButton);
	}

	protected String getExtension() {
		return "xlsx";
	}

	protected String getFileDescription() {
		return "Excel (*.xlsx)";
	}

	/** The extension groups of the workbooks that can be read, paired with {@link #getExtensionDescriptions()}. */
	protected List<String[]> getExtensionLists() {
		// Three groups matched by index with the descriptions below; group 0, both formats, is the
		// default filter when browsing for a template.
		return Arrays.asList(new String[] { "xlsx", "xls" }, new String[] { "xlsx" }, new String[] { "xls" });
	}

	protected List<String> getExtensionDescriptions() {
		return Arrays.asList("Excel (*.xlsx, *.xls)", "Excel (*.xlsx)", "Excel 97-2003 (*.xls)");
	}

	/** The text of the key in the host's bundle. */
	protected String getMessage(String key) {
		return MessageBundles.getBundle().getString(key);
	}

	protected EditingDomain getDomain() {
		return domain;
	}

	protected Window getOwnerWindow() {
		return this;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String command = e.getActionCommand();
		// Unknown commands fall through with no effect.
		if ("Close".equals(command)) {
			dispose();
		} else if ("DefaultTemplate".equals(command) || "CustomTemplate".equals(command)) {
			updateTemplateFields();
		} else if ("BrowseOutput".equals(command)) {
			browseOutput();
		} else if ("BrowseTemplate".equals(command)) {
			browseTemplate();
		}
	}

	private void updateTemplateFields() {
		boolean custom = customTemplateRadio.isSelected();
		templatePathField.setEnabled(custom);
		templateBrowseButton.setEnabled(custom);
	}

	private void browseOutput() {
		// False only on the first call, so applyFileFilter learns whether the chooser already has
		// its filters.
		boolean rebuild = outputChooser != null;
		if (!rebuild) {
			outputChooser = new JFileChooser();
		}
		applyFileFilter(new FileFilterSet(outputChooser), rebuild);
		// Starts the chooser at the current path when the field is not empty.
		select(outputChooser, outputPathField);
		boolean save = isTemplateAllowed();
		int answer = save ? outputChooser.showSaveDialog(this) : outputChooser.showOpenDialog(this);
		if (answer == JFileChooser.APPROVE_OPTION) {
			String path = outputChooser.getSelectedFile().getPath();
			// In save mode the extension is added when it is missing, ignoring case: "report"
			// becomes "report.xlsx", while "REPORT.XLSX" is kept as typed; open mode keeps the
			// chosen path unchanged.
			if (save && !path.toLowerCase().endsWith("." + getExtension())) {
				path += "." + getExtension();
			}
			outputPathField.setText(path);
		}
	}

	private void browseTemplate() {
		// A new chooser on each call, so its filters are set only once.
		JFileChooser chooser = new JFileChooser();
		FileFilterSet filters = new FileFilterSet(chooser);
		filters.setDefaultMultiFilter(getExtensionLists().get(0), getExtensionDescriptions().get(0));
		select(chooser, templatePathField);
		if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
			templatePathField.setText(chooser.getSelectedFile().getPath());
		}
	}

	private static void select(JFileChooser chooser, JTextField field) {
		// An empty field leaves the chooser at its own default location.
		if (!field.getText().isEmpty()) {
			chooser.setSelectedFile(new File(field.getText()));
		}
	}
}
