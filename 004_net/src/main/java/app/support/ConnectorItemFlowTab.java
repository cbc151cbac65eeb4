/*
 * Shows the elements reached through the information-flow realizing-connector reference in a
 * three-column table (name, conveyed items, direction), with Add, Edit and Delete buttons below
 * it. initPanel builds the table through createTable and createTableModel, puts it in a reusable
 * scroll pane and lays out the buttons. Every button listener reads the shared table field, so the
 * listeners depend on initPanel having run. Add runs an item-flow creation command owned by the
 * connector from getModel, Edit opens a property view for the selected row, and Delete schedules a
 * delete job for the selected rows. Losing focus disposes the table and clears the field, so the
 * next initPanel must rebuild it.
 */
package app.support;

import com.google.common.collect.Lists;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import net.dalvavo.emf.edit.provider.swing.DefaultFilterTableModel;
import net.dalvavo.emf.edit.provider.swing.TableBuilder;
import net.dalvavo.jomt.jcontrol.OpenNewPropertyViewCommand;
import net.dalvavo.sysml15.sysml.portsandflows.ItemFlow;
import net.dalvavo.sysml15.sysml.ui.control.CreateItemFlowCommand;
import net.dalvavo.uml2.uml.provider.ExtendedFeatures;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.InformationFlow;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.util.UMLUtil;

public class ConnectorItemFlowTab extends BaseTablePanel {

    private static final long serialVersionUID = 3501738886379835975L;

    /**
     * Set by createTable and cleared in focusChanged; the button listeners read it directly, so
     * they expect a table to have been built.
     */
    private JTable table;
    /**
     * Created once and kept when focus is lost; only its viewport view is replaced, so a rebuild
     * reuses the same scroll pane.
     */
    private JScrollPane scrollPane;

    @Override
    protected void initPanel() {
        super.initPanel();

        // If the base setup produced no panel, nothing is built and the table field stays as it
        // was.
        if (panel == null) {
            return;
        }

        table = createTable();

        // On a rebuild after focus loss the existing scroll pane is kept, so only the new table is
        // set as its viewport.
        if (scrollPane == null) {
            scrollPane = new JScrollPane();
        }
        scrollPane.setViewportView(table);

        // GridLayout(1, 0) gives one row with as many equal-width columns as buttons are added,
        // here three.
        JPanel buttonPanel = new JPanel(new GridLayout(1, 0));
        buttonPanel.add(createAddButton());
        buttonPanel.add(createEditButton());
        buttonPanel.add(createDeleteButton());

        add(scrollPane, BorderLayout.CENTER);
        add(buttonPanel, BorderLayout.SOUTH);
    }

    private JButton createAddButton() {
        JButton addButton = new JButton(getMessage("projectview.button.add.label"));
        addButton.addActionListener(createAddListener());
        return addButton;
    }

    private JButton createDeleteButton() {
        JButton deleteButton = new JButton(getMessage("projectview.button.delete.label"));
        deleteButton.addActionListener(createDeleteListener());
        return deleteButton;
    }

    private JButton createEditButton() {
        JButton editButton = new JButton(getMessage("projectview.button.edit.label"));
        editButton.addActionListener(createEditListener());
        return editButton;
    }

    private JTable createTable() {
        // The editing domain is resolved from the shown element, and the same domain backs the
        // model, the adapter factory lookup and the table builder. Each column binds one feature:
        // the name, the conveyed classifiers and the extended direction feature. The method also
        // stores the table in the field as well as returning it.
        TransactionalEditingDomain domain = TransactionUtil.getEditingDomain(element);
        DefaultFilterTableModel tableModel = createTableModel(domain, AdapterFactoryProvider.getAdapterFactory(domain));
        JTable table = TableBuilder
                .create(domain)
                .model(tableModel)
                .column(
                        ColumnBuilder.forFeature(getMessage("projectview.table.header.name.label"),
                                UMLPackage.Literals.NAMED_ELEMENT__NAME))
                .column(
                        ColumnBuilder.forFeature(SysmlMessages.sysml_information_flow_convey_label,
                                UMLPackage.Literals.INFORMATION_FLOW__CONVEYED))
                .column(
                        ColumnBuilder.forFeature(SysmlMessages.sysml_information_flow_direction_label,
                                ExtendedFeatures.INFORMATION_FLOW__DIRECTION))
                .owner(element)
                .build();
        table.setDragEnabled(false);
        table.getTableHeader().setReorderingAllowed(false);
        // Single-interval selection lets Delete act on a contiguous block of rows, while Edit only
        // uses the first selected row.
        table.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        this.table = table;
        return this.table;
    }

    /**
     * Protected so that a subclass can change what the rows contain; the content here is built
     * from the realizingConnector reference of InformationFlow.
     */
    protected DefaultFilterTableModel createTableModel(TransactionalEditingDomain domain, AdapterFactory factory) {
        DefaultFilterTableModel tableModel = new DefaultFilterTableModel(domain, factory);
        tableModel.setContent(EditingDomainProvider.contentBuilder()
                .references(UMLPackage.Literals.INFORMATION_FLOW__REALIZING_CONNECTOR).build());
        return tableModel;
    }

    private ActionListener createAddListener() {
        return new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // A cell editor that is still open is committed first, so its pending value is
                // applied before the new item flow changes the model.
                if (table.isEditing()) {
                    table.getCellEditor().stopCellEditing();
                }

                // The cast requires the model behind this tab to be a Connector; any other type
                // throws ClassCastException when Add is pressed.
                final Connector owner = (Connector) getModel();
                // The anonymous command only overrides getOwner, so the new item flow is created
                // for the captured connector.
                net.dalvavo.golf.control.Command command = new CreateItemFlowCommand() {

                    @Override
                    public Element getOwner() {
                        return owner;
                    }

                };
                command.execute();
            }
        };
    }

    private ActionListener createEditListener() {
        return new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // getSelectedRow returns -1 when nothing is selected, in which case the button
                // does nothing; with several rows selected it returns the first one.
                final int selectedRow = table.getSelectedRow();
                if (selectedRow >= 0) {
                    if (table.isEditing()) {
                        table.getCellEditor().stopCellEditing();
                    }

                    OpenNewPropertyViewCommand editItem = new OpenNewPropertyViewCommand() {

                        @Override
                        protected EObject getTargetElement() {
                            // The row index captured when the button was pressed is used to fetch
                            // the model item, which is cast to EObject for the property view.
                            return (EObject) ((DefaultFilterTableModel) table.getModel()).getItem(selectedRow);
                        }

                        @Override
                        protected String getTitle() {
                            EObject target = getTargetElement();
                            // When the target is an InformationFlow with the ItemFlow stereotype
                            // applied, the title comes from the stereotype application's type
                            // text; otherwise the default title from the base command is used.
                            if (target instanceof InformationFlow) {
                                ItemFlow flow = UMLUtil.getStereotypeApplication((InformationFlow) target,
                                        ItemFlow.class);
                                if (flow != null) {
                                    return TypeTextProvider.getTypeText(flow);
                                }
                            }
                            return super.getTitle();
                        }

                    };
                    editItem.execute();

                }
            }
        };
    }

    private ActionListener createDeleteListener() {
        return new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Nothing happens when no row is selected; otherwise every selected item is passed
                // to one delete command.
                if (table.getSelectedRowCount() > 0) {
                    if (table.isEditing()) {
                        table.getCellEditor().stopCellEditing();
                    }

                    TransactionalEditingDomain domain = TransactionUtil.getEditingDomain(element);
                    Command command = CommandFactory.createDeleteCommand(domain,
                            Lists.newArrayList(DefaultFilterTableModel.getSelectedItems(table)));
                    // The delete command is scheduled as a job on the element's editing domain
                    // rather than executed inside the listener.
                    CommandJob job = new CommandJob(domain, command);
                    job.schedule();
                }
            }
        };
    }

    @Override
    public void focusChanged(boolean active) {
        super.focusChanged(active);
        // Only deactivation is handled here: the table's bindings are disposed, the viewport is
        // emptied and the field is nulled; reactivation does not rebuild the table in this method.
        if (!active) {
            if (table != null) {
                TableBuilder.dispose(table);
                scrollPane.setViewportView(null);
                table = null;
            }
        }
    }

    @Override
    public String getTabName() {
        return SysmlMessages.sysml_connector_itemflow_tab_label;
    }

    /**
     * Returns the component unchanged, so subclasses can override it to wrap components.
     */
    protected Component decorate(Component comp) {
        return comp;
    }
}
