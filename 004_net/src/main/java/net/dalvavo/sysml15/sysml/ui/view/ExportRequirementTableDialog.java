/*
 * Builds a Swing dialog that exports the requirements shown in one SysML requirement table to an
 * xlsx workbook, using either the built-in template or a user-chosen one. The table comes from the
 * constructor or from a model-tree chooser. Pressing Export validates the template, table and
 * output path and offers to back up an existing file. It then reads each row of a hidden table
 * editor to collect the distinct Requirement targets in order. They are packed into one
 * RequirementTableData and handed to an ExportRequirementTableJob, whose completion disposes the
 * dialog and, if the auto-open preference is on, opens the written file.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import app.support.TreeViewerBuilder;
import app.support.ExcelDialog;
import app.support.TreeExtensions;
import app.support.ChooserItemProvider;
import app.support.JobRunner;
import app.support.TypeFilter;
import app.support.PreferenceHolder;
import app.support.ModelTreeModel;
import app.support.MessageBundles;
import app.support.EditorContexts;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTable;

import net.dalvavo.emf.edit.provider.swing.DefaultFilterTableModel;
import net.dalvavo.emf.edit.provider.swing.SwingProviderUtil;
import net.dalvavo.golf.widget.EditorContext;
import net.dalvavo.golf.widget.FileFilterSet;
import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jomt.jcontrol.OpenURLCommand;
import net.dalvavo.jomt.jutil.FileNameValidator;
import net.dalvavo.jomt.jutil.SaveFileChooser;
import net.dalvavo.jomt.jview.ModelTree;
import net.dalvavo.jomt.jview.GridBagLayouter;
import net.dalvavo.jomt.jview.MessageDialogs;
import net.dalvavo.jomt.jview.ElementChooserDialog;
import net.dalvavo.jomt.jview.TableEditor;
import net.dalvavo.project.Project;
import net.dalvavo.project.ProjectResolver;
import net.dalvavo.sysml15.sysml.SysMLUtil;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTable;
import net.dalvavo.sysml15.sysml.requirements.Requirement;
import net.dalvavo.sysml15.sysml.ui.Messages;
import net.dalvavo.table.Element;
import net.dalvavo.table.Tuple;
import net.dalvavo.ui.provider.ITableEditorFactory;

import org.eclipse.core.runtime.Adapters;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.UMLPackage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExportRequirementTableDialog extends ExcelDialog {

    private static final long serialVersionUID = 5162947940733297732L;

    /**
     * Table whose rows are exported; null until passed in or picked with the chooser, and cleared
     * again by dispose, so Export refuses to run while it is null.
     */
    private SysMLRequirementTable requirementTable;

    /**
     * Output path captured when Export is pressed and read again by openExportedDocument after the
     * job finishes; if dispose has already cleared it, openExportedDocument falls back to the
     * default report name in the user's home directory.
     */
    private String exportPath;

    private static final Logger logger = LoggerFactory.getLogger(ExportRequirementTableDialog.class);

    public ExportRequirementTableDialog(JFrame frame, EditingDomain domain) {
        this(frame, domain, null);
    }

    /**
     * A null table leaves the target name field as the base class set it, and the user must pick a
     * table through the select action before Export can succeed.
     */
    public ExportRequirementTableDialog(JFrame frame, EditingDomain domain, SysMLRequirementTable requirementTable) {
        super(frame, domain);
        this.requirementTable = requirementTable;
        if (requirementTable != null) {
            targetNameField.setText(requirementTable.getName());
        }
    }

    @Override
    protected String dialogTitle() {
        return getMessage("ui.export_requirement_dialog.title.label");
    }

    @Override
    protected JPanel createButtonPanel() {
        // The checkbox starts from the stored preference and writes every toggle straight back to
        // it in actionPerformed, so the setting persists across dialogs and is the value
        // openExportedDocument reads later.
        JCheckBox cbAutoOpen = new JCheckBox(getMessage("ui.export_requirement_dialog.auto_open.label"));
        cbAutoOpen.setActionCommand("AutoOpenDocument");
        cbAutoOpen.setSelected(PreferenceHolder.instance
                .getBoolean("ui.export_requirement_table_report.open_document_after_export"));
        cbAutoOpen.addActionListener(this);

        JButton bExport = new JButton(getMessage("ui.export_requirement_dialog.export.label"));
        bExport.setActionCommand("Export");
        bExport.addActionListener(this);

        JButton bClose = new JButton(getMessage("projectview.button.close.label"));
        bClose.setActionCommand("Close");
        bClose.addActionListener(this);

        JPanel pButtons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        // Both orders keep the checkbox first; on Mac the Close button comes before Export,
        // elsewhere Export comes before Close.
        if (MessageBundles.isMac()) {
            pButtons.add(cbAutoOpen);
            pButtons.add(bClose);
            pButtons.add(bExport);
        } else {
            pButtons.add(cbAutoOpen);
            pButtons.add(bExport);
            pButtons.add(bClose);
        }

        JPanel panel = new JPanel(new BorderLayout());
        panel.add(new JSeparator(), BorderLayout.NORTH);
        panel.add(pButtons, BorderLayout.CENTER);
        return panel;
    }

    @Override
    protected String getTableTitle() {
        return getMessage("ui.export_requirement_dialog.table.title.label");
    }

    @Override
    protected String getSelectActionCommand() {
        return "SelectTable";
    }

    @Override
    protected boolean isTemplateAllowed() {
        return true;
    }

    @Override
    protected void applyFileFilter(FileFilterSet filter, boolean rebuild) {
        // On a rebuild the xlsx filter is taken to be present already, so it is only made the
        // default again instead of being added a second time.
        if (!rebuild) {
            filter.addFilter(getExtension(),getFileDescription());
        }
        filter.setDefaultFilter(getExtension(), getFileDescription());
    }

    @Override
    protected String getExtension() {
        return "xlsx";
    }

    @Override
    protected String getFileDescription() {
        return "Excel of Microsoft Office 2007-";
    }

    @Override
    public void actionPerformed(ActionEvent te) {
        // The base class handles its own commands first; the branches below react only to the
        // commands this class assigns to its buttons and its select action.
        super.actionPerformed(te);
        if ("AutoOpenDocument".equals(te.getActionCommand())) {
            JCheckBox cb = (JCheckBox) te.getSource();
            PreferenceHolder.instance
                    .setBoolean("ui.export_requirement_table_report.open_document_after_export", cb.isSelected());

        } else if ("SaveTemplate".equals(te.getActionCommand())) {
            saveTemplate();

        } else if ("SelectTable".equals(te.getActionCommand())) {
            chooseTable();

        } else if ("Export".equals(te.getActionCommand())) {
            // A custom template was chosen but no template path was entered, so there is nothing
            // to export with.
            if (!defaultTemplateRadio.isSelected()&&templatePathField.getText().equals("")) {
                MessageDialogs.showInfo("app", "ask_to_select_a_template.message");
                return;
            }
            if (requirementTable == null) {
                MessageDialogs.showInfo("app", "tell_no_requirement_table_to_export.message");
                return;
            }

            // Requirements are collected before the path checks, so a hidden editor is built and
            // removed even when a later check stops the export.
            List<ExportRequirementTableJob.ExportingRequirement> requirements = collectRequirements(requirementTable);

            exportPath = outputPathField.getText();
            if (exportPath == null || exportPath.equals("")) {
                MessageDialogs.showInfo("app", "ask_export_name.message");
                return;
            }
            // The trimmed output path is compared with the template path so the output cannot be
            // written over the template it is read from.
            if (customTemplateRadio.isSelected() && exportPath.trim().equals(templatePathField.getText())) {
                MessageDialogs.showInfo("app", "tell_same_template_and_target.message");
                return;
            }
            File exportFile = new File(exportPath);
            if (!FileNameValidator.isValidFileName(exportFile.getName())) {
                MessageDialogs.showError("app", "tell_save_fail_illegal_file_name.message");
                return;
            }
            if (!FileNameValidator.isValidPath(exportFile.getAbsolutePath())) {
                MessageDialogs.showError("app", "tell_save_fail_illegal_path_name.message");
                return;
            }
            // For an existing file, read-only stops the export. Yes renames the file to
            // "<name>.bak", deleting an older backup first, e.g. report.xlsx becomes
            // report.xlsx.bak. No and Cancel return, and any other return value carries on without
            // a backup.
            if (exportFile.exists()) {
                if (!exportFile.canWrite()) {
                    MessageDialogs.showInfo("app", "read_only.message");
                    return;
                }
                int selectedButton = MessageDialogs.askYesNoCancel("app", "ask_overwrite_file.message");
                if (selectedButton == JOptionPane.YES_OPTION) {
                    String backupName = exportFile + ".bak";
                    File backup = new File(backupName);
                    if (backup.exists()) {
                        backup.delete();
                    }
                    exportFile.renameTo(backup);
                } else if (selectedButton == JOptionPane.CANCEL_OPTION || selectedButton == JOptionPane.NO_OPTION) {
                    return;
                }
            }

            // Falls back to "no_title" when the table's resource set has no project or the project
            // name is blank.
            String projectTitle = getProjectName(requirementTable);
            // templatePath is passed either way.
            boolean useDefaultTemplate = defaultTemplateRadio.isSelected();
            String templatePath = templatePathField.getText();

            // The job takes a list of tables, but this dialog always sends exactly one entry for
            // the chosen table.
            List<ExportRequirementTableJob.RequirementTableData> requirementTableDataList = new ArrayList<>();
            requirementTableDataList.add(new ExportRequirementTableJob.RequirementTableData(projectTitle,  requirementTable.getName(),  requirements));

            // The domain is resolved from the table's own resource rather than from the dialog's
            // domain, so the job runs against the domain that owns the table.
            TransactionalEditingDomain domain = TransactionUtil.getEditingDomain(requirementTable);

            Job job = new ExportRequirementTableJob(domain,
                    exportPath, useDefaultTemplate, templatePath, requirementTableDataList);

            // Runs openExportedDocument once the job completes; the preference check happens
            // inside that method.
            JobRunner.whenFinished(job, true).thenRun(() -> {
                openExportedDocument();
            });
            job.addJobChangeListener(JobRunner.onFinished(e -> {
                dispose();
            }, true));
            // Scheduling comes after both listeners are attached, so neither callback can miss the
            // job's finish event.
            job.schedule();
        }
    }

    /**
     * Drops the table and path references so the closed dialog does not keep model objects alive.
     */
    @Override
    public void dispose() {
        super.dispose();
        requirementTable = null;
        exportPath = null;
    }

    private String getProjectName(SysMLRequirementTable table) {
        Project prj= ProjectResolver.getProject(table.eResource().getResourceSet());

        if (prj == null) {
            return "no_title";
        }
        String name = prj.getName();

        if (name == null || name.isEmpty()) {
            return "no_title";
        }
        return name;
    }

    /**
     * Any selection that is not a SysMLRequirementTable, including none at all, keeps the previous
     * table and name text. The chooser is released after the dialog returns, whatever was picked.
     */
    private void chooseTable() {
        ModelTree chooser = createTableChooser();
        ModelTreeModel chooserModel = (ModelTreeModel) chooser.getModel();
        String title = getMessage("ui.export_requirement_dialog.package_chooser.dialog.title.label");
        ElementChooserDialog dialog = new ElementChooserDialog(getOwnerWindow(), chooser, chooserModel, title);
        dialog.setVisible(true);
        if (dialog.getSelectedElement() instanceof SysMLRequirementTable) {
            requirementTable =  (SysMLRequirementTable) dialog.getSelectedElement();
            targetNameField.setText(requirementTable.getName());
        }
        SwingProviderUtil.release(chooser);
    }

    @SuppressWarnings("unchecked")
    private ModelTree createTableChooser() {
        ModelTree chooser = new ModelTree();
        AdapterFactoryEditingDomain domain = (AdapterFactoryEditingDomain) getDomain();
        Model model = SysMLUtil.getModel(domain);
        ChooserItemProvider labelProvider = new ChooserItemProvider(domain.getAdapterFactory());
        labelProvider.setTreeProvider(TreeExtensions.Registry.Holder.Instance.TREE_PROVIDERS.get("net.dalvavo.StructureTree"));
        List<EClass> typesBlocked = Arrays.asList(JmodelPackage.Literals.HIDDEN_ELEMENT,
                UMLPackage.Literals.PROFILE_APPLICATION,
                UMLPackage.Literals.ACTOR,
                UMLPackage.Literals.ENUMERATION,
                UMLPackage.Literals.DATA_TYPE,
                UMLPackage.Literals.INTERFACE,
                UMLPackage.Literals.PRIMITIVE_TYPE,
                UMLPackage.Literals.USE_CASE);
        labelProvider.addContentDecorator(TypeFilter.of(UMLPackage.Literals.NAMESPACE, typesBlocked).createContentDecorator());
        TreeViewerBuilder.create(domain)
            .withItemProvider(labelProvider)
            .withInput(model)
            .withRootVisible(false)
            .buildInto(chooser);
        return chooser;
    }

    /**
     * Walks every row of a hidden editor's table model and each element of that row's tuple,
     * keeping targets that are Requirements. Repeats are skipped by a list lookup, so the order is
     * that of first appearance, row by row: rows (R1, R2) and (R2, R3) give R1, R2, R3. The editor
     * is removed once all rows are read.
     */
    private List<ExportRequirementTableJob.ExportingRequirement> collectRequirements(SysMLRequirementTable requirementTable) {

        List<ExportRequirementTableJob.ExportingRequirement> exportingRequirements = new ArrayList<>();
        List<EObject> traversed = new ArrayList<>();

        TableEditor editor = createTableEditor(requirementTable);
        DefaultFilterTableModel tableModel = getTableModel(editor);
        for (int row = 0; row < tableModel.getRowCount(); row++) {
            Tuple tuple = (Tuple) tableModel.getItem(row);
            for (Element element: tuple.getElements()) {
                EObject target = element.getTarget();
                if (!(target instanceof Requirement)) {
                    continue;
                }

                if (traversed.contains(target)) {
                    continue;
                }
                Requirement requirement = (Requirement) target;
                ExportRequirementTableJob.ExportingRequirement exportingRequirement = toExportingRequirement(requirement);
                traversed.add(target);
                exportingRequirements.add(exportingRequirement);
            }
        }
        editor.remove();
        return exportingRequirements;
    }

    /**
     * Copies id, base-class name and text only when each is non-null, so a missing value leaves
     * that field of the ExportingRequirement at its default.
     */
    private ExportRequirementTableJob.ExportingRequirement toExportingRequirement(Requirement requirement) {
        ExportRequirementTableJob.ExportingRequirement exportingRequirement = new ExportRequirementTableJob.ExportingRequirement();
        if (requirement.getId() != null) {
            exportingRequirement.setId(requirement.getId());
        }
        if (requirement.getBaseClass().getName() != null) {
            exportingRequirement.setName(requirement.getBaseClass().getName());
        }
        if (requirement.getText() != null) {
            exportingRequirement.setText(requirement.getText());
        }

        return exportingRequirement;
    }

    /**
     * Relies on the editor's view component being a JTable whose model is a
     * DefaultFilterTableModel; any other type fails the cast.
     */
    private DefaultFilterTableModel getTableModel(TableEditor editor) {
        JTable component = (JTable) editor.getEditorView().getComponent();
        return (DefaultFilterTableModel) component.getModel();
    }

    /**
     * The editor comes from the table's ITableEditorFactory adapter with a default context and is
     * kept invisible, because it is only used to read the table's rows.
     */
    private TableEditor createTableEditor(SysMLRequirementTable table) {
        EditorContext config = EditorContexts.DEFAULT.createContext();
        TableEditor editor = ((ITableEditorFactory) Adapters.adapt(table, ITableEditorFactory.class))
                .createEditor(table, config);
        editor.setVisible(false);
        return editor;
    }

    /**
     * Works out the target path before checking the auto-open preference, so nothing is opened
     * when the preference is off. A path that cannot be turned into a URL shows an info message
     * instead of throwing.
     */
    private void openExportedDocument() {
        String result = exportPath;
        if (result == null || result.equals("")) {
            result = System.getProperty("user.home") + File.separator + MessageBundles.getDefaultReportFileName();
        }
        if (!PreferenceHolder.instance
                .getBoolean("ui.export_requirement_table_report.open_document_after_export")) {
            return;
        }
        OpenURLCommand open = new OpenURLCommand();
        try {
            open.setURL(new File(result).toURI().toURL());
            open.execute();
        } catch (MalformedURLException e) {
            MessageDialogs.showInfo("app", "tell_open_fail.message");
        }
    }

    /**
     * Lays out one row of an empty spacer label, the custom-template radio, the template path
     * field and its browse button, then the save-template button. The path field gets weight 10.0
     * against 1.0 for the others, so it takes most of the extra width.
     */
    @Override
    protected void layoutComponents(GridBagLayouter gb, JPanel panel) {
        JLabel emptyLabel = new JLabel();
        gb.addCell(emptyLabel, 1, 1.0, false);
        panel.add(emptyLabel);

        gb.addCell(customTemplateRadio, 2, 1.0, false);
        panel.add(customTemplateRadio);

        gb.addCell(templatePathField, 3, 10.0, false);
        panel.add(templatePathField);

        gb.addCell(templateBrowseButton, 4, 1.0, false);
        panel.add(templateBrowseButton);

        addSaveTemplateButton(gb, panel);
    }

    private void addSaveTemplateButton(GridBagLayouter gb, JPanel panel) {
        JButton bSaveTemplate = new JButton(getMessage("ui.button.save_new_template.label"));
        bSaveTemplate.setActionCommand("SaveTemplate");
        bSaveTemplate.addActionListener(this);
        bSaveTemplate.setEnabled(true);
        gb.addCell(bSaveTemplate, 4, 1.0, true);
        panel.add(bSaveTemplate);
    }

    /**
     * Copies the bundled template resource to the chosen file. On success it switches the dialog
     * to that custom template and enables its field and browse button. Files.copy is called
     * without options, so an existing target raises an IOException: the failure message is shown
     * and the callback returns false.
     */
    private void saveTemplate() {
        String ext = getExtension();
        String description = getFileDescription();
        SaveFileChooser dialog = new SaveFileChooser(this, ext, description, null, true);
        dialog.choose((File chosenFile) -> {
            URL templateUrl = getClass().getResource(Messages.requirement_table_report_template_name);
            try (InputStream in = templateUrl.openStream()) {
                Path out = Paths.get(chosenFile.getPath());
                Files.copy(in, out);
                customTemplateRadio.setSelected(true);
                templatePathField.setText(out.toString());
                templatePathField.setEnabled(true);
                templateBrowseButton.setEnabled(true);
            } catch (IOException e) {
                logger.error("exception has occurred.", e);
                MessageDialogs.showMessage("",Messages.fail_create_template_file);
                return false;
            }
            MessageDialogs.showMessage("",Messages.complete_create_template_file);
            return true;
        });
    }
}
