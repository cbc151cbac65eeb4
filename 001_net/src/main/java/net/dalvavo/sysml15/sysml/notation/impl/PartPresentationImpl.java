/*
 * Presents a UML Property as a part shape, qualified by a property path: an ordered list of
 * properties that leads to the part. The path is used in several places. It prefixes the label
 * text with dotted names, it must be all composite for the shape to count as composite, and its
 * first property's owner becomes the owner element. A different path also makes two states
 * non-equivalent. Ownership and reachability checks go to PartPresentationValidator, and an
 * unreachable path on notification removes the presentation from the model. Moving the shape to
 * another container unsets the path through an editing-domain command. canSetModel and accepts
 * limit which properties and presentations may be paired.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import app.sysml.support.SysmlPredicates;

import adapter.CommandExecutor;
import sysml.adapter.PartPresentationValidator;
import app.sysml.support.QualifiedNames;
import adapter.StereotypeUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import net.dalvavo.golf.model.ModelPresentations;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.PresentationContainer;
import net.dalvavo.jmodel.ValidationContext;
import net.dalvavo.jmodel.impl.JomtPartPresentationImpl;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.blocks.ValueType;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.notation.PartPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.transaction.RollbackException;
import org.eclipse.uml2.common.util.UML2Util;
import org.eclipse.uml2.uml.Actor;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PartPresentationImpl extends JomtPartPresentationImpl implements
		PartPresentation {

	/**
	 * Non-containment list, created lazily by getPropertyPath; several methods read the field
	 * directly and treat null as an empty path.
	 */
	protected EList<Property> properties;

	protected PartPresentationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SysMLNotationPackage.Literals.PART_PRESENTATION;
	}

	@Override
	public EList<Property> getPropertyPath() {
		if (properties == null) {
			properties = new EObjectResolvingEList<Property>(
					Property.class, this, SysMLNotationPackage.PART_PRESENTATION__PROPERTY_PATH);
		}
		return properties;
	}

	public boolean validatePartIsOwned(DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return PartPresentationValidator.validatePartIsOwned(this,
				diagnostics, context);
	}

	@Override
	public boolean validatePropertyPathIsReachable(DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		return PartPresentationValidator.validatePropertyPathIsReachable(this,
				diagnostics, context);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SysMLNotationPackage.PART_PRESENTATION__PROPERTY_PATH:
			return getPropertyPath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SysMLNotationPackage.PART_PRESENTATION__PROPERTY_PATH:
			getPropertyPath().clear();
			getPropertyPath().addAll((Collection<? extends Property>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SysMLNotationPackage.PART_PRESENTATION__PROPERTY_PATH:
			getPropertyPath().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SysMLNotationPackage.PART_PRESENTATION__PROPERTY_PATH:
			return properties != null && !properties.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object eInvoke(int operationID, EList<?> arguments)
			throws InvocationTargetException {
		switch (operationID) {
		case SysMLNotationPackage.PART_PRESENTATION___VALIDATE_PROPERTY_PATH_IS_REACHABLE__DIAGNOSTICCHAIN_MAP:
			return validatePropertyPathIsReachable((DiagnosticChain) arguments.get(0),
					(Map<Object, Object>) arguments.get(1));
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	protected boolean isComposite() {
		// An absent or empty path leaves the superclass answer unchanged.
		return super.isComposite() && allPropertiesComposite();
	}

	protected boolean allPropertiesComposite() {
		if (properties == null) {
			return true;
		}
		for (Property p : properties) {
			if (!p.isComposite()) {
				return false;
			}
		}
		return true;
	}

	@Override
	protected String getLabelText() {
		// Named path properties are joined by dots; an unnamed one adds ":" and its type name with
		// no dot before it. Example: path [engine, unnamed property typed Piston] with base label
		// "rod" gives "engine:Piston.rod".
		StringBuilder b = new StringBuilder();
		if (properties != null) {
			for (Property prop : properties) {
				String name = QualifiedNames.nameOf(prop);
				if (!UML2Util.isEmpty(name)) {
					if (b.length() > 0) {
						b.append(".");
					}
					b.append(name);
				} else {
					b.append(":");
					Type type = prop.getType();
					if (type != null) {
						String tyname = QualifiedNames.nameOf(type);
						if (!UML2Util.isEmpty(tyname)) {
							b.append(tyname);
						}
					}
				}
			}
		}
		String s = super.getLabelText();
		// A dot goes between the path text and the base label only when both are non-empty.
		if (!UML2Util.isEmpty(s)) {
			if (b.length() > 0) {
				b.append(".");
			}
		}
		b.append(s);
		return b.toString();
	}

	@Override
	protected boolean isEquivalent(net.dalvavo.jmodel.PartPresentation oldState) {
		// Paths are compared element by element, and a difference decides non-equivalence before
		// the superclass is asked.
		if (oldState instanceof PartPresentation
				&& !Objects.equals(((PartPresentation) oldState)
						.getPropertyPath(), getPropertyPath())) {
			return false;
		}
		return super.isEquivalent(oldState);
	}

	@Override
	public void handleNotification(Notifier notifier, Object feature) {
		// The reachability check runs only for a valid presentation that has a model; the
		// superclass is always notified, with the feature passed as null.
		if (isValid() && getModel() != null) {
			refreshOwnerState();
		}
		super.handleNotification(notifier, null);
	}

	private void refreshOwnerState() {
		if (!PartPresentationValidator.isPropertyPathReachable(this)) {
			removeFromModel();
		}
	}

	@Override
	protected void removeFromModel() {
		// ModelPresentations.remove is called for each path property before the superclass removal
		// runs.
		if (properties != null) {
			for (Property p : properties) {
				ModelPresentations.remove(p, this);
			}
		}
		super.removeFromModel();
	}

	@Override
	protected Element getOwnerElement() {
		// Calling getPropertyPath here creates the list if it was null; an empty path falls back
		// to the superclass owner.
		Iterator<Property> propertiesIter = getPropertyPath().iterator();
		if (propertiesIter.hasNext()) {
			return propertiesIter.next().getOwner();
		} else {
			return super.getOwnerElement();
		}
	}

	protected void updateCompositeState(Property changedProperty) {
		// The changed property counts even when it is not in the path.
		setComposite(allPropertiesComposite() && changedProperty.isComposite());
	}

	private static final Logger logger = LoggerFactory
			.getLogger(PartPresentationImpl.class);

	// Moving the part to another container drops its property path.
	@Override
	public void setContainer(PresentationContainer nc) {
		// The path is cleared only when moving from an existing container to a different one; the
		// first placement, when parentContainer is null, keeps it. If the command is interrupted
		// or rolled back, the error is logged and the container still changes.
		if (parentContainer != null) {
			if (nc != parentContainer) {
				if (properties != null) {
					EditingDomain domain = AdapterFactoryEditingDomain
							.getEditingDomainFor(this);
					try {
						Command command = SetCommand.create(domain,
								this,
								SysMLNotationPackage.Literals.PART_PRESENTATION__PROPERTY_PATH,
								SetCommand.UNSET_VALUE);
						CommandExecutor.execute(domain, command);
					} catch (InterruptedException | RollbackException e) {
						logger.error("error has occurred.", e);
					}
				}
			}
		}
		super.setContainer(nc);
	}

	@Override
	public boolean accepts(JomtPresentation ofm) {
		// Between two part presentations, both models must be reference properties or neither may
		// be; both models must be Property instances. Other presentations go straight to the
		// superclass.
		if (ofm instanceof PartPresentation) {
			if (SysmlPredicates.isReferenceProperty((Property) getModel())) {
				if (!SysmlPredicates.isReferenceProperty((Property) ofm.getModel())) {
					return false;
				}
			} else {
				if (SysmlPredicates.isReferenceProperty((Property) ofm.getModel())) {
					return false;
				}
			}
		}
		return super.accepts(ofm);
	}

	@Override
	public void validate(ValidationContext parent) {
		// The check runs with null diagnostics and context, and a failure adds an error before the
		// superclass validates.
		if (!PartPresentationValidator.validatePartIsOwned(this, null, null)) {
			addError(this, "part's owner is incorrect");
		}
		super.validate(parent);
	}

	@Override
	public boolean canSetModel(EObject newValue) {
		if (!super.canSetModel(newValue)) {
			return false;
		}
		// After the superclass check passes, newValue is cast to Property.
		return isValidAssociation((Property) newValue);
	}

	/**
	 * Rules: an untyped property is rejected. With no opposite end, the property must have no
	 * association and a ValueType-stereotyped type. An untyped opposite is rejected. If either
	 * side is an Actor, the other side must be an Actor or a block or value type; otherwise both
	 * sides must be. Example: a Block-typed property whose opposite is Actor-typed passes.
	 */
	protected boolean isValidAssociation(Property value) {
		Type type = value.getType();
		if (type == null) {
			return false;
		}
		Property opposite = value.getOpposite();
		if (opposite == null) {
			return value.getAssociation() == null
					&& StereotypeUtil.getStereotypeApplications(type).stream().
					anyMatch(ValueType.class::isInstance);
		}
		Type oppoType = opposite.getType();
		if (oppoType == null) {
			return false;
		}
		if (type instanceof Actor) {
			return (oppoType instanceof Actor) || isBlockOrValueType(oppoType);
		} else if (oppoType instanceof Actor) {
			return isBlockOrValueType(type);
		}
		return isBlockOrValueType(type) && isBlockOrValueType(oppoType);
	}

	protected boolean isBlockOrValueType(Type type) {
		// Constraint blocks are excluded even though they are also Blocks.
		return StereotypeUtil.getStereotypeApplications(type).stream().
				anyMatch(shape -> (shape instanceof Block &&
								!(shape instanceof ConstraintBlock))
						|| shape instanceof ValueType);
	}

}
