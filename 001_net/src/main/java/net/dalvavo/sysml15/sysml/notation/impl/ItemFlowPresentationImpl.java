/*
 * Keeps a connector's two item-flow labels in step with the model each time the line refreshes.
 * Each label's text comes from the information flows that name the connector as their realizing
 * connector. Those flows are split by whether the role at the connector's first end is the flow's
 * first source or its first target. When flows run both ways, the two labels move toward opposite
 * ends of the line; otherwise both sit at the midpoint. The reflective EMF methods expose the
 * label list under one feature ID, and isConsistent accepts only labels with no model or with an
 * ItemFlow-stereotyped information flow as model.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import net.dalvavo.emf.common.ecore.CrossReferences;

import com.google.common.base.Strings;
import com.google.common.collect.Iterables;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import net.dalvavo.golf.geom2D.Point2D;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jmodel.impl.LinePresentationImpl;
import net.dalvavo.jomt.jutil.TextMeasure;
import net.dalvavo.sysml15.sysml.notation.ItemFlowPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.portsandflows.ItemFlow;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.ConnectableElement;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.InformationFlow;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.util.UMLUtil;

public class ItemFlowPresentationImpl extends LinePresentationImpl implements ItemFlowPresentation {

	/**
	 * Created lazily by getLabels, so it stays null until first use; eIsSet reads the field
	 * directly so that asking does not create the list.
	 */
	protected EList<LabelPresentation> labelPresentations;

	private static final long serialVersionUID = 570016287774940366L;

	protected ItemFlowPresentationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SysMLNotationPackage.Literals.ITEM_FLOW_PRESENTATION;
	}

	@Override
	public void refresh() {
		super.refresh();
		// Labels are rebuilt on every refresh, after the line's own refresh has run.
		updateLabels();
	}

	// Label 0 shows the flows leaving the source end, label 1 the flows reaching it.
	private void updateLabels() {
		for (int i = 0; i < 2; i++) {
			// Missing entries are created on demand, so the list reaches at least two entries;
			// entries past index 1 are never touched here.
			if (i >= getLabels().size()) {
				LabelPresentation lp = JmodelFactory.eINSTANCE.createLabelPresentation();
				getLabels().add(lp);
			}
			LabelPresentation lp = getLabels().get(i);
			List<InformationFlow> flows = findFlows(i == 1);
			// A label shows only when it has at least one flow and non-empty text; its model is
			// then the first matching flow, otherwise null.
			lp.setVisible(hasLabelText(flows));
			if (hasLabelText(flows)) {
				lp.setModel(flows.get(0));
			} else {
				lp.setModel(null);
			}
			// The text is set even for a hidden label, where it may be empty.
			lp.setLabel(buildLabel(flows));
			lp.updateSize();
			Point2D loc = getLabelLocation(i);
			if (loc != null) {
				double baseLine = TextMeasure.getBaselineOffset(lp.getFont(),
						lp.getLabel());
				// Centres the label on the anchor, then shifts it by the font baseline; e.g. an
				// anchor at (100, 68) with a label 40 wide and 12 high gives x = 80 and y = 62 +
				// baseline.
				loc.setLocation(loc.x - (lp.getWidth() / 2), loc.y
						- (lp.getHeight() / 2) + baseLine);
				lp.setLocation(loc);
			}
		}
	}

	private boolean hasLabelText(List<InformationFlow> flows) {
		if (flows.isEmpty()) {
			return false;
		} else {
			return !buildLabel(flows).isEmpty();
		}
	}

	private Point2D getLabelLocation(int i) {
		// A null point from getPointAt is passed on, and updateLabels then leaves that label's
		// location unchanged.
		Point2D loc = getPointAt(getDefaultDirectionRatio(i));
		if (loc == null) {
			return null;
		}
		// Moves the anchor 18 units along y so the label sits beside the line rather than on it.
		loc.y += 18d;
		return loc;
	}

	/**
	 * When any flow carries an ItemFlow stereotype with an item property, the text lists those
	 * properties as "name:Type" and ignores flows without one. Otherwise it lists the names of
	 * every flow's conveyed classifiers. For example, property p typed Water plus an untyped
	 * property q gives "p:Water,q:", while conveyed Fuel and Air give "Fuel,Air".
	 */
	private String buildLabel(List<InformationFlow> flows) {
		StringBuilder b = new StringBuilder();
		List<Classifier> conveyed = new ArrayList<>();
		List<Property> itemFlows = flows
				.stream()
				.map(flow -> UMLUtil.getStereotypeApplication(flow,
						ItemFlow.class)).filter(Objects::nonNull)
				.map(ItemFlow::getItemProperty).filter(Objects::nonNull)
				.collect(Collectors.toList());
		if (itemFlows.isEmpty()) {
			flows.forEach(flow -> conveyed.addAll(flow.getConveyeds()));
			for (int i = 0; i < conveyed.size(); i++) {
				b.append(conveyed.get(i).getName());
				if (i < conveyed.size() - 1) {
					b.append(",");
				}
			}
		} else {
			for (int i = 0; i < itemFlows.size(); i++) {
				b.append(Strings.nullToEmpty(itemFlows.get(i).getName()));
				b.append(":");
				if (itemFlows.get(i).getType() != null) {
					b.append(itemFlows.get(i).getType().getName());
				}
				if (i < itemFlows.size() - 1) {
					b.append(",");
				}
			}
		}
		return b.toString();
	}

	/**
	 * A null model gives an empty list; otherwise the model must be a Connector with at least one
	 * end. Referencing flows are gathered into a set, so duplicates drop out and the result
	 * follows the set's order. Forward mode keeps flows whose first information source is the
	 * first end's role, reverse mode those whose first target is, and a flow with an empty source
	 * or target list never matches that side.
	 */
	private List<InformationFlow> findFlows(boolean reverse) {
		Connector connector = (Connector) getModel();
		if (connector == null) {
			return Collections.emptyList();
		}
		ConnectableElement source = connector.getEnds().get(0).getRole();
		Set<?> flows = CrossReferences.INVERSE
				.findReferencers(connector, UMLPackage.Literals.INFORMATION_FLOW__REALIZING_CONNECTOR, InformationFlow.class)
				.collect(Collectors.toSet());
		List<InformationFlow> found = new ArrayList<>();
		for (InformationFlow flow : Iterables.filter(flows,
				InformationFlow.class)) {
			boolean matchSourceForward = !reverse
					&& !flow.getInformationSources().isEmpty()
					&& com.google.common.base.Objects.equal(source, flow
							.getInformationSources().get(0));
			boolean matchSourceReverse = reverse
					&& !flow.getInformationTargets().isEmpty()
					&& com.google.common.base.Objects.equal(source, flow
							.getInformationTargets().get(0));
			if (matchSourceForward || matchSourceReverse) {
				found.add(flow);
			}
		}
		return found;
	}

	private boolean hasFlowsBothWays() {
		// This runs two inverse-reference lookups and is evaluated for every getDefaultDirectionRatio call.
		return !findFlows(true).isEmpty() && !findFlows(false).isEmpty();
	}

	/**
	 * Containment list: adding a label makes this presentation its container, and eInverseRemove
	 * takes it back out.
	 */
	@Override
	public EList<LabelPresentation> getLabels() {
		if (labelPresentations == null) {
			labelPresentations = new EObjectContainmentEList<>(
					LabelPresentation.class, this, SysMLNotationPackage.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS);
		}
		return labelPresentations;
	}

	@Override
	public double getDefaultDirectionRatio(int labelIndex) {
		// Example: with flows both ways on a long line, label 0 gets 0.85 and label 1 gets 0.15;
		// on a short line they get 0.75 and 0.25; otherwise both get 0.5.
		double offset = 0.5;
		if (hasFlowsBothWays()) {
			if (isLongLine()) {
				if (labelIndex == 0) {
					offset = 0.85;
				} else {
					offset = 0.15;
				}
			} else {
				if (labelIndex == 0) {
					offset = 0.75;
				} else {
					offset = 0.25;
				}
			}
		}
		return offset;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case SysMLNotationPackage.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS:
			return ((InternalEList<?>) getLabels()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SysMLNotationPackage.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS:
			return getLabels();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SysMLNotationPackage.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS:
			// The whole list is replaced, so newValue must be a collection of LabelPresentation.
			getLabels().clear();
			getLabels().addAll((Collection<? extends LabelPresentation>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SysMLNotationPackage.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS:
			getLabels().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SysMLNotationPackage.ITEM_FLOW_PRESENTATION__DIRECTION_NAME_PRESENTATIONS:
			return labelPresentations != null && !labelPresentations.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments)
			throws InvocationTargetException {
		switch (operationID) {
		case SysMLNotationPackage.ITEM_FLOW_PRESENTATION___GET_DEFAULT_DIRECTION_RATIO__INTEGER:
			// The argument is unboxed from Integer, so it must not be null.
			return getDefaultDirectionRatio((Integer) arguments.get(0));
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	protected boolean isConsistent() {
		// Fails if the superclass check fails or any label's model is neither null nor an
		// InformationFlow with the ItemFlow stereotype.
		if (!super.isConsistent()) {
			return false;
		}
		for (LabelPresentation label : getLabels()) {
			EObject labelModel = label.getModel();
			if (labelModel instanceof InformationFlow) {
				InformationFlow flow = (InformationFlow) labelModel;
				if (UMLUtil.getStereotypeApplication(flow, ItemFlow.class) == null) {
					return false;
				}
			} else if (labelModel != null) {
				return false;
			}
		}
		return true;
	}

}
