/*
 * Lets the user design an Excel requirement-table template and write it as an .xls workbook. The
 * constructor assembles a path row, a tab with a header colour, a freeze option and a reorderable
 * checklist of header labels, and an OK/Cancel row; every button and colour-menu item reports to
 * actionPerformed, which dispatches on the action command. On OK, exportTemplate gathers the
 * checked labels in table order, backs up any existing file and hands colour, palette indexes,
 * freeze flag and labels to RequirementTableSheetWriter. Callers read getResult and getSavedPath
 * once the dialog closes; createDefaultWorkbook builds the same sheet with defaults and no dialog.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import app.support.ApplicationContext;
import support.ColorPopupHolder;
import app.support.IconRegistry;
import support.MenuFactory;
import app.support.MessageBundles;
import support.ReorderableTable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import net.dalvavo.jomt.jutil.FileDialogFactory;
import net.dalvavo.jomt.jview.BaseDialog;
import net.dalvavo.jomt.jview.CommonTextField;
import net.dalvavo.jomt.jview.MessageDialogs;
import net.dalvavo.jomt.jview.RowLayout;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RequirementTableExportDialog extends BaseDialog implements ActionListener {
	private static final Logger logger = LoggerFactory.getLogger(RequirementTableExportDialog.class);

	private static final long serialVersionUID = -8709828648114453627L;

	public static final int RESULT_OK = 1;
	public static final int RESULT_CANCEL = 2;

	/**
	 * Starts at RESULT_CANCEL and becomes RESULT_OK only when exportTemplate finishes writing, so
	 * closing by Cancel, Escape, a declined confirmation or a failed write all report cancel.
	 */
	private int result = RESULT_CANCEL;

	/**
	 * Initial swatch colour of the header colour button, and the fill colour createDefaultWorkbook
	 * uses.
	 */
	public static final Color DEFAULT_COLOR = new Color(0, 204, 255);

	/**
	 * Two palette indexes handed to the sheet writer next to the RGB fill colour; both start as
	 * SKY_BLUE in createTabbedPane, and the whole array is replaced when a colour is picked from
	 * the list colour menu.
	 */
	short[] fillColorIndexes = new short[2];

	/**
	 * Set at the start of exportTemplate, with .xls appended, before any check or write, so it can
	 * hold a path even when getResult reports cancel; null if no export was attempted.
	 */
	private String savedPath = null;
	private JTextField templatePathField;
	private JButton colorButton;
	private JCheckBox fixupCheckBox;
	private JTable table;
	/**
	 * Menu last opened from the colour button; actionPerformed compares a picked item's popup with
	 * it to decide whether the pick applies to colorButton.
	 */
	private net.dalvavo.golf.widget.DropDownMenu colorMenu;


	/**
	 * createTabbedPane initialises colorButton, fixupCheckBox, table and the palette indexes that
	 * exportTemplate later reads, and pack then sizes the window from the scaled table viewport.
	 */
	public RequirementTableExportDialog(JFrame owner) {
		super(owner, true);
		Container pane = this.getContentPane();
		pane.setLayout(new BorderLayout());

		pane.add(createTemplatePanel(), BorderLayout.NORTH);
		pane.add(createTabbedPane(), BorderLayout.CENTER);
		pane.add(createButtonPanel(), BorderLayout.SOUTH);

		setTitle(translate("ui.new_requirement_template_dialog.title.label"));
		pack();
		setLocationRelativeTo(owner);
	}

	/**
	 * OK and Cancel report through actionPerformed as "Ok" and "Cancel"; when
	 * MessageBundles.isMac() is true, Cancel comes before OK in the right-aligned row.
	 */
	private JPanel createButtonPanel() {
		JPanel p = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton okButton = new JButton(translate("projectview.button.ok.label"));
		okButton.addActionListener(this);
		okButton.setActionCommand("Ok");

		JButton cancelButton = new JButton(translate("projectview.button.cancel.label"));
		cancelButton.addActionListener(this);
		cancelButton.setActionCommand("Cancel");

		if (MessageBundles.isMac()) {
			p.add(cancelButton);
			p.add(okButton);
		} else {
			p.add(okButton);
			p.add(cancelButton);
		}
		return p;
	}

	/**
	 * Label, editable path and Select button on one row; Select runs chooseTemplateFile, which
	 * rewrites the field, while exportTemplate reads the field itself, so a typed path is used as
	 * well.
	 */
	private JPanel createTemplatePanel() {
		RowLayout layout = new RowLayout();
		JPanel panel = new JPanel(layout);

		// File label
		JLabel pathLabel = new JLabel(translate("ui.entity_report.template.name.label"));
		layout.setConstraints(pathLabel, 1, 1.0, false);
		panel.add(pathLabel);

		// A text box of path.
		templatePathField = new CommonTextField();
		templatePathField.setText(defaultTemplatePath());
		layout.setConstraints(templatePathField, 1, 10.0, false);
		panel.add(templatePathField);

		JButton selectButton = new JButton(translate("ui.button.select.label"));
		layout.setConstraints(selectButton, 1, 1.0, true);
		panel.add(selectButton);
		selectButton.addActionListener(this);
		selectButton.setActionCommand("Select");

		return panel;
	}

	/**
	 * Joins the last used directory with a fixed file name, adding File.separator unless the
	 * directory already ends in a backslash; on Windows "C:\work" gives
	 * "C:\work\requirementTable_template.xls".
	 */
	private String defaultTemplatePath() {
		StringBuilder path = new StringBuilder();
		path.append(ApplicationContext.instance.getLastDirectory());
		if (!ApplicationContext.instance.getLastDirectory().endsWith("\\")) {
			path.append(File.separator);
		}
		path.append("requirementTable_template.xls");
		return path.toString();
	}

	/**
	 * Lays out a grid four columns wide whose outer columns are empty padding labels: an optional
	 * sheet-name row, present only when sheetField is non-null and making the grid three rows
	 * instead of two, then the colour row and the freeze checkbox row.
	 */
	private JPanel createColorPanel(final JButton colorButton,
			final CommonTextField sheetField, JCheckBox fixupCheckBox) {
		JLabel colorLabel = new JLabel(translate("ui.entity_report.template.tab.list.header.color.label"));
		JLabel sheetLabel = new JLabel(translate("ui.entity_report.template.tab.list.sheet.name.label"));

		// The caller sets the button's action command before this call, so its clicks arrive in
		// actionPerformed as "SetColorOfList".
		colorButton.addActionListener(this);
		// With its content area unfilled but the button opaque, Swing paints the button's
		// background colour, so it shows the chosen colour as a swatch.
		colorButton.setContentAreaFilled(false);
		colorButton.setOpaque(true);

		JPanel colorPanel= null;

		if(sheetField==null){
			colorPanel = new JPanel(new GridLayout(2, 4));
		}else{
			colorPanel = new JPanel(new GridLayout(3, 4));
		}

		if(sheetField!=null){
			colorPanel.add(new JLabel());
			colorPanel.add(sheetLabel);
			colorPanel.add(sheetField);
			colorPanel.add(new JLabel());
		}

		colorPanel.add(new JLabel());
		colorPanel.add(colorLabel);
		colorPanel.add(colorButton);
		colorPanel.add(new JLabel());

		colorPanel.add(new JLabel());

		colorPanel.add(fixupCheckBox);
		colorPanel.add(new JLabel());
		colorPanel.add(new JLabel());
		colorPanel.setBorder(new TitledBorder(translate("ui.entity_report.template.tab.header.border.label")));
		return colorPanel;
	}

	private JTabbedPane createTabbedPane() {
		colorButton = new JButton();
		colorButton.setActionCommand("SetColorOfList");
		colorButton.setBackground(DEFAULT_COLOR);

		// Both palette indexes default to SKY_BLUE until a colour is picked from the menu.
		fillColorIndexes[0] = IndexedColors.SKY_BLUE.index;
		fillColorIndexes[1] = IndexedColors.SKY_BLUE.index;

		fixupCheckBox = new JCheckBox(
				translate("ui.entity_report.template.tab.list.header.fixup.label"));

		JPanel listColorPanel = createColorPanel(colorButton, null, fixupCheckBox);

		table = new ReorderableTable();

		// The viewport is 450 by 180 times the icon scale, rounded up; a scale of 1.5 gives 675 by
		// 270.
		double ratio = IconRegistry.getScale();
		table.setPreferredScrollableViewportSize(new Dimension(
				(int) Math.ceil(450 * ratio), (int) Math.ceil(180 * ratio)));
		// Single selection because Up and Down move exactly the selected row.
		table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		List<String> headers = requirementTableHeaders();
		// Each row is a checkbox value, initially TRUE so every header is exported, followed by
		// its label, in the default header order.
		Object[][] dataList = new Object[headers.size()][2];
		for (int i = 0; i < headers.size(); i++) {
			dataList[i] = new Object[]{Boolean.TRUE, headers.get(i)};
		}

		JPanel tablePanel = createTablePanel(table, dataList );
		tablePanel.setBorder(new TitledBorder(translate("ui.table.export.requirement_table.tab.border.label")));

		JPanel p = new JPanel(new BorderLayout());
		p.add(listColorPanel, BorderLayout.NORTH);
		p.add(tablePanel, BorderLayout.CENTER);

		JTabbedPane tabbedPane = new JTabbedPane();
		tabbedPane.addTab(translate("ui.table.export.requirement_table.tab.label"), p);
		return tabbedPane;
	}

	private JPanel createTablePanel(JTable table, Object[][] dataList ) {
		String[] headers = new String[] { "", "" };

		// Both column names are empty; the anonymous model makes every cell editable, including
		// the labels.
		table.setModel(new DefaultTableModel(dataList, headers) {
				private static final long serialVersionUID = 3672541336923753846L;
				public boolean isCellEditable(int row, int column) {
					return true;
				}

				// Reporting the first row's value class, Boolean for column 0 and String for
				// column 1, makes JTable render and edit column 0 as a checkbox; with no rows the
				// default class is used.
				public Class getColumnClass(int column) {
					if (!dataVector.isEmpty()) {
						return (dataVector.elementAt(0).elementAt(column).getClass());
					}
					return super.getColumnClass(column);
				}
			});

		JScrollPane scrollPane = new JScrollPane(table);

		JPanel buttonPanel = new JPanel(new GridLayout(1,0));
		JButton up = new JButton(this.translate("projectview.button.up.label"));
		up.addActionListener(this);

		JButton down = new JButton(this.translate("projectview.button.down.label"));
		down.addActionListener(this);

		up.setActionCommand("Up");
		down.setActionCommand("Down");

		buttonPanel.add(up);
		buttonPanel.add(down);

		JPanel panel = new JPanel(new BorderLayout());
		panel.add(scrollPane, BorderLayout.CENTER);
		panel.add(buttonPanel, BorderLayout.SOUTH);

		return panel;
	}

	public void actionPerformed(ActionEvent e) {
		// "SetColorOfList" must be tested before the startsWith("SetColor") branch, since it also
		// starts with "SetColor" and would otherwise be parsed as a colour spec.
		if("SetColorOfList".equals(e.getActionCommand())) {
			colorMenu = showColorMenu(e);
		} else if((e.getActionCommand() != null) && e.getActionCommand().startsWith("SetColor")) {
			// Colour picks arrive with the menu item as source; its parent chain is used below to
			// find and hide the popup.
			JButton item = (JButton) e.getSource();
			JButton b = new JButton();

			// Both indexes stay 0 when the command carries only R,G,B.
			short[] indexes = new short[2];

			String actionCommand = item.getActionCommand();
			// Menu commands carry "...%R,G,B" optionally followed by one or two hex palette
			// indexes, e.g. "%0,204,255,28" gives colour (0,204,255) with indexes[0] = 40 and
			// indexes[1] = 0.
			String colorSpec = actionCommand.substring(actionCommand.indexOf("%") + 1);

			String[] rgb = colorSpec.split(",");
			// R, G and B are parsed as decimal, while the optional palette indexes after them are
			// hex.
			Color newColor = new Color(Integer.valueOf(rgb[0]),
					Integer.valueOf(rgb[1]), Integer.valueOf(rgb[2]));

			if(rgb.length == 4){
				indexes[0] = Short.parseShort(rgb[3],16);
			}else if(rgb.length == 5){
				indexes[0] = Short.parseShort(rgb[3],16);
				indexes[1] = Short.parseShort(rgb[4],16);
			}

			// The item's grandparent is the popup, and it is hidden. colorButton and
			// fillColorIndexes change only when that popup is the list colour menu.
			if(item.getParent().getParent() != null){
				item.getParent().getParent().setVisible(false);
				if(colorMenu!=null && item.getParent().getParent() == ((ColorPopupHolder) colorMenu).getComponent()) {
					b = colorButton;
					fillColorIndexes = indexes;
				}
			}
			// For a pick from the list colour menu b is colorButton, whose background
			// exportTemplate passes to the writer as the fill colour.
			b.setBackground(newColor);
		} else if("Up".equals(e.getActionCommand())) {
			moveRowUp(table);
		} else if("Down".equals(e.getActionCommand())) {
			moveRowDown(table);
		} else if("Select".equals(e.getActionCommand())) {
			chooseTemplateFile();
		} else if("Cancel".equals(e.getActionCommand())) {
			result = RESULT_CANCEL;
			this.dispose();
		} else if("Ok".equals(e.getActionCommand())) {
			// An empty path keeps the dialog open with a message; otherwise the dialog closes
			// after exportTemplate whatever its outcome, and result tells the caller whether the
			// file was written.
			if(templatePathField.getText().equals("")){
				MessageDialogs.showMessage("app", "cannot_save_template.message");
			} else {
				exportTemplate();
				this.dispose();
			}
		}
	}

	/**
	 * Builds the colour drop-down from the factory, registers this dialog so item clicks come back
	 * to actionPerformed, and shows it just below the source button, at a y offset equal to the
	 * button's height. If the factory returns null nothing is shown and colorMenu becomes null, so
	 * later colour picks leave colorButton unchanged.
	 */
	private net.dalvavo.golf.widget.DropDownMenu showColorMenu(ActionEvent e) {
		JButton button = (JButton) e.getSource();
		MenuFactory factory = new MenuFactory();
		net.dalvavo.golf.widget.DropDownMenu colorMenu = factory.createDropDownMenu(
				"managementview.project_button.drop_down_set_color",
				"SetDefaultColor");
		if (colorMenu != null) {
			colorMenu.prepare();
			colorMenu.addMenuActionListener(this);
			colorMenu.show(button, 0, button.getHeight());
		}
		return colorMenu;
	}

	/**
	 * Returns null when the chooser is cancelled or yields no file. Otherwise stores the file's
	 * parent as the last directory, where later choosers and default paths start, appends ".xls"
	 * if missing ("reqs" becomes "reqs.xls") and puts the path in the field.
	 */
	private String chooseTemplateFile() {
		net.dalvavo.golf.widget.FileChooserDialog fileChooser = createFileDialog();
		if (!fileChooser.open()) {
			return null;
		}

		File file = fileChooser.getSelectedFile();
		if (file == null) {
			return null;
		}

		String selected = file.getAbsolutePath();
		ApplicationContext.instance.setLastDirectory(file.getParent());

		if (!selected.endsWith(".xls")) {
			selected += ".xls";
		}
		templatePathField.setText(selected);
		return selected;
	}

	/**
	 * Headers are collected and confirmed before any file is touched, so declining the
	 * empty-selection prompt returns with the old file intact and result still cancel.
	 */
	private void exportTemplate() {
		try {
			savedPath = templatePathField.getText();
			// Same .xls rule as chooseTemplateFile, applied again because the path may have been
			// typed.
			if (!savedPath.endsWith(".xls")) {
				savedPath += ".xls";
			}

			HSSFWorkbook workbook = new HSSFWorkbook();
			List<String> headers = collectSelectedRows(table);
			// An empty selection is still exported if the user confirms, giving a sheet with no
			// header rows and no data fields.
			if (headers.isEmpty()) {
				int selected = MessageDialogs.confirm("app", "no_items_for_template_selected.message");
				if (selected != JOptionPane.OK_OPTION) {
					return;
				}
			}

			File file = new File(savedPath);
			// An existing file is kept as "<path>.bak", e.g. "t.xls" becomes "t.xls.bak"; an older
			// backup is deleted first, so only one backup is kept.
			if (file.exists()) {
				String name = file + ".bak";
				File bak = new File(name);
				if (bak.exists()) {
					bak.delete();
				}
				file.renameTo(bak);
			}
			// The writer builds the whole sheet in the in-memory workbook before any output stream
			// is opened.
			RequirementTableSheetWriter writer = new RequirementTableSheetWriter(workbook, MessageBundles.getTemplateSheetName());
			writer.setFillColor(colorButton.getBackground());
			writer.setFillColorIndexes(fillColorIndexes);
			writer.setFreezeHeader(fixupCheckBox.isSelected());
			writer.setHeaders(headers);
			writer.writeContent();

			logger.info("file: {}", savedPath);
			FileOutputStream fout = new FileOutputStream(savedPath);
			// The finally block closes the stream even when write throws; the exception then
			// reaches the catch blocks below.
			try {
				workbook.write(fout);
			} finally {
				fout.close();
			}
			result = RESULT_OK;
		} catch (FileNotFoundException e) {
			MessageDialogs.showMessage("app", "cannot_write_export_file.message");
		} catch (Exception e) {
			MessageDialogs.showException(e);
		}
	}

	private net.dalvavo.golf.widget.FileChooserDialog createFileDialog() {
		final String lastDir = ApplicationContext.instance.getLastDirectory();

		net.dalvavo.golf.widget.FileChooserDialog fc = FileDialogFactory.getInstance().createFileChooser(lastDir, "Save Dialog");
		fc.addFilter("xls", "Excel of Microsoft Office 1997-2002 ");
		return fc;
	}

	/**
	 * Returns the labels of checked rows in current row order, which is the order the writer lays
	 * them out in. JTable.getValueAt uses view column indexes, so if the columns are swapped in
	 * the view the checkbox sits in column 1; both layouts are accepted.
	 */
	private List<String> collectSelectedRows(JTable table) {
		List<String> values = new ArrayList<String>();
		for (int i = 0; i < table.getRowCount(); i++) {
			Object[] row = readRow(table, i);

			if ((row[0] instanceof Boolean) && (Boolean) row[0]) {
				values.add((String) row[1]);
			} else if ((row[1] instanceof Boolean) && (Boolean) row[1]) {
				values.add((String) row[0]);
			}
		}
		return values;
	}

	/**
	 * Does nothing with no selection (-1) or on the last row; otherwise swaps with the next row
	 * and moves the selection along, so repeated clicks keep moving the same item.
	 */
	private void moveRowDown(JTable table) {
		int row = table.getSelectedRow();
		if(row <0 || row >= table.getRowCount()-1){
			return;
		}
		swapRows(table, row, row + 1);
		table.setRowSelectionInterval(row + 1, row + 1);
	}

	/**
	 * Stops on the first row or with no selection, mirroring moveRowDown.
	 */
	private void moveRowUp(JTable table) {
		int row = table.getSelectedRow();
		if (row <= 0) {
			return;
		}
		swapRows(table, row, row - 1);
		table.setRowSelectionInterval(row - 1, row - 1);
	}

	/**
	 * Both rows are read in full before either is written, so no value is overwritten before it is
	 * copied; the swap goes through setValueAt per view column.
	 */
	private void swapRows(JTable table, int rowA, int rowB) {
		Object[] rowAValues = readRow(table, rowA);
		Object[] rowBValues = readRow(table, rowB);
		for (int col = 0; col < table.getColumnCount(); col++) {
			table.setValueAt(rowAValues[col], rowB, col);
			table.setValueAt(rowBValues[col], rowA, col);
		}
	}

	private Object[] readRow(JTable table, int row) {
		Object[] values = new Object[table.getColumnCount()];
		for (int col = 0; col < table.getColumnCount(); col++) {
			values[col] = table.getValueAt(row, col);
		}
		return values;
	}

	/**
	 * Looks up a label in the application bundle, falling back to the key itself when the lookup
	 * returns null.
	 */
	private static String translate(String key) {
		String value = MessageBundles.getBundle().getString(key);
		if (value == null) {
			value = key;
		}
		return value;
	}

	public String getSavedPath() {
		return savedPath;
	}

	/**
	 * Builds the template workbook without the dialog, using every default: all six headers in
	 * default order, DEFAULT_COLOR with SKY_BLUE indexes, no frozen header. It also adds a
	 * workbook defined name from MessageBundles, which exportTemplate does not.
	 */
	public static HSSFWorkbook createDefaultWorkbook() {
		HSSFWorkbook workbook = new HSSFWorkbook();
		String sheetName = MessageBundles.getTemplateSheetName();
		RequirementTableSheetWriter writer = new RequirementTableSheetWriter(workbook, sheetName);
		writer.setFillColor(DEFAULT_COLOR);
		writer.setFillColorIndexes(new short[]{IndexedColors.SKY_BLUE.index,IndexedColors.SKY_BLUE.index});
		writer.setFreezeHeader(false);
		writer.setHeaders(requirementTableHeaders());
		writer.writeContent();

		org.apache.poi.ss.usermodel.Name name = workbook.createName();
		name.setNameName(MessageBundles.getTemplateDefinedName());
		return workbook;
	}

	/**
	 * The writer recognises headers by comparing them with getMessage of these same keys, so the
	 * system-name and table-name labels become header rows and the other four become data fields.
	 */
	private static List<String> requirementTableHeaders() {
		List<String> headers = new ArrayList<String>();
		headers.add(translate("ui.table.export.requirement_table.header.system_name.label"));
		headers.add(translate("ui.table.export.requirement_table.header.table_name.label"));
		headers.add(translate("ui.table.export.requirement_table.header.no.label"));
		headers.add(translate("ui.table.export.requirement_table.header.id.label"));
		headers.add(translate("ui.table.export.requirement_table.header.name.label"));
		headers.add(translate("ui.table.export.requirement_table.header.text.label"));
		return headers;
	}

	public int getResult() {
		return result;
	}

	/**
	 * Escape cancels the same way the Cancel button does.
	 */
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			result = RESULT_CANCEL;
			this.dispose();
		}
	}

}
