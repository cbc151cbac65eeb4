/*
 * Backs a requirement stereotype application with three stored features (the base named element,
 * id and text) and seven read-only relationship lists that are computed again on every call from
 * the UML model. Each list getter passes a feature and a stereotype EClass to elements or
 * requirements. Both of those call related, which walks the inverse references of the base
 * element, keeps the dependencies carrying an application of exactly that EClass, and collects the
 * ends opposite the base. requirements then maps those ends to their AbstractRequirement
 * applications, and the Named lookups filter the lists with findNamed. The reflective eGet, eSet,
 * eUnset and eIsSet switches route feature IDs to these accessors.
 */
package net.dalvavo.sysml15.sysml.requirements.impl;

import java.util.ArrayList;
import java.util.List;

import net.dalvavo.sysml15.sysml.requirements.AbstractRequirement;
import net.dalvavo.sysml15.sysml.requirements.RequirementsPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EcoreEList;
import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.util.UMLUtil;

/**
 * An implementation of the model object '<em><b>Abstract Requirement</b></em>'.
 * <p>
 * The derived lists (derived, derivedFrom, master, refinedBy, satisfiedBy, tracedTo, verifiedBy)
 * are read from the UML model: the abstractions that carry the matching stereotype and have the
 * base element at one end.
 * </p>
 */
public abstract class AbstractRequirementImpl extends MinimalEObjectImpl.Container implements AbstractRequirement {
	/**
	 * The cached value of the '{@link #getBase_NamedElement() <em>Base Named Element</em>}' reference.
	 */
	protected NamedElement base_NamedElement;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 */
	protected static final String ID_EDEFAULT = "";

	/**
	 * id starts at ID_EDEFAULT, so eIsSet reports it unset until setId stores a different value,
	 * and eUnset puts the default back.
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getText() <em>Text</em>}' attribute.
	 */
	protected static final String TEXT_EDEFAULT = "";

	/**
	 * text follows the same default and unset rules as id, using TEXT_EDEFAULT.
	 */
	protected String text = TEXT_EDEFAULT;

	protected AbstractRequirementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RequirementsPackage.Literals.ABSTRACT_REQUIREMENT_CLASS;
	}

	@Override
	public NamedElement getBase_NamedElement() {
		// The proxy is resolved lazily on the first read and the cached field is replaced by the
		// result. A RESOLVE notification goes out only when resolution produced a different
		// object, so a proxy that cannot be resolved is returned unchanged and silently.
		if (base_NamedElement != null && base_NamedElement.eIsProxy()) {
			InternalEObject oldBase_NamedElement = (InternalEObject)base_NamedElement;
			base_NamedElement = (NamedElement)eResolveProxy(oldBase_NamedElement);
			if (base_NamedElement != oldBase_NamedElement) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RequirementsPackage.ABSTRACT_REQUIREMENT__BASE_NAMED_ELEMENT, oldBase_NamedElement, base_NamedElement));
			}
		}
		return base_NamedElement;
	}

	/**
	 * Returns the field without resolving a proxy; eGet uses this when its resolve flag is false.
	 */
	public NamedElement basicGetBase_NamedElement() {
		return base_NamedElement;
	}

	@Override
	public void setBase_NamedElement(NamedElement newBase_NamedElement) {
		NamedElement oldBase_NamedElement = base_NamedElement;
		base_NamedElement = newBase_NamedElement;
		// A SET notification is sent even when the new value is the same object as the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementsPackage.ABSTRACT_REQUIREMENT__BASE_NAMED_ELEMENT, oldBase_NamedElement, base_NamedElement));
	}

	@Override
	public EList<AbstractRequirement> getDerivedReqts() {
		// Passing true means the base must be the supplier of a DeriveReqt dependency, and that
		// dependency's clients are returned. Example: a dependency with client R2 and supplier
		// this base yields R2's requirement application here, and getDerivedFrom on R2 yields this
		// one.
		return requirements(RequirementsPackage.Literals.DERIVED_REFERENCE, RequirementsPackage.Literals.DERIVE_REQT_CLASS, true);
	}

	@Override
	public EList<AbstractRequirement> getDerivedFrom() {
		// Passing false reads the same DeriveReqt dependencies the other way: the base must be a
		// client, and the suppliers are returned.
		return requirements(RequirementsPackage.Literals.DERIVED_FROM_REFERENCE, RequirementsPackage.Literals.DERIVE_REQT_CLASS, false);
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementsPackage.ABSTRACT_REQUIREMENT__ID, oldId, id));
	}

	@Override
	public EList<NamedElement> getSatisfiedBy() {
		// The clients of Satisfy dependencies whose supplier is the base are returned as plain
		// named elements, without being mapped to stereotype applications.
		return elements(RequirementsPackage.Literals.SATISFIED_BY_REFERENCE, RequirementsPackage.Literals.SATISFY_CLASS);
	}

	@Override
	public EList<NamedElement> getRefinedBy() {
		return elements(RequirementsPackage.Literals.REFINED_BY_REFERENCE, RequirementsPackage.Literals.REFINE_CLASS);
	}

	@Override
	public NamedElement getRefinedByNamed(String name) {
		return getRefinedByNamed(name, false, null);
	}

	@Override
	public NamedElement getRefinedByNamed(String name, boolean ignoreCase, EClass eClass) {
		// getRefinedBy builds a fresh list on every call, so each named lookup walks the inverse
		// references again.
		return findNamed(getRefinedBy(), name, ignoreCase, eClass);
	}

	@Override
	public EList<NamedElement> getTracedTo() {
		// related matches the EClass by identity, so an application whose EClass is only a
		// subclass of the one passed here is not counted.
		return elements(RequirementsPackage.Literals.TRACED_TO_REFERENCE, RequirementsPackage.Literals.TRACE);
	}

	@Override
	public NamedElement getTracedToNamed(String name) {
		return getTracedToNamed(name, false, null);
	}

	@Override
	public NamedElement getTracedToNamed(String name, boolean ignoreCase, EClass eClass) {
		return findNamed(getTracedTo(), name, ignoreCase, eClass);
	}

	@Override
	public String getText() {
		return text;
	}

	@Override
	public void setText(String newText) {
		String oldText = text;
		text = newText;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementsPackage.ABSTRACT_REQUIREMENT__TEXT, oldText, text));
	}

	@Override
	public EList<NamedElement> getVerifiedBy() {
		return elements(RequirementsPackage.Literals.VERIFIED_BY_REFERENCE, RequirementsPackage.Literals.VERIFY_CLASS);
	}

	@Override
	public NamedElement getVerifiedByNamed(String name) {
		return getVerifiedByNamed(name, false, null);
	}

	@Override
	public NamedElement getVerifiedByNamed(String name, boolean ignoreCase, EClass eClass) {
		return findNamed(getVerifiedBy(), name, ignoreCase, eClass);
	}

	/**
	 * The master requirements: the suppliers of the «copy» abstractions whose client is this one.
	 */
	@Override
	public EList<AbstractRequirement> getMaster() {
		return requirements(RequirementsPackage.Literals.MASTER_REFERENCE, RequirementsPackage.Literals.COPY_CLASS, false);
	}

	@Override
	public NamedElement getMasterNamed(String name) {
		return getMasterNamed(name, false, null);
	}

	@Override
	public NamedElement getMasterNamed(String name, boolean ignoreCase, EClass eClass) {
		// Masters are requirement applications, so their base elements are collected for name
		// matching. A master whose base is unset contributes null, which findNamed skips.
		List<NamedElement> bases = new ArrayList<NamedElement>();
		for (AbstractRequirement master : getMaster()) {
			bases.add(master.getBase_NamedElement());
		}
		return findNamed(bases, name, ignoreCase, eClass);
	}

	/**
	 * The clients of the abstractions stereotyped by exactly the given class whose supplier is the
	 * base element.
	 */
	protected EList<NamedElement> elements(EReference feature, EClass stereotype) {
		// Passing true keeps dependencies whose supplier is the base and returns their clients.
		List<NamedElement> result = related(stereotype, true);
		// The result is wrapped as an unmodifiable EcoreEList owned by this object and tied to the
		// feature, so an add or remove on it throws UnsupportedOperationException.
		return new EcoreEList.UnmodifiableEList<NamedElement>(this, feature, result.size(), result.toArray());
	}

	/**
	 * The requirements at the other end of the abstractions stereotyped by exactly the given class:
	 * their clients when the base element is the supplier, else their suppliers.
	 */
	protected EList<AbstractRequirement> requirements(EReference feature, EClass stereotype, boolean clients) {
		List<AbstractRequirement> result = new ArrayList<AbstractRequirement>();
		for (NamedElement element : related(stereotype, clients)) {
			// Ends without an AbstractRequirement application give null and are dropped, so the
			// result can be shorter than the list from related.
			AbstractRequirement requirement = UMLUtil.getStereotypeApplication(element, AbstractRequirement.class);
			if (requirement != null) {
				result.add(requirement);
			}
		}
		return new EcoreEList.UnmodifiableEList<AbstractRequirement>(this, feature, result.size(), result.toArray());
	}

	private List<NamedElement> related(EClass stereotype, boolean clients) {
		// FastCompare removes duplicates by identity. An element reached through several matching
		// dependencies, or through one dependency with two matching applications, therefore
		// appears once, at the position where it was first found.
		List<NamedElement> result = new UniqueEList.FastCompare<NamedElement>();
		NamedElement base = getBase_NamedElement();
		// With no base element every derived list comes back empty instead of failing.
		if (base == null) {
			return result;
		}
		// When collecting clients the base must be referenced as a supplier, and when collecting
		// suppliers it must be referenced as a client.
		EReference end = clients ? UMLPackage.Literals.DEPENDENCY__SUPPLIER : UMLPackage.Literals.DEPENDENCY__CLIENT;
		// Each setting pairs an object that refers to the base with the feature it refers through.
		for (EStructuralFeature.Setting setting : UMLUtil.getInverseReferences(base)) {
			if (setting.getEStructuralFeature() == end) {
				// The feature check means the referring object is a Dependency, so the cast holds.
				Dependency dependency = (Dependency)setting.getEObject();
				for (EObject application : dependency.getStereotypeApplications()) {
					if (application.eClass() == stereotype) {
						// Every end on the opposite side is added. If the base also sits on that
						// side, for example as one of several clients, it is included too.
						result.addAll(clients ? dependency.getClients() : dependency.getSuppliers());
					}
				}
			}
		}
		return result;
	}

	private static NamedElement findNamed(List<NamedElement> elements, String name, boolean ignoreCase, EClass eClass) {
		// Returns the first element, in list order, that passes both filters, or null when none
		// does.
		for (NamedElement element : elements) {
			// Null entries are skipped, and so are elements that are not instances of eClass when
			// eClass is given.
			if (element == null || eClass != null && !eClass.isInstance(element))
				continue;
			// A null name matches any element. A non-null name never matches an element whose name
			// is null, because equals and equalsIgnoreCase both return false for a null argument.
			if (name != null && !(ignoreCase ? name.equalsIgnoreCase(element.getName()) : name.equals(element.getName())))
				continue;
			return element;
		}
		return null;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RequirementsPackage.ABSTRACT_REQUIREMENT__BASE_NAMED_ELEMENT:
				// Only the base reference honours the resolve flag. The derived lists are
				// recomputed on each request.
				if (resolve) return getBase_NamedElement();
				return basicGetBase_NamedElement();
			case RequirementsPackage.ABSTRACT_REQUIREMENT__DERIVED_REQTS:
				return getDerivedReqts();
			case RequirementsPackage.ABSTRACT_REQUIREMENT__DERIVED_FROM:
				return getDerivedFrom();
			case RequirementsPackage.ABSTRACT_REQUIREMENT__ID:
				return getId();
			case RequirementsPackage.ABSTRACT_REQUIREMENT__MASTER:
				return getMaster();
			case RequirementsPackage.ABSTRACT_REQUIREMENT__REFINED_BY:
				return getRefinedBy();
			case RequirementsPackage.ABSTRACT_REQUIREMENT__SATISFIED_BY:
				return getSatisfiedBy();
			case RequirementsPackage.ABSTRACT_REQUIREMENT__TEXT:
				return getText();
			case RequirementsPackage.ABSTRACT_REQUIREMENT__TRACED_TO:
				return getTracedTo();
			case RequirementsPackage.ABSTRACT_REQUIREMENT__VERIFIED_BY:
				return getVerifiedBy();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// Only the base, id and text can be set. The derived list IDs fall through to the
			// superclass.
			case RequirementsPackage.ABSTRACT_REQUIREMENT__BASE_NAMED_ELEMENT:
				setBase_NamedElement((NamedElement)newValue);
				return;
			case RequirementsPackage.ABSTRACT_REQUIREMENT__ID:
				setId((String)newValue);
				return;
			case RequirementsPackage.ABSTRACT_REQUIREMENT__TEXT:
				setText((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RequirementsPackage.ABSTRACT_REQUIREMENT__BASE_NAMED_ELEMENT:
				// Unsetting restores a null base and the default id and text.
				setBase_NamedElement((NamedElement)null);
				return;
			case RequirementsPackage.ABSTRACT_REQUIREMENT__ID:
				setId(ID_EDEFAULT);
				return;
			case RequirementsPackage.ABSTRACT_REQUIREMENT__TEXT:
				setText(TEXT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RequirementsPackage.ABSTRACT_REQUIREMENT__BASE_NAMED_ELEMENT:
				// The field is tested directly, so a proxy that is never resolved still counts as
				// set.
				return base_NamedElement != null;
			case RequirementsPackage.ABSTRACT_REQUIREMENT__DERIVED_REQTS:
				// Derived lists count as set when they are non-empty, which recomputes them on
				// every check.
				return !getDerivedReqts().isEmpty();
			case RequirementsPackage.ABSTRACT_REQUIREMENT__DERIVED_FROM:
				return !getDerivedFrom().isEmpty();
			case RequirementsPackage.ABSTRACT_REQUIREMENT__ID:
				// id counts as set whenever it differs from ID_EDEFAULT, so a null id also counts
				// as set.
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case RequirementsPackage.ABSTRACT_REQUIREMENT__MASTER:
				return !getMaster().isEmpty();
			case RequirementsPackage.ABSTRACT_REQUIREMENT__REFINED_BY:
				return !getRefinedBy().isEmpty();
			case RequirementsPackage.ABSTRACT_REQUIREMENT__SATISFIED_BY:
				return !getSatisfiedBy().isEmpty();
			case RequirementsPackage.ABSTRACT_REQUIREMENT__TEXT:
				return TEXT_EDEFAULT == null ? text != null : !TEXT_EDEFAULT.equals(text);
			case RequirementsPackage.ABSTRACT_REQUIREMENT__TRACED_TO:
				return !getTracedTo().isEmpty();
			case RequirementsPackage.ABSTRACT_REQUIREMENT__VERIFIED_BY:
				return !getVerifiedBy().isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, without id and text.
		if (eIsProxy()) return super.toString();

		// A loaded object prints as the inherited text followed by something like " (id: R1, text:
		// shall stop)".
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", text: ");
		result.append(text);
		result.append(')');
		return result.toString();
	}

} //AbstractRequirementImpl
