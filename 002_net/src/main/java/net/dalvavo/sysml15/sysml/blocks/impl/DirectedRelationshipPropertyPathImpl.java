/*
 * Implements an abstract EMF model object that describes a directed relationship from both ends.
 * It holds a reference to the relationship itself and, on each of the source and target sides, a
 * classifier reference plus a list of UML properties forming a path. Single references resolve a
 * stored proxy when read and notify on set. The two path lists are created lazily and filled
 * either directly or through the createSourceProperty and createTargetProperty factories. The
 * reflective eGet, eSet, eUnset and eIsSet switch on the feature ID to reach these accessors and
 * delegate unknown IDs to the MinimalEObjectImpl.Container base, which is what subclasses rely on
 * for generic access.
 */
package net.dalvavo.sysml15.sysml.blocks.impl;

import java.util.Collection;

import net.dalvavo.sysml15.sysml.blocks.BlocksPackage;
import net.dalvavo.sysml15.sysml.blocks.DirectedRelationshipPropertyPath;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.DirectedRelationship;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.UMLPackage;

/**
 * An implementation of the model object '<em><b>Directed Relationship Property Path</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.sysml15.sysml.blocks.impl.DirectedRelationshipPropertyPathImpl#getBase_DirectedRelationship <em>Base Directed Relationship</em>}</li>
 *   <li>{@link net.dalvavo.sysml15.sysml.blocks.impl.DirectedRelationshipPropertyPathImpl#getSourceClassifier <em>Source Classifier</em>}</li>
 *   <li>{@link net.dalvavo.sysml15.sysml.blocks.impl.DirectedRelationshipPropertyPathImpl#getSourcePropertyPath <em>Source Property Path</em>}</li>
 *   <li>{@link net.dalvavo.sysml15.sysml.blocks.impl.DirectedRelationshipPropertyPathImpl#getTargetClassifier <em>Target Classifier</em>}</li>
 *   <li>{@link net.dalvavo.sysml15.sysml.blocks.impl.DirectedRelationshipPropertyPathImpl#getTargetPropertyPath <em>Target Property Path</em>}</li>
 * </ul>
 */
public abstract class DirectedRelationshipPropertyPathImpl extends MinimalEObjectImpl.Container implements DirectedRelationshipPropertyPath {
	/**
	 * The cached value of the '{@link #getBase_DirectedRelationship() <em>Base Directed Relationship</em>}' reference.
	 * @see #getBase_DirectedRelationship()
	 */
	protected DirectedRelationship base_DirectedRelationship;

	/**
	 * The cached value of the '{@link #getSourceClassifier() <em>Source Classifier</em>}' reference.
	 * @see #getSourceClassifier()
	 */
	protected Classifier sourceClassifier;

	/**
	 * The cached value of the '{@link #getSourcePropertyPath() <em>Source Property Path</em>}' reference list.
	 * @see #getSourcePropertyPath()
	 */
	protected EList<Property> sourcePropertyPath;

	/**
	 * The cached value of the '{@link #getTargetClassifier() <em>Target Classifier</em>}' reference.
	 * @see #getTargetClassifier()
	 */
	protected Classifier targetClassifier;

	/**
	 * The cached value of the '{@link #getTargetPropertyPath() <em>Target Property Path</em>}' reference list.
	 * @see #getTargetPropertyPath()
	 */
	protected EList<Property> targetPropertyPath;

	/**
	 * The class is abstract, so this constructor runs only as part of building a concrete
	 * subclass.
	 */
	protected DirectedRelationshipPropertyPathImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returns the metaclass that the reflective machinery uses to find this type's features
		// and their IDs.
		return BlocksPackage.Literals.DIRECTED_RELATIONSHIP_PROPERTY_PATH;
	}

	@Override
	public DirectedRelationship getBase_DirectedRelationship() {
		// Only a stored proxy is resolved. If resolution yields a different object, the field is
		// replaced and a RESOLVE notification is sent; an unresolvable proxy is returned as is.
		if (base_DirectedRelationship != null && base_DirectedRelationship.eIsProxy()) {
			InternalEObject oldBase_DirectedRelationship = (InternalEObject)base_DirectedRelationship;
			base_DirectedRelationship = (DirectedRelationship)eResolveProxy(oldBase_DirectedRelationship);
			if (base_DirectedRelationship != oldBase_DirectedRelationship) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__BASE_DIRECTED_RELATIONSHIP_ID, oldBase_DirectedRelationship, base_DirectedRelationship));
			}
		}
		return base_DirectedRelationship;
	}

	/**
	 * Returns the stored reference without resolving a proxy.
	 */
	public DirectedRelationship basicGetBase_DirectedRelationship() {
		return base_DirectedRelationship;
	}

	@Override
	public void setBase_DirectedRelationship(DirectedRelationship newBase_DirectedRelationship) {
		// The old value is captured before assigning so the SET notification carries both. It is
		// sent on every call while adapters listen, even if the value is unchanged.
		DirectedRelationship oldBase_DirectedRelationship = base_DirectedRelationship;
		base_DirectedRelationship = newBase_DirectedRelationship;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__BASE_DIRECTED_RELATIONSHIP_ID, oldBase_DirectedRelationship, base_DirectedRelationship));
	}

	@Override
	public Classifier getSourceClassifier() {
		// Resolves independently of the target classifier; each side keeps its own field and
		// feature ID.
		if (sourceClassifier != null && sourceClassifier.eIsProxy()) {
			InternalEObject oldSourceClassifier = (InternalEObject)sourceClassifier;
			sourceClassifier = (Classifier)eResolveProxy(oldSourceClassifier);
			if (sourceClassifier != oldSourceClassifier) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__SOURCE_CLASSIFIER_ID, oldSourceClassifier, sourceClassifier));
			}
		}
		return sourceClassifier;
	}

	/**
	 * Returns the stored reference without resolving a proxy.
	 */
	public Classifier basicGetSourceClassifier() {
		return sourceClassifier;
	}

	@Override
	public void setSourceClassifier(Classifier newSourceClassifier) {
		// Raises SET under the source classifier ID only; the target side is untouched.
		Classifier oldSourceClassifier = sourceClassifier;
		sourceClassifier = newSourceClassifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__SOURCE_CLASSIFIER_ID, oldSourceClassifier, sourceClassifier));
	}

	@Override
	public EList<Property> getSourcePropertyPath() {
		// The list is built on first access, bound to this object and the source path feature ID.
		// Until then the field is null, and eIsSet treats that as unset without creating the list.
		// The returned list is live: edits to it change the feature directly.
		if (sourcePropertyPath == null) {
			sourcePropertyPath = new EObjectResolvingEList<Property>(Property.class, this, BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__SOURCE_PROPERTY_PATH_ID);
		}
		return sourcePropertyPath;
	}

	@Override
	public Property createSourceProperty(String name, Type type) {
		// Defaults to an unordered property whose metaclass is plain UML Property.
		return createSourceProperty(name, type, false, UMLPackage.Literals.PROPERTY);
	}

	/**
	 * Creates a property of the given class, name, type and ordering and appends it to the path.
	 */
	@Override
	public Property createSourceProperty(String name, Type type, boolean isOrdered, EClass eClass) {
		// eClass must be Property or one of its subclasses, or this cast fails.
		Property newProperty = (Property)UMLFactory.eINSTANCE.create(eClass);
		newProperty.setName(name);
		newProperty.setType(type);
		newProperty.setIsOrdered(isOrdered);
		// The path list does not contain its elements, so the new property is only referenced here
		// and this call gives it no owner. Each call appends, so calling with names a then b
		// yields a path ending [..., a, b].
		getSourcePropertyPath().add(newProperty);
		return newProperty;
	}

	@Override
	public Classifier getTargetClassifier() {
		// Mirrors the source classifier getter, reporting RESOLVE under the target classifier ID.
		if (targetClassifier != null && targetClassifier.eIsProxy()) {
			InternalEObject oldTargetClassifier = (InternalEObject)targetClassifier;
			targetClassifier = (Classifier)eResolveProxy(oldTargetClassifier);
			if (targetClassifier != oldTargetClassifier) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__TARGET_CLASSIFIER_ID, oldTargetClassifier, targetClassifier));
			}
		}
		return targetClassifier;
	}

	/**
	 * Returns the stored reference without resolving a proxy.
	 */
	public Classifier basicGetTargetClassifier() {
		return targetClassifier;
	}

	@Override
	public void setTargetClassifier(Classifier newTargetClassifier) {
		// Notifies under the target classifier ID, separate from the source side.
		Classifier oldTargetClassifier = targetClassifier;
		targetClassifier = newTargetClassifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__TARGET_CLASSIFIER_ID, oldTargetClassifier, targetClassifier));
	}

	@Override
	public EList<Property> getTargetPropertyPath() {
		// Lazily created like the source path but as a separate list with its own feature ID, so
		// the two paths never share elements by construction.
		if (targetPropertyPath == null) {
			targetPropertyPath = new EObjectResolvingEList<Property>(Property.class, this, BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__TARGET_PROPERTY_PATH_ID);
		}
		return targetPropertyPath;
	}

	@Override
	public Property createTargetProperty(String name, Type type) {
		// Same defaults as the source factory: unordered, plain UML Property.
		return createTargetProperty(name, type, false, UMLPackage.Literals.PROPERTY);
	}

	/**
	 * Creates a property of the given class, name, type and ordering and appends it to the path.
	 */
	@Override
	public Property createTargetProperty(String name, Type type, boolean isOrdered, EClass eClass) {
		// Built the same way as a source property, but appended to the target path instead.
		Property newProperty = (Property)UMLFactory.eINSTANCE.create(eClass);
		newProperty.setName(name);
		newProperty.setType(type);
		newProperty.setIsOrdered(isOrdered);
		getTargetPropertyPath().add(newProperty);
		return newProperty;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__BASE_DIRECTED_RELATIONSHIP_ID:
				// For single references, resolve chooses the resolving getter or the raw basicGet
				// field. The path lists are returned as the live lists either way.
				if (resolve) return getBase_DirectedRelationship();
				return basicGetBase_DirectedRelationship();
			case BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__SOURCE_CLASSIFIER_ID:
				if (resolve) return getSourceClassifier();
				return basicGetSourceClassifier();
			case BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__SOURCE_PROPERTY_PATH_ID:
				return getSourcePropertyPath();
			case BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__TARGET_CLASSIFIER_ID:
				if (resolve) return getTargetClassifier();
				return basicGetTargetClassifier();
			case BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__TARGET_PROPERTY_PATH_ID:
				return getTargetPropertyPath();
		}
		// coreType is not used for this type's own features and only reaches the base class.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__BASE_DIRECTED_RELATIONSHIP_ID:
				setBase_DirectedRelationship((DirectedRelationship)newValue);
				return;
			case BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__SOURCE_CLASSIFIER_ID:
				setSourceClassifier((Classifier)newValue);
				return;
			case BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__SOURCE_PROPERTY_PATH_ID:
				// Replacing a path is clear then addAll, so the list ends with exactly the
				// collection's elements in order. For example, [x] set to [a, b] becomes [a, b].
				// newValue must be a Collection of Property.
				getSourcePropertyPath().clear();
				getSourcePropertyPath().addAll((Collection<? extends Property>)newValue);
				return;
			case BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__TARGET_CLASSIFIER_ID:
				setTargetClassifier((Classifier)newValue);
				return;
			case BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__TARGET_PROPERTY_PATH_ID:
				// The target path is replaced the same way, independently of the source path.
				getTargetPropertyPath().clear();
				getTargetPropertyPath().addAll((Collection<? extends Property>)newValue);
				return;
		}
		// Unknown IDs go to the base class.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__BASE_DIRECTED_RELATIONSHIP_ID:
				// Single references are unset by storing null through their setters, so listeners
				// see a SET to null.
				setBase_DirectedRelationship((DirectedRelationship)null);
				return;
			case BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__SOURCE_CLASSIFIER_ID:
				setSourceClassifier((Classifier)null);
				return;
			case BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__SOURCE_PROPERTY_PATH_ID:
				// A path is unset by emptying it; the list object itself is kept, and created
				// first if absent.
				getSourcePropertyPath().clear();
				return;
			case BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__TARGET_CLASSIFIER_ID:
				setTargetClassifier((Classifier)null);
				return;
			case BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__TARGET_PROPERTY_PATH_ID:
				getTargetPropertyPath().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__BASE_DIRECTED_RELATIONSHIP_ID:
				// Single references count as set only when non-null; a stored proxy also counts as
				// set.
				return base_DirectedRelationship != null;
			case BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__SOURCE_CLASSIFIER_ID:
				return sourceClassifier != null;
			case BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__SOURCE_PROPERTY_PATH_ID:
				// Reads the field directly so no list is allocated just to check. An empty list
				// counts as unset, which matches the state eUnset leaves.
				return sourcePropertyPath != null && !sourcePropertyPath.isEmpty();
			case BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__TARGET_CLASSIFIER_ID:
				return targetClassifier != null;
			case BlocksPackage.DIRECTED_RELATIONSHIP_PROPERTY_PATH__TARGET_PROPERTY_PATH_ID:
				return targetPropertyPath != null && !targetPropertyPath.isEmpty();
		}
		// IDs not matched here belong to the base class.
		return super.eIsSet(featureID);
	}

} //DirectedRelationshipPropertyPathImpl
