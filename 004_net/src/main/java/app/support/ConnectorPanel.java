/*
 * Shows the roles of the connector ends attached to the current element in a one-column name
 * table, with an edit button that opens a new property view for the selected row. initPanel builds
 * the table through createTable and createTableModel, puts it in a scroll pane and adds the button
 * below it. focusChanged tears the table down when the tab loses focus, and the next initPanel
 * builds a fresh table while reusing the same scroll pane. The editing domain and adapter factory
 * are looked up from the element each time the table is built.
 */
package app.support;

import app.sysml.support.BlockStereotypes;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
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

public class ConnectorPanel extends BaseTablePanel {
	private static final long serialVersionUID = 7875818108898444787L;

	private JTable		table;
	private JScrollPane	scrollPane;

	@Override
	protected void initPanel() {
		super.initPanel();

		// When the superclass initialization leaves panel null, no table, scroll pane content or
		// button is built.
		if (panel == null) {
			return;
		}
		
		table = createTable();

		// The scroll pane is kept across focus changes, so it is created once and only its
		// viewport content is replaced.
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
		}
		scrollPane.setViewportView(table);

		JButton editButton = createEditButton();
		JPanel buttonPanel = new JPanel(new GridLayout(1, 0));
		buttonPanel.add(editButton);

		add(scrollPane, BorderLayout.CENTER);
		add(buttonPanel, BorderLayout.SOUTH);
	}

	private JButton createEditButton() {
		JButton button = new JButton(getMessage("projectview.button.edit.label"));
		button.addActionListener(createEditAction());
		return button;
	}

	/**
	 * Resolves the editing domain from element and then the adapter factory for that domain, and
	 * builds a table whose only column shows each row's name label; the result is also stored in
	 * the table field.
	 */
	private JTable createTable() {
		TransactionalEditingDomain editingDomain = TransactionUtil
				.getEditingDomain(element);
		AdapterFactory adapterFactory = AdapterFactoryProvider.getAdapterFactory(editingDomain);
		DefaultFilterTableModel model = createTableModel(editingDomain,
				adapterFactory);
		table = TableBuilder
				.create(editingDomain)
				.model(model)
				.column(ColumnBuilder
						.forProvider(getMessage("projectview.table.header.name.label"),
								new LabelValueProvider(adapterFactory,
										LabelStyle.NAME))).owner(element)
				.build();
		table.setDragEnabled(false);
		table.getTableHeader().setReorderingAllowed(false);
		// Only one contiguous range can be selected, and the edit action uses just the first row
		// of it.
		table.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		BoundsConfig boundsConfig = ViewManager
				.getInstance()
				.getBoundsConfig();
		table.addMouseListener(new TableMouseListener(boundsConfig));
		return table;
	}

	protected DefaultFilterTableModel createTableModel(
			TransactionalEditingDomain editingDomain,
			AdapterFactory adapterFactory) {
		DefaultFilterTableModel model = new DefaultFilterTableModel(
				editingDomain, adapterFactory);
		// Rows are the roles of connector ends, reached through connectors that are not binding
		// connectors.
		model.setContent(
				EditingDomainProvider.contentBuilder()
						.feature(
								UMLPackage.Literals.CONNECTOR_END__ROLE)
						.via(UMLPackage.Literals.CONNECTOR_END,
								UMLPackage.Literals.CONNECTOR__END,
								object -> !BlockStereotypes
										.isBindingConnector((Connector) object))
						.build());
		return model;	
	}

	private ActionListener createEditAction() {
		return event -> {
			final int selectedRow = table.getSelectedRow();
			// getSelectedRow gives -1 when nothing is selected, so pressing the button then does
			// nothing.
			if (selectedRow < 0) {
				return;
			}
			
			// The row index is fixed when the button is pressed, and the anonymous command
			// resolves its target as the model item at that index.
			new OpenNewPropertyViewCommand() {
				@Override
				protected EObject getTargetElement() {
					return (EObject) ((DefaultFilterTableModel) table.getModel())
							.getItem(selectedRow);
				}
			}.execute();
		};
	}
	
	@Override
	public void focusChanged(boolean b) {
		super.focusChanged(b);

		// On focus loss the table is disposed through TableBuilder, removed from the viewport and
		// cleared; it stays null until initPanel builds it again.
		if (!b && table != null) {
			TableBuilder.dispose(table);
			scrollPane.getViewport().remove(table);
			table = null;
		}
	}

	@Override
	protected Component decorate(Component c) {
		// no need to decorate
		return c;
	}

	@Override
	public String getTabName() {
		return SysmlMessages.sysml_port_connector_tab_name_label;
	}
}
