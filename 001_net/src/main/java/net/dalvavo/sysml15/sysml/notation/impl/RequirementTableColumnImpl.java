/*
 * Models one column of a requirement table as an EMF object with a name, a visibility flag, a sort
 * order and a sort priority. Each setter fires a SET notification when listeners are attached. The
 * owning table is not kept in a field: it is this object's EMF container under the owner feature,
 * kept in step with the table's containment list of columns. setTable, eInverseAdd, eInverseRemove
 * and eBasicRemoveFromContainerFeature update both ends of that link, while the reflective methods
 * route feature IDs to the typed accessors.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTable;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTableColumn;
import net.dalvavo.table.SortOrder;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class RequirementTableColumnImpl extends MinimalEObjectImpl.Container
		implements SysMLRequirementTableColumn {

	/**
	 * A null default, so a new column has no name, and eIsSet reports the name as set once any
	 * non-null name is assigned.
	 */
	protected static final String defaultName = null;

	protected String name = defaultName;

	protected static final boolean defaultVisible = false;

	protected boolean visible = defaultVisible;

	protected static final SortOrder defaultSortOrder = SortOrder.NONE;

	protected SortOrder sortOrder = defaultSortOrder;

	/**
	 * -1 is the default priority; eIsSet reports the priority as set for any other value,
	 * including 0.
	 */
	protected static final int defaultSortPriority = -1;

	protected int sortPriority = defaultSortPriority;

	protected RequirementTableColumnImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SysMLNotationPackage.Literals.SYS_ML_REQUIREMENT_TABLE_COLUMN;
	}

	@Override
	public SysMLRequirementTable getTable() {
		// The table is returned only when the container holds this column through the owner
		// feature; a container reached through any other feature yields null.
		if (eContainerFeatureID() != SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__OWNER) {
			return null;
		}
		return (SysMLRequirementTable) eInternalContainer();
	}

	/**
	 * Sets only this end of the link by recording the container and feature ID and adding the
	 * resulting notification to msgs. Callers must update the table's columns list themselves and
	 * dispatch the chain.
	 */
	public NotificationChain basicSetTable(SysMLRequirementTable newTable,
			NotificationChain msgs) {
		return eBasicSetContainer((InternalEObject) newTable,
				SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__OWNER, msgs);
	}

	@Override
	public void setTable(SysMLRequirementTable newTable) {
		// The full relink runs when the table changes, or when the same object already contains
		// this column under a different feature. Otherwise only a touch notification is sent, with
		// equal old and new values.
		if (newTable != eInternalContainer()
				|| (eContainerFeatureID() != SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__OWNER
						&& newTable != null)) {
			// Refuses to place this column inside a table that is itself inside this column, which
			// would form a containment cycle.
			if (EcoreUtil.isAncestor(this, newTable)) {
				throw new IllegalArgumentException(
						"Recursive containment not allowed for " + toString());
			}
			// The old container drops this column first, then the new table adds it, then the
			// container pointer is set. Notifications from all three steps are collected in msgs
			// and dispatched once at the end.
			NotificationChain msgs = null;
			if (eInternalContainer() != null) {
				msgs = eBasicRemoveFromContainer(msgs);
			}
			if (newTable != null) {
				// SYS_ML_REQUIREMENT_TABLE__COLUMNS is the table's columns feature. The table adds this column to its list
				// without calling back.
				msgs = ((InternalEObject) newTable).eInverseAdd(this, SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__COLUMNS,
						SysMLRequirementTable.class, msgs);
			}
			msgs = basicSetTable(newTable, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			// Same table under the owner feature: nothing changes, but listeners still get a SET
			// whose old and new values are both newTable.
			eNotify(new ENotificationImpl(this, Notification.SET,
					SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__OWNER,
					newTable, newTable));
		}
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__NAME, oldName,
					name));
		}
	}

	@Override
	public boolean isVisible() {
		return visible;
	}

	@Override
	public void setVisible(boolean newVisible) {
		boolean oldVisible = visible;
		visible = newVisible;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__VISIBLE,
					oldVisible, visible));
		}
	}

	@Override
	public SortOrder getSortOrder() {
		return sortOrder;
	}

	@Override
	public void setSortOrder(SortOrder newSortOrder) {
		SortOrder oldSortOrder = sortOrder;
		// A null argument is stored as NONE, so the field never holds null through this setter,
		// and setSortOrder(null) leaves the same state as eUnset.
		sortOrder = newSortOrder == null ? defaultSortOrder : newSortOrder;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__SORT_ORDER,
					oldSortOrder, sortOrder));
		}
	}

	@Override
	public int getSortPriority() {
		return sortPriority;
	}

	@Override
	public void setSortPriority(int newSortPriority) {
		int oldSortPriority = sortPriority;
		sortPriority = newSortPriority;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__SORT_PRIORITY,
					oldSortPriority, sortPriority));
		}
	}

	/**
	 * Called from the table side when its columns list adds this column. Any previous container
	 * releases the column before the new one is recorded, and no call goes back to otherEnd.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__OWNER:
			if (eInternalContainer() != null) {
				msgs = eBasicRemoveFromContainer(msgs);
			}
			return basicSetTable((SysMLRequirementTable) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Called when the table's columns list removes this column; only the container pointer is
	 * cleared here, since the list updates its own side.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__OWNER:
			return basicSetTable(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Used by eBasicRemoveFromContainer when this column leaves a table held through the owner
	 * feature; any other container feature falls to the superclass.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(
			NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__OWNER:
			// Asks the table to drop this column from its columns list (SYS_ML_REQUIREMENT_TABLE__COLUMNS).
			return eInternalContainer().eInverseRemove(
					this,
					SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE__COLUMNS,
					SysMLRequirementTable.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__OWNER:
			return getTable();
		case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__NAME:
			return getName();
		case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__VISIBLE:
			return isVisible();
		case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__SORT_ORDER:
			return getSortOrder();
		case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__SORT_PRIORITY:
			return getSortPriority();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must match the feature's type. VISIBLE and SORT_PRIORITY are unboxed from Boolean
	 * and Integer, so a null value there throws NullPointerException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__OWNER:
			setTable((SysMLRequirementTable) newValue);
			return;
		case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__NAME:
			setName((String) newValue);
			return;
		case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__VISIBLE:
			setVisible((Boolean) newValue);
			return;
		case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__SORT_ORDER:
			setSortOrder((SortOrder) newValue);
			return;
		case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__SORT_PRIORITY:
			setSortPriority((Integer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each feature returns to its default through its setter, so listeners get the same
	 * notifications as for an ordinary set; the owner feature detaches the column from its table.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__OWNER:
			setTable((SysMLRequirementTable) null);
			return;
		case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__NAME:
			setName(defaultName);
			return;
		case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__VISIBLE:
			setVisible(defaultVisible);
			return;
		case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__SORT_ORDER:
			setSortOrder(defaultSortOrder);
			return;
		case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__SORT_PRIORITY:
			setSortPriority(defaultSortPriority);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set when it differs from its default. For example, a column with name
	 * "Id", visible false, sort order NONE and priority -1 reports only the name as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__OWNER:
			return getTable() != null;
		case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__NAME:
			return defaultName == null ? name != null : !defaultName
					.equals(name);
		case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__VISIBLE:
			return visible != defaultVisible;
		case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__SORT_ORDER:
			return sortOrder != defaultSortOrder;
		case SysMLNotationPackage.SYS_ML_REQUIREMENT_TABLE_COLUMN__SORT_PRIORITY:
			return sortPriority != defaultSortPriority;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", visible: ");
		result.append(visible);
		result.append(", sortOrder: ");
		result.append(sortOrder);
		result.append(", sortPriority: ");
		result.append(sortPriority);
		result.append(')');
		return result.toString();
	}

}
