/*
 * Swing view of a SysML requirement table. buildTable describes the rows as a native query whose
 * row source, RequirementQuery, collects requirement-stereotyped classes under the table element's
 * owner, with three columns (id, name, text). createTable binds that description to a JTable and
 * records its columns by key, and arrangeColumns then shows, orders and hides them to match the
 * table element's column definitions, again after every refresh. A toolbar holds import and export
 * Excel buttons, and createTableView switches to a list widget when the widget layout carries
 * indices.
 */
package net.dalvavo.sysml15.sysml.ui.view.swing;

import app.support.CollectionUtil;
import app.support.EditingDomainProvider;
import app.support.ExcelDialog;
import app.support.GridTableBinding;
import app.support.QueryDataSource;
import adapter.StereotypeUtil;
import app.support.StreamUtil;
import app.support.TableOptions;
import app.sysml.support.RequirementStereotypes;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.emf.edit.provider.swing.TableBuilder;
import net.dalvavo.golf.model.ModelEvent;
import net.dalvavo.golf.widget.WidgetLayout;
import net.dalvavo.golf.widget.WidgetBase;
import net.dalvavo.golf.widget.WidgetData;
import net.dalvavo.golf.widget.ListWidget;
import net.dalvavo.golf.widget.WidgetContext;
import net.dalvavo.jomt.jview.swing.BaseTableView;
import net.dalvavo.notation.TableView;
import net.dalvavo.sysml15.sysml.SysMLUtil;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTable;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTableColumn;
import net.dalvavo.sysml15.sysml.requirements.Requirement;
import net.dalvavo.sysml15.sysml.requirements.RequirementsPackage;
import net.dalvavo.sysml15.sysml.ui.Messages;
import net.dalvavo.sysml15.sysml.ui.view.ExportRequirementTableDialog;
import net.dalvavo.sysml15.sysml.ui.view.ImportRequirementDialog;
import net.dalvavo.table.DataQuery;
import net.dalvavo.table.DynamicDataset;
import net.dalvavo.table.ElementSet;
import net.dalvavo.table.FixedDataset;
import net.dalvavo.table.Grid;
import net.dalvavo.table.JoinReference;
import net.dalvavo.table.JoinType;
import net.dalvavo.table.NativeDataQuery;
import net.dalvavo.table.ObjectElement;
import net.dalvavo.table.PropertyCellDescriptor;
import net.dalvavo.table.RowSourceFactory;
import net.dalvavo.table.SortOrder;
import net.dalvavo.table.Table;
import net.dalvavo.table.TableFactory;
import net.dalvavo.table.Tuple;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.common.util.UML2Util;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLPackage;

public class RequirementTableView extends BaseTableView {

    /**
     * the table type name of the requirement table
     */
    public static final String TABLE_TYPE_NAME = "SysMLRequirementTable";

    /**
     * the icon uri of the export excel button
     */
    private static final String CHECKOUT_ICON_URI = "platform:/plugin/net.dalvavo.core.app/net/dalvavo/jomt/resource/images/checkout.gif"; //$NON-NLS-1$

    /**
     * the icon uri of the import excel button
     */
    private static final String CHECKIN_ICON_URI = "platform:/plugin/net.dalvavo.core.app/net/dalvavo/jomt/resource/images/checkin.gif"; //$NON-NLS-1$

    /**
     * the key of the excel export dialog title
     */
    private static final String EXPORT_TITLE_KEY = "ui.export_excel_dialog.title.label"; //$NON-NLS-1$

    /**
     * the key of the excel import dialog title
     */
    private static final String IMPORT_TITLE_KEY = "ui.import_excel_dialog.title.label"; //$NON-NLS-1$

    /**
     * the name of the export excel button
     */
    private static final String EXPORT_BUTTON_NAME = "exportExcelButton"; //$NON-NLS-1$
    /**
     * the name of the import excel button
     */
    private static final String IMPORT_BUTTON_NAME = "importExcelButton"; //$NON-NLS-1$

    /**
     * These keys are matched against SysMLRequirementTableColumn names in arrangeColumns; NAME_KEY
     * also selects the name branch in getColumnValue, while any other name is read as a stereotype
     * property.
     */
    public static final String ID_KEY = "id"; //$NON-NLS-1$
    public static final String NAME_KEY = "name"; //$NON-NLS-1$
    public static final String TEXT_KEY = "text"; //$NON-NLS-1$

    /**
     * INDEX_START is also the sort priority that marks the primary sort column and the tuple
     * position read in createTableView.
     */
    public static final int INDEX_START = 0;
    /**
     * Marks that a column was not found in the current column model.
     */
    public static final int NO_INDEX = -1;
    /**
     * Model positions of the columns as built by buildTable, whose element set lists id, name and
     * text in this order.
     */
    public static final int ID_COLUMN = 0;
    public static final int NAME_COLUMN = 1;
    public static final int TEXT_COLUMN = 2;
    public static final int COLUMN_3 = 3;
    public static final int COLUMN_4 = 4;
    public static final int COLUMN_5 = 5;

    /**
     * Holds the TableColumn objects even after they are removed from the view, so arrangeColumns
     * can add a hidden column back later; filled by createTable.
     */
    private final Map<String, TableColumn> columnsByKey;

    public RequirementTableView() {
        super();

        this.columnsByKey = new HashMap<>();
    }

    @Override
    public void initView(Diagram diagram, WidgetContext widgetContext) {
        super.initView(diagram, widgetContext);
        JTable table = (JTable) getViewer().getComponent();
        // Single selection with cell selection enabled, so exactly one cell is selected at a time.
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.setCellSelectionEnabled(true);
    }

    /**
     * Builds the JTable over the grid using the editing domain of the diagram model, then applies
     * the column arrangement before returning it.
     */
    protected JTable createTable(AdapterFactory adapterFactory, Grid grid) {
        TransactionalEditingDomain domain = TransactionUtil.getEditingDomain(getModel());
        // create binding
        GridTableBinding gridTableBinding = new GridTableBinding(domain);
        gridTableBinding.setAdapterFactory(adapterFactory);
        gridTableBinding.setGrid(grid);

        // create table
        JTable table = TableBuilder.create(domain).adapterFactory(adapterFactory)
                .binding(gridTableBinding)
                .dataSource(new QueryDataSource(domain, tableContext))
                .grid(grid)
                .settings(getTableSettings())
                .sortable(false)
                .build(new TableOptions());

        // save columns
        TableColumnModel columnModel = table.getColumnModel();
        // Captured right after building, while the column model still holds all three columns in
        // build order; after arrangeColumns removes or moves columns, these indexes would no
        // longer match.
        this.columnsByKey.put(ID_KEY, columnModel.getColumn(ID_COLUMN));
        this.columnsByKey.put(NAME_KEY, columnModel.getColumn(NAME_COLUMN));
        this.columnsByKey.put(TEXT_KEY, columnModel.getColumn(TEXT_COLUMN));

        arrangeColumns(table);

        return table;
    }

    /**
     * Describes the table: rows come from a dynamic dataset of queries, columns from a fixed
     * dataset of three editable cells that all read the row produced by the first query.
     */
    protected Table buildTable(TableView view) {
        SysMLRequirementTable reqTable = (SysMLRequirementTable) view;

        // annotation to pass the requirement table to the query
        EAnnotation eAnnotation = EcoreFactory.eINSTANCE.createEAnnotation();
        // RequirementQuery finds the table element through the first reference of the annotation
        // with this source, so the source and the single reference must stay in step with it.
        eAnnotation.setSource(TABLE_TYPE_NAME);
        eAnnotation.getReferences().add(reqTable);

        NativeDataQuery classIsRequirement = TableFactory.eINSTANCE.createNativeDataQuery();
        classIsRequirement.getEAnnotations().add(eAnnotation);
        // Rows of this query are UML classes produced by RequirementQuery rather than by a generic
        // search.
        classIsRequirement.setRowSourceClass(RequirementQuery.class);
        classIsRequirement.setElementType(
                UMLPackage.Literals.CLASS);
        JoinReference requirementFeature;
        {
            requirementFeature = TableFactory.eINSTANCE.createJoinReference();

            applyFeaturePath(requirementFeature,
                    EditingDomainProvider.path()
                            .reference(
                                    RequirementsPackage.Literals.REQUIREMENT__BASE_CLASS)
            .build());

            // Follows base_Class from the class rows as a left outer join, sourced from the class
            // query.
            requirementFeature.setJoinType(JoinType.LEFT_OUTER);
            requirementFeature.setSourceQuery(classIsRequirement);
        }

        DynamicDataset dataset = TableFactory.eINSTANCE.createDynamicDataset();
        dataset.getQueries().addAll(
                Arrays.asList(classIsRequirement, requirementFeature, requirementFeature));

        ObjectElement idElement;
        {
            idElement = TableFactory.eINSTANCE.createObjectElement();
            idElement.setLabel(TableFactory.eINSTANCE.createTextLiteral(Messages.sysml_requirement_table_id_label));

            PropertyCellDescriptor idCellDescriptor = TableFactory.eINSTANCE.createPropertyCellDescriptor();
            // The class query was added first, so this index is 0.
            idCellDescriptor.setQueryIndex(dataset.getQueries().indexOf(classIsRequirement));

            // id and text reach the Requirement through base_Class and read its id and text
            // features; name reads the NamedElement name of the class directly.
            applyFeaturePath(idCellDescriptor,
                    EditingDomainProvider.path()
                            .reference(RequirementsPackage.Literals.REQUIREMENT__BASE_CLASS)
                            .feature(RequirementsPackage.Literals.REQUIREMENT__ID)
                            .build());

            idCellDescriptor.setEditable(true);
            idElement.setCellDescriptor(idCellDescriptor);
        }

        ObjectElement nameElement;
        {
            nameElement = TableFactory.eINSTANCE.createObjectElement();
            nameElement.setLabel(TableFactory.eINSTANCE.createTextLiteral(Messages.sysml_requirement_table_name_label));

            PropertyCellDescriptor nameCellDescriptor = TableFactory.eINSTANCE.createPropertyCellDescriptor();
            nameCellDescriptor.setQueryIndex(dataset.getQueries().indexOf(classIsRequirement));
            applyFeaturePath(nameCellDescriptor, EditingDomainProvider.of(UMLPackage.Literals.NAMED_ELEMENT__NAME));

            nameCellDescriptor.setEditable(true);
            nameElement.setCellDescriptor(nameCellDescriptor);
        }

        ObjectElement textElement;
        {
            textElement = TableFactory.eINSTANCE.createObjectElement();
            textElement.setLabel(TableFactory.eINSTANCE.createTextLiteral(Messages.sysml_requirement_table_text_label));

            PropertyCellDescriptor textCellDescriptor = TableFactory.eINSTANCE.createPropertyCellDescriptor();
            textCellDescriptor.setQueryIndex(dataset.getQueries().indexOf(classIsRequirement));

            applyFeaturePath(textCellDescriptor,
                    EditingDomainProvider.path()
                            .reference(RequirementsPackage.Literals.REQUIREMENT__BASE_CLASS)
                            .feature(RequirementsPackage.Literals.REQUIREMENT__TEXT)
                            .build());

            textCellDescriptor.setEditable(true);
            textElement.setCellDescriptor(textCellDescriptor);
        }

        ElementSet elementSet = TableFactory.eINSTANCE.createElementSet();
        // This order fixes the column model order that ID_COLUMN, NAME_COLUMN and TEXT_COLUMN rely
        // on.
        elementSet.getElements().addAll(Arrays.asList(idElement, nameElement, textElement));

        FixedDataset fixedDataset = TableFactory.eINSTANCE.createFixedDataset();
        fixedDataset.getElementSets().add(elementSet);

        Table table = TableFactory.eINSTANCE.createTable();
        table.getColumns().add(fixedDataset);
        table.getRows().add(dataset);

        return table;
    }

    protected Container createToolBar() {
        // Right-aligned with no gaps; import is added first so it sits to the left of export.
        FlowLayout layout = new FlowLayout(FlowLayout.RIGHT, 0, 0);
        JToolBar toolBar = new JToolBar();
        toolBar.setLayout(layout);
        toolBar.setFloatable(false);
        toolBar.setBorder(null);

        toolBar.add(createImportButton());
        toolBar.add(createExportButton());

        return toolBar;
    }

    protected JButton createImportButton() {
        SysMLRequirementTable table = (SysMLRequirementTable) getModel();
        // The import dialog targets the namespace that owns the table element; the cast requires
        // that owner to be a Namespace.
        return new ImportExcelButton((Namespace) table.getOwner());
    }

    @Override
    public void refresh(ModelEvent event) {
        // After the superclass refresh, the column arrangement is applied again so changed column
        // definitions show up.
        super.refresh(event);

        Component component = getViewer().getComponent();
        if (component instanceof JTable) {
            JTable table = (JTable) component;
            arrangeColumns(table);
        }
    }

    protected JButton createExportButton() {
        // Unlike import, export receives the table element itself.
        return new ExportExcelButton((SysMLRequirementTable) getModel());
    }

    /**
     * Walks the column definitions in model order, filling view slots from the left;
     * currentVisiblePosition is the next slot, and every slot before it is already placed. For
     * example, with view [id, name, text] and definitions [text visible, id hidden, name visible]:
     * text moves 2 to 0 giving [text, id, name], id is skipped, name moves 2 to 1 giving [text,
     * name, id], and the trailing id is removed, leaving [text, name].
     */
    private void arrangeColumns(JTable table) {
        SysMLRequirementTable tableElement = (SysMLRequirementTable) getModel();

        int currentVisiblePosition = INDEX_START;
        TableColumnModel columnModel = table.getColumnModel();

        for (SysMLRequirementTableColumn columnDefinition : tableElement.getColumns()) {
            if (!columnDefinition.isVisible()) {
                continue;
            }

            // Definitions whose name is not id, name or text have no column and are skipped.
            TableColumn column = this.columnsByKey.get(columnDefinition.getName());
            if (column == null) {
                continue;
            }

            int count = columnModel.getColumnCount();
            int previousIndex = NO_INDEX;
            // The search starts at the next slot because slots before it already hold placed
            // columns.
            for (int index = currentVisiblePosition; index < count; index++) {
                if (columnModel.getColumn(index) != column) {
                    continue;
                }
                previousIndex = index;
                break;
            }

            if (previousIndex == NO_INDEX) {
                // The column was hidden earlier; addColumn appends it at index count, from where
                // it is moved into the slot.
                table.addColumn(column);
                table.moveColumn(count, currentVisiblePosition);
                currentVisiblePosition += 1;
            } else {
                if (currentVisiblePosition != previousIndex) {
                    table.moveColumn(previousIndex, currentVisiblePosition);
                }
                currentVisiblePosition += 1;
            }
        }

        // Whatever is left past the last filled slot is hidden, unknown or not listed;
        // removeColumn only drops it from the view, and it stays in columnsByKey. Each removal
        // shrinks the count, so the loop ends when count equals the slot.
        while (table.getColumnCount() > currentVisiblePosition) {
            TableColumn column = columnModel.getColumn(currentVisiblePosition);
            table.removeColumn(column);
        }
    }

    /**
     * Row source named by the native query built in buildTable. Each time the factory is run, it
     * reads the table element from the query annotation, so the current table settings apply to
     * every run.
     */
    public static class RequirementQuery implements RowSourceFactory.RowSource {
        @Override
        public RowSourceFactory createRowSource(DataQuery dataQuery) {
            return bindings -> {
                SysMLRequirementTable requirementTable = (SysMLRequirementTable) dataQuery
                        .getEAnnotation(
                                TABLE_TYPE_NAME)
                        .getReferences().get(0);
                EObject context = requirementTable.getOwner();

                Stream<EObject> eObjectStream;
                // With sub-packages visible, the whole containment tree of the owner is walked
                // with proxies resolved; otherwise only its direct contents.
                if (requirementTable.isSubPackageVisible()) {
                    eObjectStream = StreamUtil.toStream(EcoreUtil.getAllContents(context, true),
                            eObject -> eObject instanceof Namespace == false);
                } else {
                    eObjectStream = context.eContents().stream();
                }

                // When the owner is itself a shown class, it is placed in front of its contents,
                // so it comes first unless a sort reorders it.
                if (requirementTable.isOwnerVisible() && context instanceof org.eclipse.uml2.uml.Class) {
                    eObjectStream = Stream.concat(
                            Stream.of((org.eclipse.uml2.uml.Class) context),
                            eObjectStream);
                }

                // Only classes carrying the Requirement stereotype, as judged by StereotypeUtil,
                // remain.
                Stream<org.eclipse.uml2.uml.Class> requirementStream = eObjectStream
                        .filter(org.eclipse.uml2.uml.Class.class::isInstance)
                        .map(org.eclipse.uml2.uml.Class.class::cast)
                        .filter(clazz -> StereotypeUtil.hasStereotype(clazz,
                                Requirement.class));

                // A maximum depth of 0 or less turns the depth filter off.
                if (requirementTable.getMaximumDepth() > 0) {
                    Model model = SysMLUtil.getModelFromResourceSet(UML2Util.getResourceSet(context));
                    requirementStream = requirementStream
                            .filter(requirement -> isWithinDepth(model, requirementTable.getMaximumDepth(), requirement));
                }

                requirementStream = sortByColumn(requirementStream, requirementTable);

                return requirementStream.iterator();
            };
        }

        /**
         * Only the first column whose sort priority equals INDEX_START decides the order; with no
         * such column the stream keeps its order. Keys are compared with the default-locale
         * Collator, reversed for DESCENDING and ascending for any other order.
         */
        private Stream<org.eclipse.uml2.uml.Class> sortByColumn(Stream<org.eclipse.uml2.uml.Class> dataset,
                SysMLRequirementTable requirementTable) {
            for (SysMLRequirementTableColumn column : requirementTable.getColumns()) {
                if (column.getSortPriority() != INDEX_START) {
                    continue;
                }

                // Set the ordering direction based on user's selected value
                Comparator<Object> orderDirection;
                if (column.getSortOrder() == SortOrder.DESCENDING) {
                    orderDirection = Collator.getInstance().reversed();
                } else {
                    orderDirection = Collator.getInstance();
                }

                String columnName = column.getName();
                dataset = dataset.sorted(Comparator.comparing(clazz -> getColumnValue(clazz, columnName), orderDirection));
                break;
            }
            return dataset;
        }

        /**
         * The name column reads the class name, with null as an empty string. Any other column
         * name is read as a property of the first applied stereotype conforming to the requirement
         * stereotype, so a specialised stereotype also counts; a null value or no such stereotype
         * gives an empty string.
         */
        private String getColumnValue(org.eclipse.uml2.uml.Class clazz,
                String columnName) {
            if (NAME_KEY.equals(columnName)) {
                return Objects.toString(clazz.getName(), "");
            } else {
                Stereotype requirementStereotype = RequirementStereotypes.getRequirementStereotype(clazz);
                List<Stereotype> stereotypes = clazz.getAppliedStereotypes();
                for (Stereotype stereotype : stereotypes) {
                    if (!stereotype.conformsTo(requirementStereotype)) {
                        continue;
                    }
                    return Objects.toString(clazz.getValue(stereotype, columnName), "");
                }
            }
            return "";
        }

        /**
         * Climbs at most depth namespaces from the requirement, checking each against the model
         * before stepping up. With depth 2, a requirement in package P directly under the model
         * passes: P at step 1, the model at step 2. One in P/Q fails, since steps 1 and 2 see Q
         * and P.
         */
        private boolean isWithinDepth(Model model, int depth, org.eclipse.uml2.uml.Class requirement) {
            Namespace namespace = requirement.getNamespace();
            for (int i = 1; i <= depth; i++) {
                if (namespace == model) {
                    return true;
                }
                namespace = namespace.getNamespace();
            }
            return false;
        }
    }

    @Override
    protected WidgetBase createTableView(WidgetData data) {
        WidgetLayout layout = data.getLayout();
        if (layout.getIndices().length <= 0) {
            return super.createTableView(data);
        }

        List<Object> elements = new ArrayList<>(data.size());
        for (Tuple tuple : CollectionUtil.filter(data, Tuple.class)) {
            elements.add(tuple.get(INDEX_START));
        }

        WidgetLayout tableLayout = data.getBaseLayout();

        return new ListWidget(elements, tableLayout, layout);
    }

    public class ExportExcelButton extends ExcelDialogButton {
        private static final long serialVersionUID = 8826970393193343205L;
        private final SysMLRequirementTable table;

        public ExportExcelButton(SysMLRequirementTable table) {
            // Uses the view's menu context as owner, so the dialog centres on that context's
            // frame.
            super(RequirementTableView.this.menuContext, EXPORT_BUTTON_NAME, CHECKOUT_ICON_URI,
                    EXPORT_TITLE_KEY);
            this.table = table;
        }

        @Override
        protected ExcelDialog createDialog(JFrame frame) {
            // The dialog gets the table element and the editing domain it belongs to.
            return new ExportRequirementTableDialog(frame, TransactionUtil.getEditingDomain(table), table);
        }
    }

    public class ImportExcelButton extends ExcelDialogButton {
        private static final long serialVersionUID = 8826970393193343205L;
        private final Namespace namespace;

        public ImportExcelButton(Namespace namespace) {
            super(RequirementTableView.this.menuContext, IMPORT_BUTTON_NAME, CHECKIN_ICON_URI,
                    IMPORT_TITLE_KEY);
            this.namespace = namespace;
        }

        @Override
        protected ExcelDialog createDialog(JFrame frame) {
            // The dialog gets the owning namespace and the editing domain it belongs to.
            return new ImportRequirementDialog(frame, TransactionUtil.getEditingDomain(namespace), namespace);
        }
    }
}
