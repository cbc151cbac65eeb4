/*
 * Builds a Swing dialog that imports requirements from a spreadsheet into a chosen UML namespace.
 * The target namespace defaults to the model root when none is given or when the chooser returns
 * something other than a namespace. Pressing Import checks the template, the namespace, its write
 * access and the input path. It then schedules a RequirementTableImportCommand job on the
 * namespace's transactional domain, which disposes the dialog when it finishes. Template choice is
 * switched off here, and the file filter offers several extension groups instead of one.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import app.support.TreeViewerBuilder;
import app.support.ExcelDialog;
import app.support.TreeExtensions;
import app.support.ChooserItemProvider;
import app.support.JobRunner;
import app.support.TypeFilter;
import app.support.ModelTreeModel;
import app.support.MessageBundles;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSeparator;

import net.dalvavo.emf.common.ecore.ReadOnlyUtil;
import net.dalvavo.emf.edit.provider.swing.SwingProviderUtil;
import net.dalvavo.golf.widget.FileFilterSet;
import net.dalvavo.jomt.jview.ModelTree;
import net.dalvavo.jomt.jview.MessageDialogs;
import net.dalvavo.jomt.jview.ElementChooserDialog;
import net.dalvavo.sysml15.sysml.SysMLUtil;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.UMLPackage;

public class ImportRequirementDialog extends ExcelDialog {

    private static final long serialVersionUID = -2452900621006089124L;

    /**
     * Target of the import; set from the constructor or chooser, and cleared only by dispose.
     */
    private Namespace namespace;

    public ImportRequirementDialog(JFrame frame, EditingDomain domain, Namespace namespace) {
        super(frame, domain);
        // A null namespace falls back to the model root, and a null name shows as empty text
        // rather than "null".
        this.namespace = (namespace == null)? SysMLUtil.getModel(getDomain()):namespace;
        targetNameField.setText(Objects.toString(this.namespace.getName(), ""));
    }

    @Override
    protected String dialogTitle() {
        return getMessage("ui.import_requirement_dialog.title.label");
    }

    @Override
    protected JPanel createButtonPanel() {
        JButton bImport = new JButton(getMessage("ui.import_requirement_dialog.import.label"));
        bImport.setActionCommand("Import");
        bImport.addActionListener(this);

        JButton bClose = new JButton(getMessage("projectview.button.close.label"));
        bClose.setActionCommand("Close");
        bClose.addActionListener(this);

        JPanel pButtons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        if (MessageBundles.isMac()) {
            pButtons.add(bClose);
            pButtons.add(bImport);
        } else {
            pButtons.add(bImport);
            pButtons.add(bClose);
        }

        JPanel panel = new JPanel(new BorderLayout());
        panel.add(new JSeparator(), BorderLayout.NORTH);
        panel.add(pButtons, BorderLayout.CENTER);
        return panel;
    }

    @Override
    protected String getTableTitle() {
        return getMessage("ui.import_requirement_dialog.namespace.title.label");
    }

    @Override
    protected String getSelectActionCommand() {
        return "SelectNamespace";
    }

    @Override
    protected boolean isTemplateAllowed() {
        return false;
    }

    @Override
    protected void applyFileFilter(FileFilterSet filter, boolean rebuild) {
        // Descriptions are matched to extension groups by index.
        List<String[]> exs = getExtensionLists();
        List<String> descs = getExtensionDescriptions();

        // A single extension filter is added only when the two lists differ in length. One multi
        // filter is then added for each index, and the first group becomes the default: two groups
        // of size two give two multi filters, with the first selected. The extension list must not
        // be empty, or get(0) throws.
        if (exs.size() != descs.size()) {
            if (!rebuild) {
                filter.addFilter(getExtension(),getFileDescription());
            }
            filter.setDefaultFilter(getExtension(), getFileDescription());
        }
        for (int i = 0; i < exs.size(); i++) {
            filter.addMultiFilter(exs.get(i), descs.get(i));
        }
        filter.setDefaultMultiFilter(exs.get(0), descs.get(0));
    }

    @Override
    public void actionPerformed(ActionEvent te) {
        super.actionPerformed(te);

        if ("SelectNamespace".equals(te.getActionCommand())) {
            chooseNamespace();

        } else if ("Import".equals(te.getActionCommand())) {
            // Rejects a custom template with no path entered, the same check the export dialog
            // makes before its own run.
            if (!defaultTemplateRadio.isSelected()&&templatePathField.getText().equals("")) {
                MessageDialogs.showInfo("app", "ask_to_select_a_template.message");
                return;
            }
            if (namespace == null) {
                MessageDialogs.showInfo("app", "tell_no_requirement_namespace.message");
                return;
            }
            // Stops before any job is scheduled when the target namespace cannot be modified.
            if (ReadOnlyUtil.isReadOnly(namespace)) {
                MessageDialogs.showInfo("app", "read_only_error.message");
                return;
            }

            // The output path field from the base class holds the spreadsheet to read here, and an
            // empty value stops the import.
            String reportPath = outputPathField.getText();
            if (reportPath == null || reportPath.equals("")) {
                MessageDialogs.showInfo("app", "ask_export_name.message");
                return;
            }

            // The domain is resolved from the namespace's own resource, so the import command runs
            // in the domain that owns the target.
            TransactionalEditingDomain domain = TransactionUtil.getEditingDomain(namespace);

            boolean useDefaultTemplate = defaultTemplateRadio.isSelected();
            String templatePath = templatePathField.getText();
            Job job = new RequirementTableImportCommand(domain, reportPath, useDefaultTemplate, templatePath, namespace);
            // The dialog is disposed once the job finishes; listener attachment precedes
            // scheduling so the finish event cannot be missed.
            job.addJobChangeListener(JobRunner.onFinished(e -> {
                dispose();
            }, true));
            job.schedule();
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        namespace = null;
    }

    /**
     * Any selection that is not a Namespace, including none, resets the target to the model root,
     * unlike the export dialog, which keeps its previous choice. The chooser is released after the
     * dialog returns.
     */
    private void chooseNamespace() {
        ModelTree chooser = createNamespaceChooser();
        ModelTreeModel chooserModel = (ModelTreeModel) chooser.getModel();
        String title = getMessage("ui.requirement_namespace_chooser.dialog.title.label");
        ElementChooserDialog dialog = new ElementChooserDialog(getOwnerWindow(), chooser, chooserModel, title);
        dialog.setVisible(true);

        if (dialog.getSelectedElement() instanceof Namespace) {
            namespace = (Namespace) dialog.getSelectedElement();
        } else {
            namespace = SysMLUtil.getModel(getDomain());
        }

        targetNameField.setText(Objects.toString(namespace.getName(), ""));
        SwingProviderUtil.release(chooser);
    }

    @SuppressWarnings("unchecked")
    protected ModelTree createNamespaceChooser() {
        ModelTree chooser = new ModelTree();
        AdapterFactoryEditingDomain domain = (AdapterFactoryEditingDomain) getDomain();
        Model model = SysMLUtil.getModel(domain);

        ChooserItemProvider labelProvider = new ChooserItemProvider(domain.getAdapterFactory());
        labelProvider.setTreeProvider(TreeExtensions.Registry.Holder.Instance.TREE_PROVIDERS.get("net.dalvavo.uml.NamespaceTree"));
        List<EClass> typesBlocked = Arrays.asList(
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
}
