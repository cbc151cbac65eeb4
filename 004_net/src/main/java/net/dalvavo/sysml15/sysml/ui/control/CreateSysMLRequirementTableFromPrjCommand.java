/*
 * Creates a SysML requirement table under a package or a requirement class. createDiagram adds the
 * table to the parent through the editing domain and gives it three visible columns. id sorts
 * ascending with priority 0, and name and text are unsorted. Inherited initialization is replaced
 * with nothing. The default namespace is the SysML model root of the session model.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplicationContext;
import app.support.CommandRunner;
import app.support.NamespaceChecker;
import adapter.StereotypeUtil;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.control.ControlCommand;
import net.dalvavo.golf.model.ModelException;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jcontrol.CreateUMLDiagramFromPrjCommand;
import net.dalvavo.jomt.jcontrol.OpenTableEditorCommand;
import net.dalvavo.sysml15.sysml.SysMLUtil;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTable;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTableColumn;
import net.dalvavo.sysml15.sysml.requirements.Requirement;
import net.dalvavo.table.SortOrder;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.uml2.uml.Namespace;

public class CreateSysMLRequirementTableFromPrjCommand extends
        CreateUMLDiagramFromPrjCommand {

    @Override
    protected boolean canCreateFrom(Object obj) {
        if (obj instanceof 
                org.eclipse.uml2.uml.Class) {
            return StereotypeUtil.hasStereotype((org.eclipse.uml2.uml.Class) obj, Requirement.class);
        }
        if (obj instanceof org.eclipse.uml2.uml.Package) {
            return true;
        }
        return false;
    }

    protected Diagram createDiagram(ProjectModel model,
            EObject parentElement) {
        EditingDomain domain = model.getDomain();
        SysMLRequirementTable diagram = SysMLNotationFactory.eINSTANCE
                .createSysMLRequirementTable();
        // The null feature leaves the choice of containing feature to the editing domain. Columns
        // are added after the table has been attached to the parent.
        Command command = AddCommand.create(domain, parentElement, null, diagram);
        CommandRunner.run(command);

        EList columns = diagram.getColumns();
        // Column order is id, name, text. Only id carries a sort order, with priority 0.
        columns.add(createColumn(diagram, "id", SortOrder.ASCENDING, 0));

        columns.add(createColumn(diagram, "name"));
        columns.add(createColumn(diagram, "text"));
        return diagram;
    }

    private SysMLRequirementTableColumn createColumn(
            SysMLRequirementTable diagram, String text) {
        // Unsorted columns get a null order and sort priority -1.
        return createColumn(diagram, text, null, -1);
    }

    private SysMLRequirementTableColumn createColumn(
            SysMLRequirementTable diagram, String text, SortOrder order,
            int sortPriority) {
        SysMLRequirementTableColumn column = SysMLNotationFactory.eINSTANCE
                .createSysMLRequirementTableColumn();
        column.setName(text);
        column.setSortOrder(order);
        column.setSortPriority(sortPriority);
        // Every column created here starts visible.
        column.setVisible(true);
        return column;
    }

    @Override
    protected void initialize() throws ModelException {
        // A requirement table has nothing to initialize.
    }

    protected ControlCommand openTableEditor(Diagram diagram) {
        // Only builds the command for the given diagram and does not run it.
        ControlCommand command = new OpenTableEditorCommand();
        ((OpenTableEditorCommand) command).setModel(diagram);
        return command;
    }

    protected boolean canCreateIn(Namespace namespace) {
        // Namespace eligibility is left entirely to NamespaceChecker, with no block or requirement
        // test.
        return NamespaceChecker.isAllowed(namespace);
    }

    protected boolean isValidDiagram(EObject element) {
        // Accepts only diagrams for which SysMLUtil.isSysMLObject holds.
        return element instanceof Diagram && SysMLUtil.isSysMLObject(element);
    }

    protected Namespace getDefaultNamespace() {
        // Uses the model of the current session.
        return getNamespaceFor(ApplicationContext.instance.getSession().model);
    }

    protected Namespace getNamespaceFor(ProjectModel model) {
        // Resolves the SysML model root from the project's editing domain.
        return SysMLUtil.getModel(model.getDomain());
    }
}
