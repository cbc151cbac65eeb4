/*
 * Implements an EMF model object that adds two non-containment features to those inherited from
 * EndPathMultiplicityImpl: a list of UML properties and a single UML connector end. The getters
 * build the list on first use and resolve a stored proxy on demand. The reflective eGet, eSet,
 * eUnset and eIsSet switch on the feature ID, route to those same accessors, and pass any other ID
 * to the superclass. Changes raise EMF notifications only when adapters are listening.
 * createBoundProperty builds a new UML Property through the UML factory and appends it to the
 * list.
 */
package net.dalvavo.sysml15.sysml.blocks.impl;

import java.util.Collection;

import net.dalvavo.sysml15.sysml.blocks.BlocksPackage;
import net.dalvavo.sysml15.sysml.blocks.BoundReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.uml2.uml.ConnectorEnd;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.UMLPackage;

/**
 * An implementation of the model object '<em><b>Bound Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.sysml15.sysml.blocks.impl.BoundReferenceImpl#getBoundProperties <em>Bound Properties</em>}</li>
 *   <li>{@link net.dalvavo.sysml15.sysml.blocks.impl.BoundReferenceImpl#getBoundConnectorEnd <em>Bound Connector End</em>}</li>
 * </ul>
 */
public class BoundReferenceImpl extends EndPathMultiplicityImpl implements BoundReference {
	/**
	 * The cached value of the '{@link #getBoundProperties() <em>Bound Properties</em>}' reference list.
	 * @see #getBoundProperties()
	 */
	protected EList<Property> boundProperties;

	/**
	 * The cached value of the '{@link #getBoundConnectorEnd() <em>Bound Connector End</em>}' reference.
	 * @see #getBoundConnectorEnd()
	 */
	protected ConnectorEnd boundConnectorEnd;

	protected BoundReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BlocksPackage.Literals.BOUND_REFERENCE;
	}

	@Override
	public EList<Property> getBoundProperties() {
		// The list is created on first access rather than at construction, so the field stays null
		// until someone touches it. The list is bound to this object and this feature ID, so adds
		// and removes notify listeners for that feature. Its elements are references, not
		// contained children.
		if (boundProperties == null) {
			boundProperties = new EObjectResolvingEList<Property>(Property.class, this, BlocksPackage.BOUND_REFERENCE__BOUND_PROPERTIES_ID);
		}
		return boundProperties;
	}

	@Override
	public Property createBoundProperty(String name, Type type) {
		// Uses the defaults of an unordered property whose metaclass is plain UML Property.
		return createBoundProperty(name, type, false, UMLPackage.Literals.PROPERTY);
	}

	/**
	 * Creates a property of the given class, name, type and ordering and appends it to the path.
	 */
	@Override
	public Property createBoundProperty(String name, Type type, boolean isOrdered, EClass eClass) {
		// eClass must be Property or a subclass, or this cast fails. The list does not contain its
		// elements, so this call gives the new property no container.
		Property newProperty = (Property)UMLFactory.eINSTANCE.create(eClass);
		newProperty.setName(name);
		newProperty.setType(type);
		newProperty.setIsOrdered(isOrdered);
		getBoundProperties().add(newProperty);
		return newProperty;
	}

	@Override
	public ConnectorEnd getBoundConnectorEnd() {
		// Only a proxy is resolved. If eResolveProxy cannot resolve it, it hands back the same
		// proxy, so the field is replaced and RESOLVE is sent only when a different object came
		// back.
		if (boundConnectorEnd != null && boundConnectorEnd.eIsProxy()) {
			InternalEObject oldBoundConnectorEnd = (InternalEObject)boundConnectorEnd;
			boundConnectorEnd = (ConnectorEnd)eResolveProxy(oldBoundConnectorEnd);
			if (boundConnectorEnd != oldBoundConnectorEnd) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BlocksPackage.BOUND_REFERENCE__BOUND_CONNECTOR_END_ID, oldBoundConnectorEnd, boundConnectorEnd));
			}
		}
		return boundConnectorEnd;
	}

	/**
	 * Returns the stored reference without resolving a proxy.
	 */
	public ConnectorEnd basicGetBoundConnectorEnd() {
		return boundConnectorEnd;
	}

	@Override
	public void setBoundConnectorEnd(ConnectorEnd newBoundConnectorEnd) {
		// The old value is captured first so the SET notification carries both values. It is sent
		// even when the new value equals the old one.
		ConnectorEnd oldBoundConnectorEnd = boundConnectorEnd;
		boundConnectorEnd = newBoundConnectorEnd;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BlocksPackage.BOUND_REFERENCE__BOUND_CONNECTOR_END_ID, oldBoundConnectorEnd, boundConnectorEnd));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BlocksPackage.BOUND_REFERENCE__BOUND_PROPERTIES_ID:
				return getBoundProperties();
			case BlocksPackage.BOUND_REFERENCE__BOUND_CONNECTOR_END_ID:
				// The resolve flag chooses between the proxy-resolving getter and the raw field.
				// coreType matters only to the superclass.
				if (resolve) return getBoundConnectorEnd();
				return basicGetBoundConnectorEnd();
		}
		// IDs not handled here belong to inherited features and go to EndPathMultiplicityImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BlocksPackage.BOUND_REFERENCE__BOUND_PROPERTIES_ID:
				// Clear followed by addAll leaves exactly the given elements in the given order.
				// For example, a list holding [c] set to [a, b] ends as [a, b]. newValue must be a
				// Collection of Property.
				getBoundProperties().clear();
				getBoundProperties().addAll((Collection<? extends Property>)newValue);
				return;
			case BlocksPackage.BOUND_REFERENCE__BOUND_CONNECTOR_END_ID:
				setBoundConnectorEnd((ConnectorEnd)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BlocksPackage.BOUND_REFERENCE__BOUND_PROPERTIES_ID:
				// Unsetting empties the list instead of nulling the field, creating the list first
				// if it was absent.
				getBoundProperties().clear();
				return;
			case BlocksPackage.BOUND_REFERENCE__BOUND_CONNECTOR_END_ID:
				setBoundConnectorEnd((ConnectorEnd)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BlocksPackage.BOUND_REFERENCE__BOUND_PROPERTIES_ID:
				// Reads the field directly so the check never allocates the list. An empty list
				// counts as unset, which is exactly what eUnset leaves behind.
				return boundProperties != null && !boundProperties.isEmpty();
			case BlocksPackage.BOUND_REFERENCE__BOUND_CONNECTOR_END_ID:
				return boundConnectorEnd != null;
		}
		return super.eIsSet(featureID);
	}

} //BoundReferenceImpl
