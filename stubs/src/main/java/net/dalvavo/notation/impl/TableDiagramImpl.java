/*
 * Stand-in for the host application's table diagram implementation: a named table view that
 * contains its occurrences.
 */
package net.dalvavo.notation.impl;

import net.dalvavo.notation.NotationPackage;
import net.dalvavo.notation.TableView;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public abstract class TableDiagramImpl extends MinimalEObjectImpl.Container implements TableView {

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected EList<EObject> occurrences;

	protected TableDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return NotationPackage.Literals.DIAGRAM;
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
			eNotify(new ENotificationImpl(this, Notification.SET, NotationPackage.DIAGRAM__NAME, oldName, name));
		}
	}

	/** The contained occurrence objects. */
	protected EList<EObject> getOccurrences() {
		if (occurrences == null) {
			occurrences = new EObjectContainmentEList<EObject>(EObject.class, this, NotationPackage.DIAGRAM__OCCURRENCES);
		}
		return occurrences;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		if (featureID == NotationPackage.DIAGRAM__OCCURRENCES) {
			return ((InternalEList<?>) getOccurrences()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		if (featureID == NotationPackage.DIAGRAM__NAME) {
			return getName();
		}
		if (featureID == NotationPackage.DIAGRAM__OCCURRENCES) {
			return getOccurrences();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		if (featureID == NotationPackage.DIAGRAM__NAME) {
			setName((String) newValue);
			return;
		}
		if (featureID == NotationPackage.DIAGRAM__OCCURRENCES) {
			getOccurrences().clear();
			getOccurrences().addAll((Collection<? extends EObject>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		if (featureID == NotationPackage.DIAGRAM__NAME) {
			setName(NAME_EDEFAULT);
			return;
		}
		if (featureID == NotationPackage.DIAGRAM__OCCURRENCES) {
			getOccurrences().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		if (featureID == NotationPackage.DIAGRAM__NAME) {
			return name != null;
		}
		if (featureID == NotationPackage.DIAGRAM__OCCURRENCES) {
			return occurrences != null && !occurrences.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
