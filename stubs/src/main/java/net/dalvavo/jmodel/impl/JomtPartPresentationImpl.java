/*
 * Stand-in for the host application's part presentation implementation: a property shown as a box
 * inside its owner's box, labelled "name : Type", with its own validation.
 */
package net.dalvavo.jmodel.impl;

import java.util.List;
import java.util.Map;

import net.dalvavo.jmodel.JmodelPackage;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.PartPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jmodel.ValidationContext;
import net.dalvavo.jomt.jutil.TextMeasure;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Property;

public class JomtPartPresentationImpl extends NodePresentationImpl implements PartPresentation {

	/** The context of the validation that runs, to which {@link #addError} reports. */
	private ValidationContext validationContext;

	protected JomtPartPresentationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JmodelPackage.Literals.PART_PRESENTATION;
	}

	@Override
	public boolean canSetModel(EObject newValue) {
		return newValue instanceof Property;
	}

	public Property getModelProperty() {
		return getModel() instanceof Property ? (Property) getModel() : null;
	}

	/** The element that owns the shown property. */
	protected Element getOwnerElement() {
		return getModelProperty() == null ? null : getModelProperty().getOwner();
	}

	/** Whether another part may be nested in this one. */
	public boolean accepts(JomtPresentation presentation) {
		return presentation instanceof PartPresentation && presentation != this;
	}

	@Override
	public boolean isNestable() {
		return getFlag("nestable", true);
	}

	protected boolean isComposite() {
		return getModelProperty() != null && getModelProperty().isComposite();
	}

	public void setComposite(boolean value) {
		setFlag("composite", value);
	}

	public boolean isFitToContent() {
		return getFlag("fit_to_content", false);
	}

	@Override
	public void setStereotypeVisible(boolean value) {
		setFlag("stereotype.visibility", value);
	}

	@Override
	public boolean isNameVisible() {
		return getFlag("name.visibility", true);
	}

	@Override
	public void setNameVisible(boolean value) {
		setFlag("name.visibility", value);
	}

	@Override
	public boolean isTypeVisible() {
		return getFlag("type.visibility", true);
	}

	@Override
	public void setTypeVisible(boolean value) {
		setFlag("type.visibility", value);
	}

	@Override
	public void setMultiplicityVisible(boolean value) {
		setFlag("multiplicity.visibility", value);
	}

	@Override
	public void setInitialValueVisible(boolean value) {
		setFlag("initial_value.visibility", value);
	}

	@Override
	public boolean isConstraintsVisible() {
		return getFlag("constraints.visibility", false);
	}

	@Override
	public void setConstraintsVisible(boolean value) {
		setFlag("constraints.visibility", value);
	}

	public String getNameText() {
		return getModelProperty() == null || getModelProperty().getName() == null ? "" : getModelProperty().getName();
	}

	/** The label: "name : Type", each part as its visibility says. */
	protected String getLabelText() {
		StringBuilder b = new StringBuilder();
		if (isNameVisible()) {
			b.append(getNameText());
		}
		if (isTypeVisible() && getModelProperty() != null && getModelProperty().getType() != null) {
			b.append(" : ").append(getModelProperty().getType().getName());
		}
		return b.toString();
	}

	@Override
	public void modelChanged(Notifier source, Object label) {
		setLabel(label != null ? label.toString() : getLabelText());
	}

	public double getContentWidth() {
		return TextMeasure.measureLineWidth(getFont(), getLabelText());
	}

	public double getContentHeight() {
		return TextMeasure.measureHeight(getFont(), getLabelText());
	}

	/** The height of the text wrapped to the part's width. */
	@Override
	public double getTextHeight(String text) {
		return TextMeasure.measureWrappedHeight(getFont(), text, getWidth() - 20, 0);
	}

	@Override
	public double getMinimumWidth() {
		return getContentWidth() + 20;
	}

	@Override
	public double getMinimumHeight() {
		return getContentHeight() + 20;
	}

	/** Whether the part shows the same as the given one. */
	protected boolean isEquivalent(PartPresentation oldState) {
		return oldState.getModel() == getModel() && hasSameStyle(oldState);
	}

	/** Takes the presentations off the diagram. */
	public void removeChildPresentations(List<Presentation> children) {
		for (Presentation child : children) {
			EcoreUtil.remove(child);
		}
	}

	/** Takes this presentation off its diagram. */
	protected void removeFromModel() {
		if (eContainer() != null) {
			EcoreUtil.remove(this);
		}
	}

	/** Whether the part sits in a suitable container. */
	public boolean validateContainer(DiagnosticChain diagnostics, Map<Object, Object> context) {
		return getContainer() == null || getContainer() instanceof JomtPresentation;
	}

	/** Checks the part and reports its problems to the context. */
	public void validate(ValidationContext parent) {
		validationContext = parent;
		if (!validateContainer(null, null)) {
			addError(this, "the part's container is not suitable");
		}
	}

	protected void addError(Presentation presentation, String message) {
		if (validationContext != null) {
			validationContext.addError(presentation, message);
		}
	}
}
