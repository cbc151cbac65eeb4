/*
 * Models a requirement table diagram on top of TableDiagramImpl, adding a reference to an owner
 * object, two visibility flags, a maximum depth and a contained list of columns. Each setter
 * stores its value and fires a SET notification when listeners are attached, and the reflective
 * methods dispatch by feature ID, passing unknown IDs to the superclass. The columns list is
 * two-way: adding a column makes this table the column's container under its owner feature, and
 * removing it clears that link. eInverseAdd and eInverseRemove handle the calls that arrive from
 * the column side.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import java.util.Collection;

import net.dalvavo.notation.impl.TableDiagramImpl;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTable;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTableColumn;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Requirement table diagram. Feature IDs: 10 owner, 11 owner visibility, 12 sub-package
 * visibility, 13 maximum depth, 14 columns. All other IDs are passed to TableDiagramImpl.
 */
public class RequirementTableImpl extends TableDiagramImpl implements SysMLRequirementTable {

    /**
     * A non-containment reference that may hold an unresolved proxy until getOwner resolves it;
     * eIsSet and basicGetOwner read it as stored.
     */
    protected EObject owner;

    /**
     * Restored by eUnset; eIsSet reports ownerVisible as set only when it is false.
     */
    protected static final boolean defaultOwnerVisible = true;

    /**
     * Backs isOwnerVisible and setOwnerVisible. It starts equal to defaultOwnerVisible, so a new
     * table reports it as unset.
     */
    protected boolean ownerVisible = true;

    protected static final boolean defaultSubPackageVisible = true;

    /**
     * Backs isSubPackageVisible and setSubPackageVisible. It starts at its default value.
     */
    protected boolean subPackageVisible = true;

    protected static final int defaultMaximumDepth = 0;

    /**
     * Backs getMaximumDepth and setMaximumDepth. 0 is the default, so eIsSet reports only
     * non-zero values.
     */
    protected int maximumDepth = 0;

    /**
     * Null until the first call to getColumns, so code in this class reads it only through
     * getColumns or after a null check.
     */
    protected EList<SysMLRequirementTableColumn> columns;

    protected RequirementTableImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return SysMLNotationPackage.Literals.SYS_ML_REQUIREMENT_TABLE;
    }

    @Override
    public EObject getOwner() {
        // A proxy owner is resolved on read, and the resolved object replaces the proxy in the
        // field. Listeners hear a RESOLVE only when resolution returned a different object.
        if (owner != null && owner.eIsProxy()) {
            InternalEObject oldOwner = (InternalEObject) owner;
            owner = eResolveProxy(oldOwner);
            if (owner != oldOwner) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__OWNER,
                            oldOwner, owner));
            }
        }
        return owner;
    }

    /**
     * Returns the stored owner without resolving, so a proxy comes back as it is.
     */
    public EObject basicGetOwner() {
        return owner;
    }

    @Override
    public void setOwner(EObject newOwner) {
        EObject oldOwner = owner;
        owner = newOwner;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__OWNER, oldOwner,
                    owner));
        }
    }

    @Override
    public boolean isOwnerVisible() {
        return ownerVisible;
    }

    @Override
    public void setOwnerVisible(boolean newOwnerVisible) {
        boolean oldOwnerVisible = ownerVisible;
        ownerVisible = newOwnerVisible;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__OWNER_VISIBLE,
                    oldOwnerVisible, ownerVisible));
        }
    }

    @Override
    public boolean isSubPackageVisible() {
        return subPackageVisible;
    }

    @Override
    public void setSubPackageVisible(boolean newSubPackageVisible) {
        boolean oldSubPackageVisible = subPackageVisible;
        subPackageVisible = newSubPackageVisible;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__SUB_PACKAGE_VISIBLE,
                    oldSubPackageVisible, subPackageVisible));
        }
    }

    @Override
    public int getMaximumDepth() {
        return maximumDepth;
    }

    @Override
    public void setMaximumDepth(int newMaximumDepth) {
        int oldMaximumDepth = maximumDepth;
        maximumDepth = newMaximumDepth;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__MAXIMUM_DEPTH,
                    oldMaximumDepth, maximumDepth));
        }
    }

    @Override
    public EList<SysMLRequirementTableColumn> getColumns() {
        if (columns == null) {
            // The list's two feature IDs tie it to the column's owner feature, so each add or
            // remove on the list also sets or clears that column's container.
            columns = new EObjectContainmentWithInverseEList<SysMLRequirementTableColumn>(
                    SysMLRequirementTableColumn.class,
                    this,
                    SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__COLUMNS,
                    SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__OWNER);
        }
        return columns;
    }

    @SuppressWarnings("unchecked")
    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd,
            int featureID, NotificationChain msgs) {
        // Reached when a column sets its table from its own side. basicAdd puts the column in the
        // list without calling back into the column, whose setTable is already updating its end.
        switch (featureID) {
        case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__COLUMNS:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) getColumns())
                    .basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd,
            int featureID, NotificationChain msgs) {
        // The counterpart for removal: basicRemove takes the column out of the list without
        // notifying the column side again.
        switch (featureID) {
        case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__COLUMNS:
            return ((InternalEList<?>) getColumns()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__OWNER:
            // resolve chooses between getOwner, which may replace a proxy, and the raw stored
            // value.
            if (resolve)
                return getOwner();
            return basicGetOwner();
        case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__OWNER_VISIBLE:
            return isOwnerVisible();
        case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__SUB_PACKAGE_VISIBLE:
            return isSubPackageVisible();
        case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__MAXIMUM_DEPTH:
            return getMaximumDepth();
        case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__COLUMNS:
            return getColumns();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__OWNER:
            setOwner((EObject) newValue);
            return;
        case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__OWNER_VISIBLE:
            setOwnerVisible((Boolean) newValue);
            return;
        case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__SUB_PACKAGE_VISIBLE:
            setSubPackageVisible((Boolean) newValue);
            return;
        case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__MAXIMUM_DEPTH:
            setMaximumDepth((Integer) newValue);
            return;
        case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__COLUMNS:
            // Replaces the whole list. Clearing first detaches every current column from this
            // table, then each given column is added and attached, so a column found in both lists
            // ends up attached again. newValue must be a collection of columns.
            getColumns().clear();
            getColumns().addAll(
                    (Collection<? extends SysMLRequirementTableColumn>) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        // Owner and flags go back to their defaults through the setters; columns are cleared,
        // which detaches each one.
        case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__OWNER:
            setOwner((EObject) null);
            return;
        case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__OWNER_VISIBLE:
            setOwnerVisible(defaultOwnerVisible);
            return;
        case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__SUB_PACKAGE_VISIBLE:
            setSubPackageVisible(defaultSubPackageVisible);
            return;
        case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__MAXIMUM_DEPTH:
            setMaximumDepth(defaultMaximumDepth);
            return;
        case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__COLUMNS:
            getColumns().clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__OWNER:
            // Checks the stored field, so an unresolved proxy still counts as set without being
            // loaded.
            return owner != null;
        case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__OWNER_VISIBLE:
            return ownerVisible != defaultOwnerVisible;
        case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__SUB_PACKAGE_VISIBLE:
            return subPackageVisible != defaultSubPackageVisible;
        case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__MAXIMUM_DEPTH:
            return maximumDepth != defaultMaximumDepth;
        case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__COLUMNS:
            // A list never created and an empty list both count as unset.
            return columns != null && !columns.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        // Owner and columns are not printed, only the three simple values after the superclass
        // text.
        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (ownerVisible: ");
        result.append(ownerVisible);
        result.append(", subPackageVisible: ");
        result.append(subPackageVisible);
        result.append(", maximumDepth: ");
        result.append(maximumDepth);
        result.append(')');
        return result.toString();
    }

    @Override
    public SysMLRequirementTableColumn getColumn(String name) {
        // Scans the columns in list order and returns the first whose name equals the argument, or
        // null if none does. name must not be null, since equals is called on it, and columns with
        // null names never match. Example: for columns "Id", "Text", "Id" and name "Id", the first
        // column is returned.
        for (SysMLRequirementTableColumn col : getColumns()) {
            if (name.equals(col.getName())) {
                return col;
            }
        }

        return null;
    }

}
