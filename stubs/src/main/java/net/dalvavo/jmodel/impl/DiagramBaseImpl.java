/*
 * Stand-in for the host application's diagram base implementation: a named diagram of a context
 * element that contains its presentations, occurrences and owned diagrams and keeps its style
 * options as string properties.
 */
package net.dalvavo.jmodel.impl;

import java.util.Collection;
import java.util.Map;

import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.UMLDiagram;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Keeps a diagram's name, context element and four containment collections (presentations, string
 * properties, occurrences, owned diagrams), each collection created on first access, so an
 * untouched one stays null and counts as unset in eIsSet. Setting the name or context element
 * sends a SET notification only when eNotificationRequired holds, and getContextElement resolves a
 * proxy before returning it. setProperty with a null value removes the key and otherwise puts it,
 * and getVisibilityMap hands back the same live map as getProperties. describeWith ignores its
 * options and builds "[kind] name"; because the kind is empty here, the title is just the name, or
 * empty for a null name. The reflective eGet, eSet, eUnset and eIsSet switch on the feature IDs to
 * these members and pass any other ID to the superclass.
 */
public abstract class DiagramBaseImpl extends MinimalEObjectImpl.Container implements UMLDiagram {

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected EObject contextElement;

	protected EList<Presentation> presentations;

	protected EMap<String, String> properties;

	protected EList<EObject> occurrences;

	protected EList<UMLDiagram> ownedDiagrams;

	protected DiagramBaseImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JmodelPackage.Literals.DIAGRAM;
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
			eNotify(new ENotificationImpl(this, Notification.SET, JmodelPackage.DIAGRAM__NAME, oldName, name));
		}
	}

	@Override
	public EObject getContextElement() {
		if (contextElement != null && contextElement.eIsProxy()) {
			contextElement = eResolveProxy((InternalEObject) contextElement);
		}
		return contextElement;
	}

	@Override
	public void setContextElement(EObject newContextElement) {
		EObject oldContextElement = contextElement;
		contextElement = newContextElement;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, JmodelPackage.DIAGRAM__CONTEXT_ELEMENT,
					oldContextElement, contextElement));
		}
	}

	@Override
	public EList<Presentation> getPresentations() {
		if (presentations == null) {
			presentations = new EObjectContainmentEList<Presentation>(Presentation.class, this,
					JmodelPackage.DIAGRAM__PRESENTATIONS);
		}
		return presentations;
	}

	/** The contained occurrence objects. */
	protected EList<EObject> getOccurrences() {
		if (occurrences == null) {
			occurrences = new EObjectContainmentEList<EObject>(EObject.class, this, JmodelPackage.DIAGRAM__OCCURRENCES);
		}
		return occurrences;
	}

	/** The diagrams that this diagram contains. */
	protected EList<UMLDiagram> getOwnedDiagrams() {
		if (ownedDiagrams == null) {
			ownedDiagrams = new EObjectContainmentEList<UMLDiagram>(UMLDiagram.class, this,
					JmodelPackage.DIAGRAM__OWNED_DIAGRAMS);
		}
		return ownedDiagrams;
	}

	@Override
	public Map<String, String> getProperties() {
		return getPropertyEntries().map();
	}

	@Override
	public Map<String, String> getVisibilityMap() {
		return getProperties();
	}

	/** The properties as the map entries that EMF stores. */
	protected EMap<String, String> getPropertyEntries() {
		if (properties == null) {
			properties = new EcoreEMap<String, String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
					EStringToStringMapEntryImpl.class, this, JmodelPackage.DIAGRAM__PROPERTIES);
		}
		return properties;
	}

	@Override
	public void setProperty(String key, String value) {
		if (value == null) {
			getPropertyEntries().removeKey(key);
		} else {
			getProperties().put(key, value);
		}
	}

	/** The short kind name shown in the frame title ("bdd", "ibd", ...). */
	protected String getDiagramTypeName() {
		return "";
	}

	/** The frame title: the kind in brackets (when it has one), then the diagram's name. */
	@Override
	public String describeWith(Map<String, String> options) {
		String kind = getDiagramTypeName();
		return (kind.isEmpty() ? "" : "[" + kind + "] ") + (name == null ? "" : name);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case JmodelPackage.DIAGRAM__PRESENTATIONS:
			return ((InternalEList<?>) getPresentations()).basicRemove(otherEnd, msgs);
		case JmodelPackage.DIAGRAM__PROPERTIES:
			return ((InternalEList<?>) getPropertyEntries()).basicRemove(otherEnd, msgs);
		case JmodelPackage.DIAGRAM__OCCURRENCES:
			return ((InternalEList<?>) getOccurrences()).basicRemove(otherEnd, msgs);
		case JmodelPackage.DIAGRAM__OWNED_DIAGRAMS:
			return ((InternalEList<?>) getOwnedDiagrams()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case JmodelPackage.DIAGRAM__NAME:
			return getName();
		case JmodelPackage.DIAGRAM__CONTEXT_ELEMENT:
			return resolve ? getContextElement() : contextElement;
		case JmodelPackage.DIAGRAM__PRESENTATIONS:
			return getPresentations();
		case JmodelPackage.DIAGRAM__PROPERTIES:
			return coreType ? getPropertyEntries() : getProperties();
		case JmodelPackage.DIAGRAM__OCCURRENCES:
			return getOccurrences();
		case JmodelPackage.DIAGRAM__OWNED_DIAGRAMS:
			return getOwnedDiagrams();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case JmodelPackage.DIAGRAM__NAME:
			setName((String) newValue);
			return;
		case JmodelPackage.DIAGRAM__CONTEXT_ELEMENT:
			setContextElement((EObject) newValue);
			return;
		case JmodelPackage.DIAGRAM__PRESENTATIONS:
			getPresentations().clear();
			getPresentations().addAll((Collection<? extends Presentation>) newValue);
			return;
		case JmodelPackage.DIAGRAM__PROPERTIES:
			((EStructuralFeature.Setting) getPropertyEntries()).set(newValue);
			return;
		case JmodelPackage.DIAGRAM__OCCURRENCES:
			getOccurrences().clear();
			getOccurrences().addAll((Collection<? extends EObject>) newValue);
			return;
		case JmodelPackage.DIAGRAM__OWNED_DIAGRAMS:
			getOwnedDiagrams().clear();
			getOwnedDiagrams().addAll((Collection<? extends UMLDiagram>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case JmodelPackage.DIAGRAM__NAME:
			setName(NAME_EDEFAULT);
			return;
		case JmodelPackage.DIAGRAM__CONTEXT_ELEMENT:
			setContextElement(null);
			return;
		case JmodelPackage.DIAGRAM__PRESENTATIONS:
			getPresentations().clear();
			return;
		case JmodelPackage.DIAGRAM__PROPERTIES:
			getProperties().clear();
			return;
		case JmodelPackage.DIAGRAM__OCCURRENCES:
			getOccurrences().clear();
			return;
		case JmodelPackage.DIAGRAM__OWNED_DIAGRAMS:
			getOwnedDiagrams().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case JmodelPackage.DIAGRAM__NAME:
			return name != null;
		case JmodelPackage.DIAGRAM__CONTEXT_ELEMENT:
			return contextElement != null;
		case JmodelPackage.DIAGRAM__PRESENTATIONS:
			return presentations != null && !presentations.isEmpty();
		case JmodelPackage.DIAGRAM__PROPERTIES:
			return properties != null && !properties.isEmpty();
		case JmodelPackage.DIAGRAM__OCCURRENCES:
			return occurrences != null && !occurrences.isEmpty();
		case JmodelPackage.DIAGRAM__OWNED_DIAGRAMS:
			return ownedDiagrams != null && !ownedDiagrams.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		return super.toString() + " (name: " + name + ")";
	}
}
