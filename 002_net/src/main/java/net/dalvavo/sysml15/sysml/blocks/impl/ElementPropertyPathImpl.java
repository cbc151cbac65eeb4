/*
 * Implements an abstract EMF model object that ties a base UML Element to a list of UML properties
 * forming a path. The base reference resolves a stored proxy when read and notifies on set. The
 * path list is created lazily, holds references rather than contained children, and can be
 * extended through createProperty, which builds each Property with the UML factory. The reflective
 * eGet, eSet, eUnset and eIsSet switch on the feature ID to reach these accessors and pass unknown
 * IDs to the MinimalEObjectImpl.Container base.
 */
package net.dalvavo.sysml15.sysml.blocks.impl;

import java.util.Collection;

import net.dalvavo.sysml15.sysml.blocks.BlocksPackage;
import net.dalvavo.sysml15.sysml.blocks.ElementPropertyPath;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.UMLPackage;

/**
 * An implementation of the model object '<em><b>Element Property Path</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.sysml15.sysml.blocks.impl.ElementPropertyPathImpl#getBase_Element <em>Base Element</em>}</li>
 *   <li>{@link net.dalvavo.sysml15.sysml.blocks.impl.ElementPropertyPathImpl#getPropertyPath <em>Property Path</em>}</li>
 * </ul>
 */
public abstract class ElementPropertyPathImpl extends MinimalEObjectImpl.Container implements ElementPropertyPath {
	/**
	 * The cached value of the '{@link #getBase_Element() <em>Base Element</em>}' reference.
	 * @see #getBase_Element()
	 */
	protected Element base_Element;

	/**
	 * The cached value of the '{@link #getPropertyPath() <em>Property Path</em>}' reference list.
	 * @see #getPropertyPath()
	 */
	protected EList<Property> propertyPath;

	/**
	 * The class is abstract, so this runs only while constructing a concrete subclass.
	 */
	protected ElementPropertyPathImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BlocksPackage.Literals.ELEMENT_PROPERTY_PATH;
	}

	@Override
	public Element getBase_Element() {
		// Resolution happens only for a stored proxy. The field is replaced and RESOLVE is sent
		// only when a different object comes back; otherwise the proxy itself is returned.
		if (base_Element != null && base_Element.eIsProxy()) {
			InternalEObject oldBase_Element = (InternalEObject)base_Element;
			base_Element = (Element)eResolveProxy(oldBase_Element);
			if (base_Element != oldBase_Element) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BlocksPackage.ELEMENT_PROPERTY_PATH__BASE_ELEMENT_ID, oldBase_Element, base_Element));
			}
		}
		return base_Element;
	}

	/**
	 * Returns the stored reference without resolving a proxy.
	 */
	public Element basicGetBase_Element() {
		return base_Element;
	}

	@Override
	public void setBase_Element(Element newBase_Element) {
		// The old value is kept for the SET notification, which fires on every call while adapters
		// are attached.
		Element oldBase_Element = base_Element;
		base_Element = newBase_Element;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BlocksPackage.ELEMENT_PROPERTY_PATH__BASE_ELEMENT_ID, oldBase_Element, base_Element));
	}

	@Override
	public EList<Property> getPropertyPath() {
		// Built on first access and tied to this object and the path feature ID, so list edits
		// notify listeners. The returned list is live, not a copy.
		if (propertyPath == null) {
			propertyPath = new EObjectResolvingEList<Property>(Property.class, this, BlocksPackage.ELEMENT_PROPERTY_PATH__PROPERTY_PATH_ID);
		}
		return propertyPath;
	}

	@Override
	public Property createProperty(String name, Type type) {
		// Defaults to unordered and to plain UML Property as the metaclass.
		return createProperty(name, type, false, UMLPackage.Literals.PROPERTY);
	}

	/**
	 * Creates a property of the given class, name, type and ordering and appends it to the path.
	 */
	@Override
	public Property createProperty(String name, Type type, boolean isOrdered, EClass eClass) {
		// eClass must be Property or a subclass, or the cast fails.
		Property newProperty = (Property)UMLFactory.eINSTANCE.create(eClass);
		newProperty.setName(name);
		newProperty.setType(type);
		newProperty.setIsOrdered(isOrdered);
		// Appends to the end of the path. The list is non-containment, so the new property gets no
		// owner from this call.
		getPropertyPath().add(newProperty);
		return newProperty;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BlocksPackage.ELEMENT_PROPERTY_PATH__BASE_ELEMENT_ID:
				// resolve picks the resolving getter or the raw field. The path list is returned
				// the same way in both cases.
				if (resolve) return getBase_Element();
				return basicGetBase_Element();
			case BlocksPackage.ELEMENT_PROPERTY_PATH__PROPERTY_PATH_ID:
				return getPropertyPath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BlocksPackage.ELEMENT_PROPERTY_PATH__BASE_ELEMENT_ID:
				setBase_Element((Element)newValue);
				return;
			case BlocksPackage.ELEMENT_PROPERTY_PATH__PROPERTY_PATH_ID:
				// Clear then addAll leaves exactly the given elements in order. For example, a
				// path [p] set to [a, b] becomes [a, b]. newValue must be a Collection of
				// Property.
				getPropertyPath().clear();
				getPropertyPath().addAll((Collection<? extends Property>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BlocksPackage.ELEMENT_PROPERTY_PATH__BASE_ELEMENT_ID:
				// Stores null through the setter, so listeners see the change as a SET.
				setBase_Element((Element)null);
				return;
			case BlocksPackage.ELEMENT_PROPERTY_PATH__PROPERTY_PATH_ID:
				// Empties the path but keeps the list object, creating it first if it was never
				// accessed.
				getPropertyPath().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BlocksPackage.ELEMENT_PROPERTY_PATH__BASE_ELEMENT_ID:
				return base_Element != null;
			case BlocksPackage.ELEMENT_PROPERTY_PATH__PROPERTY_PATH_ID:
				// Checks the field directly to avoid allocating the list. An empty path counts as
				// unset, matching what eUnset leaves.
				return propertyPath != null && !propertyPath.isEmpty();
		}
		// Unmatched IDs belong to the base class.
		return super.eIsSet(featureID);
	}

} //ElementPropertyPathImpl
