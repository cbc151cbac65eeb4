/*
 * Shows a SysML block on a diagram as an EMF object, adding to the class presentation it extends
 * eight visibility flags and the layout rules for blocks. Each flag can be read and written
 * through its typed accessors or through the reflective eGet, eSet, eUnset and eIsSet switches,
 * and every setter sends an EMF SET notification to listeners. Width and height queries go to
 * BlockPresentationUtil unless the notation type is 2 with the icon shown. The four margin methods
 * combine preferred and content sizes, the bounds of nested and other diagram presentations, and
 * attached port and constraint parameter labels, using getLabels, getEdgeLabels, getLabelSide and
 * getLabelOffset.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import app.sysml.support.StereotypeHelper;

import sysml.adapter.DiagramUtils;
import adapter.StereotypeUtil;
import app.sysml.support.SysmlPredicates;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.dalvavo.golf.geom2D.Rect2D;
import net.dalvavo.jmodel.BoundsProvider;
import net.dalvavo.jmodel.FramePresentation;
import net.dalvavo.jmodel.Geometry;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.PortPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.RectPresentation;
import net.dalvavo.jmodel.impl.ClassPresentationImpl;
import net.dalvavo.jomt.sysml.model.SysmlOperationLabel;
import net.dalvavo.jomt.sysml.model.SysmlPropertyLabel;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLInternalBlockDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Feature;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;

public class BlockPresentationImpl extends ClassPresentationImpl implements BlockPresentation {
	/**
	 * Each visibility flag has a static default, and eUnset and eIsSet use it; all defaults are
	 * true except the attribute unit flag further down.
	 */
	protected static final boolean defaultBlockFlowPropertiesVisibility = true;
	protected boolean blockFlowPropertiesVisibility = defaultBlockFlowPropertiesVisibility;
	protected static final boolean defaultBlockPartsVisibility = true;
	protected boolean blockPartsVisibility = defaultBlockPartsVisibility;
	protected static final boolean defaultBlockReferencesVisibility = true;
	protected boolean blockReferencesVisibility = defaultBlockReferencesVisibility;
	protected static final boolean defaultBlockValuesVisibility = true;
	protected boolean blockValuesVisibility = defaultBlockValuesVisibility;
	protected static final boolean defaultBlockPortsVisibility = true;
	protected boolean blockPortsVisibility = defaultBlockPortsVisibility;
	protected static final boolean defaultBlockProxyPortsVisibility = true;
	protected boolean blockProxyPortsVisibility = defaultBlockProxyPortsVisibility;
	protected static final boolean defaultBlockFullPortsVisibility = true;
	protected boolean blockFullPortsVisibility = defaultBlockFullPortsVisibility;
	/**
	 * The only flag that starts hidden, so eIsSet reports it as set only once it has been switched
	 * to true.
	 */
	protected static final boolean defaultBlockAttributeUnitVisibility = false;
	protected boolean blockAttributeUnitVisibility = defaultBlockAttributeUnitVisibility;

	protected BlockPresentationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SysMLNotationPackage.Literals.BLOCK_PRESENTATION;
	}

	@Override
	public boolean isFlowPropertiesVisible() {
		return blockFlowPropertiesVisibility;
	}

	@Override
	public void setFlowPropertiesVisible(boolean newFlowPropertiesVisible) {
		// The old value is kept so the notification can carry both the old and new states; the
		// same pattern repeats in every setter below.
		boolean oldFlowPropertiesVisible = blockFlowPropertiesVisibility;
		blockFlowPropertiesVisibility = newFlowPropertiesVisible;
		// The notification is sent only when something is listening, and it is sent even if the
		// new value equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_FLOW_PROPERTIES_VISIBILITY,
					oldFlowPropertiesVisible, blockFlowPropertiesVisibility));
	}

	@Override
	public boolean isPartsVisible() {
		return blockPartsVisibility;
	}

	@Override
	public void setPartsVisible(boolean newPartsVisible) {
		boolean oldPartsVisible = blockPartsVisibility;
		blockPartsVisibility = newPartsVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_PARTS_VISIBILITY,
					oldPartsVisible, blockPartsVisibility));
	}

	@Override
	public boolean isReferencesVisible() {
		return blockReferencesVisibility;
	}

	@Override
	public void setReferencesVisible(boolean newReferencesVisible) {
		boolean oldReferencesVisible = blockReferencesVisibility;
		blockReferencesVisibility = newReferencesVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_REFERENCES_VISIBILITY,
					oldReferencesVisible, blockReferencesVisibility));
	}

	@Override
	public boolean isValuesVisible() {
		return blockValuesVisibility;
	}

	@Override
	public void setValuesVisible(boolean newValuesVisible) {
		boolean oldValuesVisible = blockValuesVisibility;
		blockValuesVisibility = newValuesVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_VALUES_VISIBILITY,
					oldValuesVisible, blockValuesVisibility));
	}

	@Override
	public boolean isPortsVisible() {
		return blockPortsVisibility;
	}

	@Override
	public void setPortsVisible(boolean newPortsVisible) {
		boolean oldPortsVisible = blockPortsVisibility;
		blockPortsVisibility = newPortsVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_PORTS_VISIBILITY,
					oldPortsVisible, blockPortsVisibility));
	}

	@Override
	public boolean isProxyPortsVisible() {
		return blockProxyPortsVisibility;
	}

	@Override
	public void setProxyPortsVisible(boolean newProxyPortsVisible) {
		boolean oldProxyPortsVisible = blockProxyPortsVisibility;
		blockProxyPortsVisibility = newProxyPortsVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_PROXY_PORTS_VISIBILITY,
					oldProxyPortsVisible, blockProxyPortsVisibility));
	}

	@Override
	public boolean isFullPortsVisible() {
		return blockFullPortsVisibility;
	}

	@Override
	public void setFullPortsVisible(boolean newFullPortsVisible) {
		boolean oldFullPortsVisible = blockFullPortsVisibility;
		blockFullPortsVisibility = newFullPortsVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_FULL_PORTS_VISIBILITY,
					oldFullPortsVisible, blockFullPortsVisibility));
	}

	@Override
	public boolean isAttributeUnitVisible() {
		return blockAttributeUnitVisibility;
	}

	@Override
	public void setAttributeUnitVisible(boolean newAttributeUnitVisible) {
		boolean oldAttributeUnitVisible = blockAttributeUnitVisibility;
		blockAttributeUnitVisibility = newAttributeUnitVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_ATTRIBUTE_UNIT_VISIBILITY,
					oldAttributeUnitVisible, blockAttributeUnitVisibility));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_FLOW_PROPERTIES_VISIBILITY:
				return isFlowPropertiesVisible();
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_PARTS_VISIBILITY:
				return isPartsVisible();
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_REFERENCES_VISIBILITY:
				return isReferencesVisible();
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_VALUES_VISIBILITY:
				return isValuesVisible();
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_PORTS_VISIBILITY:
				return isPortsVisible();
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_PROXY_PORTS_VISIBILITY:
				return isProxyPortsVisible();
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_FULL_PORTS_VISIBILITY:
				return isFullPortsVisible();
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_ATTRIBUTE_UNIT_VISIBILITY:
				return isAttributeUnitVisible();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_FLOW_PROPERTIES_VISIBILITY:
				setFlowPropertiesVisible((Boolean)newValue);
				return;
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_PARTS_VISIBILITY:
				setPartsVisible((Boolean)newValue);
				return;
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_REFERENCES_VISIBILITY:
				setReferencesVisible((Boolean)newValue);
				return;
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_VALUES_VISIBILITY:
				setValuesVisible((Boolean)newValue);
				return;
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_PORTS_VISIBILITY:
				setPortsVisible((Boolean)newValue);
				return;
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_PROXY_PORTS_VISIBILITY:
				setProxyPortsVisible((Boolean)newValue);
				return;
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_FULL_PORTS_VISIBILITY:
				setFullPortsVisible((Boolean)newValue);
				return;
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_ATTRIBUTE_UNIT_VISIBILITY:
				setAttributeUnitVisible((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_FLOW_PROPERTIES_VISIBILITY:
				setFlowPropertiesVisible(defaultBlockFlowPropertiesVisibility);
				return;
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_PARTS_VISIBILITY:
				setPartsVisible(defaultBlockPartsVisibility);
				return;
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_REFERENCES_VISIBILITY:
				setReferencesVisible(defaultBlockReferencesVisibility);
				return;
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_VALUES_VISIBILITY:
				setValuesVisible(defaultBlockValuesVisibility);
				return;
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_PORTS_VISIBILITY:
				setPortsVisible(defaultBlockPortsVisibility);
				return;
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_PROXY_PORTS_VISIBILITY:
				setProxyPortsVisible(defaultBlockProxyPortsVisibility);
				return;
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_FULL_PORTS_VISIBILITY:
				setFullPortsVisible(defaultBlockFullPortsVisibility);
				return;
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_ATTRIBUTE_UNIT_VISIBILITY:
				setAttributeUnitVisible(defaultBlockAttributeUnitVisibility);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_FLOW_PROPERTIES_VISIBILITY:
				return blockFlowPropertiesVisibility != defaultBlockFlowPropertiesVisibility;
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_PARTS_VISIBILITY:
				return blockPartsVisibility != defaultBlockPartsVisibility;
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_REFERENCES_VISIBILITY:
				return blockReferencesVisibility != defaultBlockReferencesVisibility;
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_VALUES_VISIBILITY:
				return blockValuesVisibility != defaultBlockValuesVisibility;
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_PORTS_VISIBILITY:
				return blockPortsVisibility != defaultBlockPortsVisibility;
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_PROXY_PORTS_VISIBILITY:
				return blockProxyPortsVisibility != defaultBlockProxyPortsVisibility;
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_FULL_PORTS_VISIBILITY:
				return blockFullPortsVisibility != defaultBlockFullPortsVisibility;
			case SysMLNotationPackage.BLOCK_PRESENTATION__BLOCK_ATTRIBUTE_UNIT_VISIBILITY:
				return blockAttributeUnitVisibility != defaultBlockAttributeUnitVisibility;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case SysMLNotationPackage.BLOCK_PRESENTATION___GET_FLOW_PROPERTIES_OFFSET__INTEGER:
				return getFlowPropertiesOffset((Integer)arguments.get(0));
			case SysMLNotationPackage.BLOCK_PRESENTATION___GET_VALUE_PROPERTIES_OFFSET__INTEGER:
				return getValuePropertiesOffset((Integer)arguments.get(0));
			case SysMLNotationPackage.BLOCK_PRESENTATION___GET_PROPERTY_FORMATTER:
				return getPropertyFormatter();
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	public String toString() {
		// A proxy has no resolved state, so only the inherited description is printed for it.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (blockFlowPropertiesVisibility: ");
		result.append(blockFlowPropertiesVisibility);
		result.append(", blockPartsVisibility: ");
		result.append(blockPartsVisibility);
		result.append(", blockReferencesVisibility: ");
		result.append(blockReferencesVisibility);
		result.append(", blockValuesVisibility: ");
		result.append(blockValuesVisibility);
		result.append(", blockPortsVisibility: ");
		result.append(blockPortsVisibility);
		result.append(", blockProxyPortsVisibility: ");
		result.append(blockProxyPortsVisibility);
		result.append(", blockFullPortsVisibility: ");
		result.append(blockFullPortsVisibility);
		result.append(", blockAttributeUnitVisibility: ");
		result.append(blockAttributeUnitVisibility);
		result.append(')');
		return result.toString();
	}

	@Override
	public double getMinimumWidth() {
		// In notation type 2 with the icon visible, the inherited minimum width is used; otherwise
		// the width is computed from the block's compartments.
		if (getNotationType() == 2 && isIconVisible()) {
			return super.getMinimumWidth();

		} else {
			return net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getBlockWidth(this);
		}
	}

	@Override
	protected double getContentWidth() {
		// The content must be at least as wide as the widest compartment label, even if the
		// inherited content is narrower.
		double contentWidth = Math.max(net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getMaxCompartmentLabelWidth(this),
			super.getContentWidth());
		return contentWidth;
	}

	@Override
	public double getMinimumHeight() {
		if (getNotationType() == 2 && isIconVisible()) {
			return super.getMinimumHeight();
		} else {
			return net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getBlockHeight(this);
		}
	}

	@Override
	public double getPreferredWidth() {
		// A block at depth 1 on an internal block diagram is sized to its name plus 20; for
		// example, a name 100 wide gives 120.
		if (getDepth() == 1 && getDiagram() instanceof SysMLInternalBlockDiagram) {
			return net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getNameWidth(this) + 20;
		}

		return super.getPreferredWidth();
	}

	@Override
	public double getPreferredHeight() {
		if (getDepth() == 1 && getDiagram() instanceof SysMLInternalBlockDiagram) {
			// Only the first frame on the diagram counts: its preferred height is returned at
			// once, and with no frame the inherited height is used.
			for(FramePresentation frame : Iterables.filter(getDiagram().getPresentations(), FramePresentation.class)) {
				return frame.getPreferredHeight();
			}
		}

		return super.getPreferredHeight();
	}

	@Override
	protected boolean acceptsPresentation(JomtPresentation pt) {
		// Constraint parameter presentations are accepted as children on top of what the
		// superclass already accepts.
		return super.acceptsPresentation(pt)
			|| pt instanceof ConstraintParameterPresentation;
	}

	@Override
	public void translateParts(Rect2D oldBounds, Rect2D newBounds) {
		// The superclass moves the ordinary parts first, then each constraint parameter child is
		// given the old and new bounds so it can adjust its location.
		super.translateParts(oldBounds, newBounds);

		// notify constraint parameter that its owning block is translated
		Iterables.filter(getChildren(), ConstraintParameterPresentation.class)
			.forEach(cpp -> cpp.adjustLocation(oldBounds, newBounds));
	}

	/**
	 * Tells the margin code how to measure a label: port labels by their centre against the
	 * border, constraint parameter labels by their edges inside the block; others give an empty
	 * string, which no switch in this class acts on.
	 */
	protected String getLabelSide(JomtPresentation pt) {
		if (pt instanceof PortPresentation) {
			return "border";

		} else if (pt instanceof ConstraintParameterPresentation) {
			return "inside";

		} else {
			return "";
		}
	}

	/**
	 * Constraint parameter labels sit 1 unit in from the block's edge; every other label has no
	 * offset.
	 */
	protected double getLabelOffset(JomtPresentation pt) {
		double offset;

		if (pt instanceof ConstraintParameterPresentation) {
			offset = 1;

		} else {
			offset = 0;
		}

		return offset;
	}

	protected List<LabelPresentation> getLabels() {
		// Keeps only attached label presentations this block accepts; each label is cast to
		// JomtPresentation so acceptsPresentation can test it.
		return Lists.newArrayList(
			Iterables.filter(
				Iterables.filter(getAttachedPresentations(), LabelPresentation.class),
				l -> acceptsPresentation((JomtPresentation)l)));
	}

	/**
	 * Picks the labels that lie exactly on the block's left or right edge, given their side and
	 * offset; the margin methods treat these apart from the free labels.
	 */
	protected List<LabelPresentation> getEdgeLabels() {
		List<LabelPresentation> result = new ArrayList<>();

		for(LabelPresentation l : getLabels()) {
			double gap = getLabelOffset(l);

			switch(getLabelSide(l)) {
			case "border":
				// Exact floating point equality: a port label counts only if its centre x is
				// exactly the block's left or right, since its gap is 0.
				if (l.getCenterX() - gap == getLeft() || l.getCenterX() + gap == getRight()) {
					result.add(l);
				}
				break;

			case "inside":
				// For example, with the block's left at 100 and gap 1, a constraint parameter
				// label whose left is 101 gives 101 - 1 = 100 and is kept.
				if (l.getLeft() - gap == getLeft() || l.getRight() + gap == getRight()) {
					result.add(l);
				}
				break;
			}
		}

		return result;
	}

	/**
	 * Depth-first search over attribute types: returns true when the target property is found
	 * among the attributes of the parent or of any classifier reachable through attribute types.
	 */
	private boolean isAttributeReachable(Property target, Classifier parent, Collection<Classifier> visited) {
		// Recording the parent before descending stops cycles, such as A typed by B and B typed by
		// A, from recursing forever.
		visited.add(parent);

		for(Property p : parent.getAllAttributes()) {
			// Identity comparison: the very same Property object must be found, not an equal one.
			if (p == target) {
				return true;
			}

			Type t = p.getType();

			if (t instanceof Classifier && !visited.contains(t)) {
				Classifier c = (Classifier)t;

				if (isAttributeReachable(target, c, visited)) {
					return true;
				}
			}
		}

		return false;
	}

	protected boolean isPartOf(Classifier parent, JomtPresentation pt) {
		// The presentation's model must be a Property or the cast fails; a fresh visited list is
		// used for each query so earlier searches do not hide classifiers.
		Property part = (Property)pt.getModel();
		return isAttributeReachable(part, parent, new ArrayList<>());
	}

	@Override
	public void onNotification(Notifier notifier, Object feature) {
		// After the inherited handling, blocks on a parametric diagram resync their constraint
		// parameters with the model, which must be a UML Class for the cast.
		super.onNotification(notifier, feature);

		if (getDiagram() instanceof SysMLParametricDiagram) {
			DiagramUtils.syncConstraintParameters(this, (org.eclipse.uml2.uml.Class) getModel());
		}
	}

	@Override
	public Rect2D getElementLocation(Element element) {
		// Any feature, whether property, port or operation, is located from the block's
		// compartment layout rather than by the inherited lookup.
		if (element instanceof Feature) {
			return net.dalvavo.jomt.sysml.model.BlockPresentationUtil.getFeatureBounds(this, (Feature)element);
		}

		return super.getElementLocation(element);
	}

	@Override
	public boolean canSetModel(EObject eielem) {
		// Both checks must pass: the superclass must accept the element and it must carry the
		// Block stereotype.
		if (!super.canSetModel(eielem)) {
			return false;
		}

		return isBlockObject(eielem);
	}

	protected boolean isBlockObject(EObject eielem) {
		return StereotypeUtil.hasStereotype(eielem, Block.class);
	}

	@Override
	public double getFlowPropertiesOffset(int compartment) {
		// Counts only the model's own attributes that are flow properties and hands them with the
		// compartment index to getCompartmentSize, which gives the offset.
		return getCompartmentSize(compartment,
			Lists.newArrayList(Iterables.filter(((org.eclipse.uml2.uml.Class)getModel()).getAttributes(),
				p -> StereotypeHelper.isFlowProperty(p))));
	}

	@Override
	public double getValuePropertiesOffset(int compartment) {
		// Same as the flow property offset, but the list holds only the attributes isValueProperty
		// accepts.
		return getCompartmentSize(compartment,
			Lists.newArrayList(Iterables.filter(((org.eclipse.uml2.uml.Class)getModel()).getAttributes(),
				p -> isValueProperty(p))));
	}

	@Override
	public SysmlPropertyLabel getPropertyFormatter() {
		// Each call makes a new formatter, so callers do not share one instance.
		return new SysmlPropertyLabel();
	}

	@Override
	public BoundsProvider createBoundsProvider() {
		return new SysmlOperationLabel();
	}

	/**
	 * A value property is a non-port attribute with no association, not a flow property, typed by
	 * a DataType that SysmlPredicates accepts as a value type; the instanceof test comes before
	 * the cast so the cast cannot fail.
	 */
	protected boolean isValueProperty(Property p) {
		return !(p instanceof Port)
				&& (p.getAssociation() == null)
				&& !StereotypeHelper.isFlowProperty(p)
				&& p.getType() instanceof DataType
				&& SysmlPredicates.isValueType((DataType)p.getType());
	}

	@Override
	public double getLeftMargin() {
		// A fixed width is returned at once, and compact blocks use 3*16 = 48 without looking at
		// content or labels.
		if (hasFixedWidth()) {
			return getFixedWidth();
		} else if (isCompact()) {
			return 3*16.0;
		}

		// Takes the largest of the preferred width, content width plus 20 and header width plus
		// 20; for example 80, 90 and 60 give max(80, 110, 80) = 110.
		double margin = Math.max(Math.max(getPreferredWidth(), getContentWidth() + 20), getHeaderWidth() + 20);
		double min = 0.0;
		// With nested presentations, the margin reaches at least the right edge of their union
		// bounds measured from this block's x; without them, shown attribute or operation
		// compartments add 20.
		if (!getNestedPresentations().isEmpty()) {
			min = getOuterBounds().getX() + getOuterBounds().getWidth();
			margin = Math.max(margin, min - getLocation().x);

		} else if ((showsAttributes || showsOperations) && isCompartmentVisible()) {
			margin += 20;
		}

		// Edge labels are removed from the list so that only free labels can widen the margin
		// here.
		List<LabelPresentation> ll = getLabels();
		ll.removeAll(getEdgeLabels());
		RectPresentation l = getRightmost(Iterables.filter(ll, aa -> aa.isVisible()));

		// If the label is neither a port nor a constraint parameter presentation, including a null
		// one, the side is empty and the margin stays as it is.
		switch(getLabelSide(l)) {
		case "border":
			margin = Math.max(margin, l.getCenterX() + getLabelOffset(l) - getLeft());
			break;

		case "inside":
			margin = Math.max(margin, l.getRight() + getLabelOffset(l) - getLeft());
			break;
		}

		return margin;
	}

	@Override
	public double getTopMargin() {
		// Same as the left margin, but measured the other way: nested bounds count from their left
		// x to this block's right side.
		if (hasFixedWidth()) {
			return getFixedWidth();
		} else if (isCompact()) {
			return 3*16.0;
		}

		double margin = Math.max(Math.max(getPreferredWidth(), getContentWidth() + 20), getHeaderWidth() + 20);
		double min = 0.0;
		if (!getNestedPresentations().isEmpty()) {
			min = getOuterBounds().getX();
			margin = Math.max(margin, getLocation().x + getWidth() - min);

		} else if ((showsAttributes || showsOperations) && isCompartmentVisible()) {
			margin += 20;
		}

		List<LabelPresentation> ll = getLabels();
		ll.removeAll(getEdgeLabels());
		// The leftmost free visible label may push the margin past the block's right edge.
		RectPresentation l = getLeftmost(Iterables.filter(ll, aa -> aa.isVisible()));

		switch(getLabelSide(l)) {
		case "border":
			margin = Math.max(margin, getRight() - (l.getCenterX() - getLabelOffset(l)));
			break;

		case "inside":
			margin = Math.max(margin, getRight() - (l.getLeft() - getLabelOffset(l)));
			break;
		}

		return margin;
	}

	@Override
	public double getRightMargin() {
		// Uses the larger of minimum and preferred height; in notation type 2 with the icon shown
		// it becomes 48 plus the label height instead.
		double margin = Math.max(getMinimumHeight(), getPreferredHeight());
		if (getNotationType() == 2 && isIconVisible()) {
			margin = 3*16.0 + getLabelHeight();
		}

		double min = 0.0;
		// Nested presentations stretch the margin from the top of their union bounds down to this
		// block's bottom.
		if (!getNestedPresentations().isEmpty()) {
			min = getOuterBounds().getY();
			margin = Math.max(margin, getLocation().y + getHeight() - min);
		}

		// Unlike the width margins, only edge labels count here, and the topmost visible one may
		// raise the margin.
		RectPresentation l = getTopmost(Iterables.filter(getEdgeLabels(), aa -> aa.isVisible()));
		switch(getLabelSide(l)) {
		case "border":
			margin = Math.max(margin, getBottom() - (l.getCenterY() - getLabelOffset(l)));
			break;

		case "inside":
			margin = Math.max(margin, getBottom() - (l.getTop() - getLabelOffset(l)));
			break;
		}

		return margin;
	}

	@Override
	public double getBottomMargin() {
		// Mirrors the right margin, but nested bounds are measured from this block's y down to
		// their bottom edge.
		double margin = Math.max(getMinimumHeight(), getPreferredHeight());
		if (getNotationType() == 2 && isIconVisible()) {
			margin = 3*16.0 + getLabelHeight();
		}

		double min = 0.0;
		if (!getNestedPresentations().isEmpty()) {
			min = getOuterBounds().getY() + getOuterBounds().getHeight();
			margin = Math.max(margin, min - getLocation().y);
		}

		// The bottommost visible edge label may push the margin below the block's top plus its
		// height.
		RectPresentation l = getBottommost(Iterables.filter(getEdgeLabels(), aa -> aa.isVisible()));
		switch(getLabelSide(l)) {
		case "border":
			margin = Math.max(margin, l.getCenterY() + getLabelOffset(l) - getTop());
			break;

		case "inside":
			margin = Math.max(margin, l.getBottom() + getLabelOffset(l) - getTop());
			break;
		}

		return margin;
	}

	public Rect2D getOuterBounds() {
		// The union covers nested presentations and every other non-frame presentation on the
		// diagram, so it can reach beyond this block's own children.
		return getUnionBounds(collectChildPresentations());
	}

	/**
	 * Collects the nested presentations together with the other presentations
	 * on the diagram that are neither this one, a frame nor one owned by this one.
	 */
	private List<JomtPresentation> collectChildPresentations() {
		List<JomtPresentation> children = new ArrayList<>();

		// Nested presentations come first; the loop below adds the rest of the diagram without
		// repeating them.
		children.addAll(getNestedPresentations());

		for(Presentation pt : getDiagram().getPresentations()) {
			if (pt == this) {
				continue;
			}

			if (pt instanceof FramePresentation) {
				continue;
			}

			if (getChildren().contains(pt)) {
				continue;
			}

			// Skips presentations already added from the nested list so none shows up twice in the
			// union.
			if (children.contains(pt)) {
				continue;
			}

			// Presentations that are not JomtPresentation instances are left out, since the union
			// works only on JomtPresentation elements.
			if (pt instanceof JomtPresentation) {
				children.add((JomtPresentation)pt);
			}
		}

		return children;
	}

	/**
	 * Returns the same value as {@link #getPropertyFormatter()}.
	 */
	@Override
	public SysmlPropertyLabel getPropertyLabel() {
		return getPropertyFormatter();
	}
}
