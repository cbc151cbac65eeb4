/*
 * Describes a table view of requirements: the object whose contents it lists, whether the owner
 * and sub-packages are shown, a maximum depth, and an ordered list of columns that can also be
 * looked up by an identifier string.
 */
package net.dalvavo.sysml15.sysml.notation;

import net.dalvavo.notation.TableView;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Requirement Table</b></em>'.
 */
public interface SysMLRequirementTable extends TableView {

    EObject getOwner();

    void setOwner(EObject value);

    boolean isOwnerVisible();

    void setOwnerVisible(boolean value);

    boolean isSubPackageVisible();

    void setSubPackageVisible(boolean value);

    int getMaximumDepth();

    void setMaximumDepth(int value);

    EList<SysMLRequirementTableColumn> getColumns();

    SysMLRequirementTableColumn getColumn(String identifier);

} // SysMLRequirementTable
