/*
 * Shows a connector's ends as a one-column table of names and lets the user open a separate
 * property view for the selected end. initPanel builds the table from the panel's element and puts
 * it in a reused scroll pane with an edit button beneath. focusChanged tears the table down when
 * the tab loses focus, so a table exists only from an initPanel call until the next deactivation.
 * The edit button's listener reads the table field at click time, not when the button is built.
 */
package app.support;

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
import net.dalvavo.emf.edit.provider.swing.LabelValueProvider;
import net.dalvavo.emf.edit.provider.swing.TableBuilder;
import net.dalvavo.jomt.jcontrol.OpenNewPropertyViewCommand;
import net.dalvavo.jomt.jview.BoundsConfig;
import net.dalvavo.jomt.jview.ViewManager;
import net.dalvavo.jomt.jview.swing.TableMouseListener;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.UMLPackage;

public class ConnectorEndTablePanel extends BaseTablePanel {
	private static final long serialVersionUID = -3115484316249236996L;

	/**
	 * Rebuilt by each initPanel, then disposed and set to null when the tab loses focus.
	 */
	private JTable table;
	/**
	 * Created once and reused across rebuilds; only its viewport content is swapped.
	 */
	private JScrollPane scrollPane;

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void initPanel() {
		super.initPanel();

		// Nothing is built when the superclass did not create the panel.
		if (panel == null) return;

		table = createTable();

		if (scrollPane == null) {
			scrollPane = new JScrollPane();
		}

		scrollPane.setViewportView(table);

		JButton button = createEditButton();

		JPanel southPane = new JPanel(new GridLayout(1, 0));
		southPane.add(button);

		add(scrollPane, BorderLayout.CENTER);
		add(southPane, BorderLayout.SOUTH);
	}

	private JButton createEditButton() {
		JButton editButton = new JButton(getMessage("projectview.button.edit.label"));
		editButton.addActionListener(createEditAction());
		return editButton;
	}

	private JTable createTable() {

		// The editing domain comes from the panel's element, and the adapter factory for that
		// domain supplies the row labels.
		TransactionalEditingDomain editingDomain =
				TransactionUtil.getEditingDomain(element);

		AdapterFactory adapterFactory =
				AdapterFactoryProvider.getAdapterFactory(editingDomain);
		DefaultFilterTableModel tableModel =
				createTableModel(editingDomain, adapterFactory);

		// A single column, headed by the name label, shows each row's name through the adapter
		// factory; the element is passed as the table's owner.
		table = TableBuilder
				.create(editingDomain)
				.model(tableModel)
				.column(ColumnBuilder.forProvider(getMessage("projectview.table.header.name.label"),
						new LabelValueProvider(adapterFactory, LabelStyle.NAME)))
						.owner(element).build();

		table.setDragEnabled(false);
		table.getTableHeader().setReorderingAllowed(false);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		BoundsConfig boundsConfig = ViewManager.getInstance().getBoundsConfig();

		table.addMouseListener(new TableMouseListener(boundsConfig));

		return table;
	}

	/**
	 * Protected so a subclass can supply other content; the model gets the same domain and adapter
	 * factory as the table.
	 */
	protected DefaultFilterTableModel createTableModel(TransactionalEditingDomain editingDomain,
								   AdapterFactory adapterFactory) {

		DefaultFilterTableModel tableModel = new DefaultFilterTableModel(editingDomain, adapterFactory);

		// One row per end of the connector, reached through its ends and shown by its role.
		tableModel.setContent(
				EditingDomainProvider.contentBuilder()
						.feature(UMLPackage.Literals.CONNECTOR_END__ROLE)
						.via(UMLPackage.Literals.CONNECTOR_END, UMLPackage.Literals.CONNECTOR__END,
								owner -> ((Connector) owner).getEnds())
						.build());

		return tableModel;
	}

	/**
	 * Does nothing when no row is selected, because getSelectedRow returns -1; otherwise it opens
	 * a new property view for that row's item.
	 */
	private ActionListener createEditAction() {
		return new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final int selectedRow = table.getSelectedRow();
				if (selectedRow >= 0) {
					OpenNewPropertyViewCommand command = new OpenNewPropertyViewCommand() {
						@Override
						protected EObject getTargetElement() {
							// The row index is fixed at click time, and the item is read from the
							// table's current model when the command asks for its target.
							DefaultFilterTableModel model = (DefaultFilterTableModel) table.getModel();

							return (EObject) model.getItem(selectedRow);
						}
					};

					// open new one
					command.execute();
				}
			}
		};
	}

	/**
	 * On deactivation the table is disposed through TableBuilder, detached from the scroll pane
	 * and dropped, so the next initPanel builds a fresh one.
	 */
	@Override
	public void focusChanged(boolean isActive) {
		super.focusChanged(isActive);

		if (!isActive && table != null) {
			TableBuilder.dispose(table);
			scrollPane.setViewportView(null);
			table = null;
		}
	}

	@Override
	public String getTabName() {
		return SysmlMessages.sysml_port_item_flow_tab_name_label;
	}

	@Override
	protected Component decorate(Component component) {
		// returns the component without decoration
		return component;
	}


}
