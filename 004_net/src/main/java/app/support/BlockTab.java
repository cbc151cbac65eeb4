/*
 * Property tab for a block with three rows: the owning namespace, the name and the abstract flag.
 * Each row holds an editor built for the matching UML feature, and the layout is finished after
 * the last row.
 */
package app.support;

import org.eclipse.uml2.uml.UMLPackage;

public class BlockTab extends AbstractSysmlTab {
    private static final long serialVersionUID = 508536441830035265L;

    @Override
    protected void addFieldRows() {
        // Namespace
        EditorComponent namespaceEditor = createEditor(UMLPackage.Literals.NAMED_ELEMENT__NAMESPACE);
        addRow(panel, constraints, SysmlMessages.sysml_base_tab_namespace_label, namespaceEditor.getComponent());
        // Name
        EditorComponent nameEditor = createEditor(UMLPackage.Literals.NAMED_ELEMENT__NAME);
        addRow(panel, constraints, SysmlMessages.sysml_base_tab_name_label, nameEditor.getComponent());
        // Abstract
        EditorComponent abstractEditor = createEditor(UMLPackage.Literals.CLASSIFIER__IS_ABSTRACT);
        addRow(panel, constraints, SysmlMessages.sysml_block_base_tab_abstract_label, abstractEditor.getComponent());
        // Runs after all three addRow calls, so every row exists before the layout is completed.
        finishLayout();
    }

    @Override
    public String getTabName() {
        // Uses the shared base-tab title, not a block-specific one.
        return SysmlMessages.sysml_base_tab_title;
    }
}
