/*
 * One column of the requirement table. It holds a reference back to its table, a display name, a
 * visibility flag, a sort order and an integer sort priority.
 */
package net.dalvavo.sysml15.sysml.notation;

import net.dalvavo.table.SortOrder;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Requirement Table Column</b></em>'.
 */
public interface SysMLRequirementTableColumn extends EObject {

    SysMLRequirementTable getTable();

    void setTable(SysMLRequirementTable value);

    String getName();

    void setName(String value);

    boolean isVisible();

    void setVisible(boolean value);

    SortOrder getSortOrder();

    void setSortOrder(SortOrder value);

    int getSortPriority();

    void setSortPriority(int value);

} // SysMLRequirementTableColumn
