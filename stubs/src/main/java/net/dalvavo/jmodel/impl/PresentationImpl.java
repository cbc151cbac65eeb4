/*
 * Stand-in for the host application's presentation base implementation: keeps the model element
 * (and listens to it), the containing presentation, depth, visibility, notation type and the
 * string properties and the contained local style object, in the generated EMF style.
 */
package net.dalvavo.jmodel.impl;

import java.util.Map;
import java.util.Objects;

import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.jmodel.UMLDiagram;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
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
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

public abstract class PresentationImpl extends MinimalEObjectImpl.Container implements JomtPresentation {

	protected EObject model;

	protected PresentationContainer parentContainer;

	protected static final int DEPTH_EDEFAULT = 0;

	protected int depth = DEPTH_EDEFAULT;

	protected static final boolean VISIBLE_EDEFAULT = true;

	protected boolean visible = VISIBLE_EDEFAULT;

	protected static final int NOTATION_TYPE_EDEFAULT = 0;

	protected int notationType = NOTATION_TYPE_EDEFAULT;

	protected EMap<String, String> properties;

	protected EObject localStyle;

	/** Passes the model element's changes to {@link #handleNotification(Notifier, Object)}. */
	private final AdapterImpl modelListener = new AdapterImpl() {
		@Override
		public void notifyChanged(Notification msg) {
			if (!msg.isTouch()) {
				handleNotification((Notifier) msg.getNotifier(), msg.getFeature());
			}
		}
	};

	protected PresentationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JmodelPackage.Literals.PRESENTATION;
	}

	@Override
	public EObject getModel() {
		if (model != null && model.eIsProxy()) {
			model = eResolveProxy((InternalEObject) model);
		}
		return model;
	}

	/** Whether this presentation can show the element; subclasses narrow it. */
	public boolean canSetModel(EObject newValue) {
		return true;
	}

	@Override
	public void setModel(EObject newModel) {
		if (newModel != null && !canSetModel(newModel)) {
			throw new IllegalArgumentException(eClass().getName() + " cannot show " + newModel);
		}
		basicSetModel(newModel);
		if (newModel != null) {
			modelChanged(newModel, null);
		}
	}

	/** Shows the element and listens to it, as a loaded presentation does: nothing is laid out. */
	protected void basicSetModel(EObject newModel) {
		EObject oldModel = model;
		if (oldModel != null) {
			oldModel.eAdapters().remove(modelListener);
		}
		model = newModel;
		if (newModel != null && !newModel.eIsProxy()) {
			newModel.eAdapters().add(modelListener);
		}
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, JmodelPackage.PRESENTATION__MODEL, oldModel, model));
		}
	}

	/** Called when the model element changes. */
	public void handleNotification(Notifier notifier, Object feature) {
		onNotification(notifier, feature);
	}

	/** Called for each change of the model element that this presentation handles. */
	public void onNotification(Notifier notifier, Object feature) {
		modelChanged(notifier, null);
	}

	/** Brings the presentation up to date with its model element; the label may be given. */
	public void modelChanged(Notifier source, Object label) {
	}

	/** Whether the presentation still shows an element. */
	public boolean isValid() {
		return getModel() != null && !getModel().eIsProxy();
	}

	@Override
	public PresentationContainer getContainer() {
		return parentContainer;
	}

	@Override
	public void setContainer(PresentationContainer newContainer) {
		PresentationContainer oldContainer = parentContainer;
		parentContainer = newContainer;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, JmodelPackage.PRESENTATION__CONTAINER, oldContainer,
					parentContainer));
		}
	}

	@Override
	public int getDepth() {
		return depth;
	}

	@Override
	public void setDepth(int newDepth) {
		int oldDepth = depth;
		depth = newDepth;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, JmodelPackage.PRESENTATION__DEPTH, oldDepth, depth));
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
			eNotify(new ENotificationImpl(this, Notification.SET, JmodelPackage.PRESENTATION__VISIBLE, oldVisible,
					visible));
		}
	}

	@Override
	public int getNotationType() {
		return notationType;
	}

	@Override
	public void setNotationType(int newNotationType) {
		int oldNotationType = notationType;
		notationType = newNotationType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, JmodelPackage.PRESENTATION__NOTATION_TYPE,
					oldNotationType, notationType));
		}
	}

	@Override
	public Map<String, String> getProperties() {
		return getPropertyEntries().map();
	}

	/** The properties as the map entries that EMF stores. */
	protected EMap<String, String> getPropertyEntries() {
		if (properties == null) {
			properties = new EcoreEMap<String, String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
					EStringToStringMapEntryImpl.class, this, JmodelPackage.PRESENTATION__PROPERTIES);
		}
		return properties;
	}

	@Override
	public String getProperty(String key) {
		return properties == null ? null : properties.get(key);
	}

	@Override
	public void setProperty(String key, String value) {
		if (value == null) {
			getPropertyEntries().removeKey(key);
		} else {
			getProperties().put(key, value);
		}
	}

	/** A boolean style option, with its default when unset. */
	protected boolean getFlag(String key, boolean defaultValue) {
		String value = getProperty(key);
		return value == null ? defaultValue : Boolean.parseBoolean(value);
	}

	protected void setFlag(String key, boolean value) {
		setProperty(key, Boolean.toString(value));
	}

	@Override
	public UMLDiagram getDiagram() {
		for (EObject o = eContainer(); o != null; o = o.eContainer()) {
			if (o instanceof UMLDiagram) {
				return (UMLDiagram) o;
			}
		}
		return null;
	}

	/**
	 * The presentations of the diagram whose container this is. Adding one to the list makes this
	 * its container (and puts it on the diagram); removing one takes it out of this container.
	 */
	@Override
	public EList<JomtPresentation> getChildren() {
		UMLDiagram diagram = getDiagram();
		EList<JomtPresentation> children = new BasicEList<>();
		if (diagram != null) {
			for (Presentation p : diagram.getPresentations()) {
				if (p.getContainer() == this && p instanceof JomtPresentation) {
					children.add((JomtPresentation) p);
				}
			}
		}
		if (!(this instanceof PresentationContainer)) {
			return ECollections.unmodifiableEList(children);
		}
		return new BasicEList<JomtPresentation>(children) {
			private static final long serialVersionUID = 1L;

			@Override
			protected void didAdd(int index, JomtPresentation child) {
				child.setContainer((PresentationContainer) PresentationImpl.this);
				if (diagram != null && !diagram.getPresentations().contains(child)) {
					diagram.getPresentations().add(child);
				}
			}

			@Override
			protected void didRemove(int index, JomtPresentation child) {
				if (child.getContainer() == PresentationImpl.this) {
					child.setContainer(null);
				}
			}
		};
	}

	@Override
	public void copyStyle(Presentation presentation) {
		getProperties().clear();
		getProperties().putAll(presentation.getProperties());
		setNotationType(presentation.getNotationType());
	}

	@Override
	public boolean hasSameStyle(Presentation presentation) {
		return presentation.getNotationType() == getNotationType()
				&& Objects.equals(presentation.getProperties(), getProperties());
	}

	/** Sets the contained local style object. */
	protected void setLocalStyle(EObject newLocalStyle) {
		if (newLocalStyle != localStyle) {
			NotificationChain msgs = null;
			if (localStyle != null) {
				msgs = ((InternalEObject) localStyle).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - JmodelPackage.PRESENTATION__LOCAL_STYLE, null, msgs);
			}
			if (newLocalStyle != null) {
				msgs = ((InternalEObject) newLocalStyle).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - JmodelPackage.PRESENTATION__LOCAL_STYLE, null, msgs);
			}
			msgs = basicSetLocalStyle(newLocalStyle, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		}
	}

	private NotificationChain basicSetLocalStyle(EObject newLocalStyle, NotificationChain msgs) {
		EObject oldLocalStyle = localStyle;
		localStyle = newLocalStyle;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					JmodelPackage.PRESENTATION__LOCAL_STYLE, oldLocalStyle, newLocalStyle);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case JmodelPackage.PRESENTATION__LOCAL_STYLE:
			return basicSetLocalStyle(null, msgs);
		case JmodelPackage.PRESENTATION__PROPERTIES:
			return ((InternalEList<?>) getPropertyEntries()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case JmodelPackage.PRESENTATION__LOCAL_STYLE:
			return localStyle;
		case JmodelPackage.PRESENTATION__MODEL:
			return resolve ? getModel() : model;
		case JmodelPackage.PRESENTATION__CONTAINER:
			return getContainer();
		case JmodelPackage.PRESENTATION__DEPTH:
			return getDepth();
		case JmodelPackage.PRESENTATION__VISIBLE:
			return isVisible();
		case JmodelPackage.PRESENTATION__NOTATION_TYPE:
			return getNotationType();
		case JmodelPackage.PRESENTATION__PROPERTIES:
			return coreType ? getPropertyEntries() : getProperties();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case JmodelPackage.PRESENTATION__LOCAL_STYLE:
			setLocalStyle((EObject) newValue);
			return;
		case JmodelPackage.PRESENTATION__MODEL:
			basicSetModel((EObject) newValue);
			return;
		case JmodelPackage.PRESENTATION__CONTAINER:
			setContainer((PresentationContainer) newValue);
			return;
		case JmodelPackage.PRESENTATION__DEPTH:
			setDepth((Integer) newValue);
			return;
		case JmodelPackage.PRESENTATION__VISIBLE:
			setVisible((Boolean) newValue);
			return;
		case JmodelPackage.PRESENTATION__NOTATION_TYPE:
			setNotationType((Integer) newValue);
			return;
		case JmodelPackage.PRESENTATION__PROPERTIES:
			((EStructuralFeature.Setting) getPropertyEntries()).set(newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case JmodelPackage.PRESENTATION__LOCAL_STYLE:
			setLocalStyle(null);
			return;
		case JmodelPackage.PRESENTATION__MODEL:
			setModel(null);
			return;
		case JmodelPackage.PRESENTATION__CONTAINER:
			setContainer(null);
			return;
		case JmodelPackage.PRESENTATION__DEPTH:
			setDepth(DEPTH_EDEFAULT);
			return;
		case JmodelPackage.PRESENTATION__VISIBLE:
			setVisible(VISIBLE_EDEFAULT);
			return;
		case JmodelPackage.PRESENTATION__NOTATION_TYPE:
			setNotationType(NOTATION_TYPE_EDEFAULT);
			return;
		case JmodelPackage.PRESENTATION__PROPERTIES:
			getProperties().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case JmodelPackage.PRESENTATION__LOCAL_STYLE:
			return localStyle != null;
		case JmodelPackage.PRESENTATION__MODEL:
			return model != null;
		case JmodelPackage.PRESENTATION__CONTAINER:
			return parentContainer != null;
		case JmodelPackage.PRESENTATION__DEPTH:
			return depth != DEPTH_EDEFAULT;
		case JmodelPackage.PRESENTATION__VISIBLE:
			return visible != VISIBLE_EDEFAULT;
		case JmodelPackage.PRESENTATION__NOTATION_TYPE:
			return notationType != NOTATION_TYPE_EDEFAULT;
		case JmodelPackage.PRESENTATION__PROPERTIES:
			return properties != null && !properties.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
