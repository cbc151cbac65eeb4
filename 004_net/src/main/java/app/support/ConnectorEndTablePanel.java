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

import net.dalvavo.emf.edit.provider.swing.FeatureTableContentProvider;
import net.dalvavo.emf.edit.provider.swing.ItemColumnLabelProvider;
import net.dalvavo.emf.edit.provider.swing.TableBuilder;
import net.dalvavo.emf.edit.provider.swing.TableContentProvider;
import net.dalvavo.jomt.jcontrol.OpenNewPropertyViewCommand;
import net.dalvavo.jomt.jview.MouseListenerFactory;
import net.dalvavo.jomt.jview.ViewFacade;
import net.dalvavo.jomt.jview.swing.TableMouseListener;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.UMLPackage;

/**
 * Tab listing a connector's ends by role name in a single-selection table, with an Edit button
 * that opens a new property view for the selected end.
 */
public class ConnectorEndTablePanel extends BaseTablePanel {
	private static final long serialVersionUID = -3115484316249236996L;

	private JTable table;
	private JScrollPane scrollPane;

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void initPanel() {
		super.initPanel();

		// Without a field panel the base initialisation built nothing, so no table or button is
		// added.
		if (fieldPanel == null) return;

		table = createTable();

		// The scroll pane is reused across initialisations; only the table is rebuilt, because
		// onActiveChanged disposes it.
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

		TransactionalEditingDomain editingDomain =
				TransactionUtil.getEditingDomain(element);

		AdapterFactory adapterFactory =
				AdapterFactoryProvider.getAdapterFactory(editingDomain);
		TableContentProvider tableModel =
				createTableModel(editingDomain, adapterFactory);

		table = TableBuilder
				.create(editingDomain)
				.model(tableModel)
				.column(ColumnBuilder.of(getMessage("projectview.table.header.name.label"),
						new ItemColumnLabelProvider(adapterFactory, LabelStyle.NAME)))
						.input(element).build();

		table.setDragEnabled(false);
		table.getTableHeader().setReorderingAllowed(false);
		// Single selection keeps the Edit button acting on exactly one row.
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		MouseListenerFactory mouseListenerFactory = ViewFacade.getInstance().getMouseListenerFactory();

		table.addMouseListener(new TableMouseListener(mouseListenerFactory));

		return table;
	}

	protected TableContentProvider createTableModel(TransactionalEditingDomain editingDomain,
								   AdapterFactory adapterFactory) {

		TableContentProvider tableModel = new FeatureTableContentProvider(editingDomain, adapterFactory);

		// One row per end of the connector, reached through ConnectorSupport.getEnds and shown by
		// its role.
		tableModel.addFeaturePath(
				EditingDomainProvider.newPath()
						.feature(UMLPackage.Literals.CONNECTOR_END__ROLE)
						.via(UMLPackage.Literals.CONNECTOR_END, UMLPackage.Literals.CONNECTOR__END,
								owner -> ConnectorSupport.getEnds((Connector) owner))
						.create());

		return tableModel;
	}

	private ActionListener createEditAction() {
		return new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The row is read once at click time and reused by getTarget; -1 means no
				// selection, so nothing opens.
				final int selectedRow = table.getSelectedRow();
				if (selectedRow >= 0) {
					OpenNewPropertyViewCommand command = new OpenNewPropertyViewCommand() {
						@Override
						protected EObject getTarget() {
							ItemTableModel model = (ItemTableModel) table.getModel();

							return (EObject) model.getItemAt(selectedRow);
						}
					};

					// open new one
					command.execute();
				}
			}
		};
	}

	@Override
	public void onActiveChanged(boolean isActive) {
		super.onActiveChanged(isActive);

		// On deactivation the table is disposed and dropped so the next initPanel builds a fresh
		// one for the current element.
		if (!isActive && table != null) {
			TableBuilder.dispose(table);
			scrollPane.remove(table);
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
