/*
 * Lists a block's ports in a one-column table with an edit button that opens a property view for
 * the selected port. initPanel builds the table and button, and losing focus disposes the table
 * until the next initPanel.
 */
package app.support;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.CellEditor;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import net.dalvavo.emf.edit.provider.swing.DefaultFilterTableModel;
import net.dalvavo.emf.edit.provider.swing.LabelValueProvider;
import net.dalvavo.emf.edit.provider.swing.TableBuilder;
import net.dalvavo.jomt.jcontrol.OpenNewPropertyViewCommand;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.UMLPackage;

/**
 * "port" tab for block
 */
public class PortTab extends BaseTablePanel {
	
	private static final long serialVersionUID = -4170055525896270221L;
	/**
	 * Set to null when focus is lost; initPanel creates a fresh one.
	 */
	private JTable table;
	/**
	 * Created once and reused across rebuilds, so each new table goes into the same scroll pane.
	 */
	private JScrollPane scrollPane;

	@Override
	protected void initPanel() {
		super.initPanel();
		// The table is only built when the base class created panel. Otherwise the tab stays
		// empty.
		if (panel == null) {
			return;
		}
		table = createTable();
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
		JButton editButton = new JButton(getMessage("projectview.button.edit.label"));
		editButton.addActionListener(createEditListener());
		return editButton;
	}

	private JTable createTable() {
		TransactionalEditingDomain domain 
			= TransactionUtil.getEditingDomain(element);
		AdapterFactory adapterFactory = AdapterFactoryProvider.getAdapterFactory(domain);
		DefaultFilterTableModel tableModel = createEditingModel(domain, adapterFactory);

		table = TableBuilder.create(domain)
			.model(tableModel)
			.column(ColumnBuilder.forProvider(getMessage("projectview.table.header.name.label"), 
					new LabelValueProvider(adapterFactory, LabelStyle.DEFAULT)))
			.owner(element)
			.build();
		table.setDragEnabled(false);
		table.getTableHeader().setReorderingAllowed(false);
		// Several adjacent rows may be selected, but the edit listener acts only on
		// getSelectedRow, the first selected row.
		table.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);

		return table;
	}

	/**
	 * Rows are owned attributes that are Port instances, so other properties of the block are
	 * filtered out.
	 */
	protected DefaultFilterTableModel createEditingModel(TransactionalEditingDomain domain,
			AdapterFactory adapterFactory) {
		DefaultFilterTableModel model = new DefaultFilterTableModel(domain, adapterFactory);

		model.setContent(EditingDomainProvider.contentBuilder()
						.child(null, UMLPackage.Literals.STRUCTURED_CLASSIFIER__OWNED_ATTRIBUTE,
								v -> ((EClassifier)UMLPackage.Literals.PORT).isInstance(v))
								.build());
		return model;
	}

	private ActionListener createEditListener() {
		return e -> {
			// A value of -1 means nothing is selected, and the click is then ignored.
			int selectedRow = table.getSelectedRow();
			if (selectedRow < 0) {
				return;
			}
			
			// Ends an edit that is still open in a cell before another view is opened.
			if (table.isEditing()) {
				CellEditor ce = table.getCellEditor();
				ce.stopCellEditing();
			}
			
			OpenNewPropertyViewCommand cmd = new OpenNewPropertyViewCommand() {
	
				protected EObject getTargetElement() {
					// The target is read from the table model at the row index captured when the
					// button was clicked.
					DefaultFilterTableModel model = (DefaultFilterTableModel) table.getModel();
					EObject target = (EObject) model.getItem(selectedRow);

					return target;
				}

			};
			
			cmd.execute();
		};
	}
	
	/**
	 * Disposes the table and empties the viewport on losing focus. The scroll pane is kept for the
	 * next initPanel.
	 */
	@Override
	public void focusChanged(boolean hasFocus) {
		super.focusChanged(hasFocus);

		if (!hasFocus && table != null) {
			TableBuilder.dispose(table);
			scrollPane.setViewportView(null);
			table = null;
		}
	}
	
	public String getTabName() {
		return SysmlMessages.sysml_block_port_tab_name_label;
	}
	
	/**
	 * Returns the component unchanged.
	 */
	protected Component decorate(Component c) {
		return c;
	}
	
}
