/*
 * Presents a SysML constraint property as a part node that holds constraint parameter child nodes.
 * Its minimum size and text-measure helpers reserve extra room whenever any parameter child
 * exists. setVisible and layoutParameters pass visibility and bounds on to those children. On a
 * model change it first drops parameters whose property is not owned by the current type, then
 * lets the superclass react, and on a parametric diagram it resynchronizes the parameters with the
 * type.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import sysml.adapter.ConstraintPropertyValidator;
import sysml.adapter.DiagramUtils;
import adapter.StereotypeUtil;
import app.sysml.support.QualifiedNames;

import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jomt.jutil.TextMeasure;
import net.dalvavo.jomt.sysml.model.SysmlVisibilityUtil;
import net.dalvavo.sysml15.sysml.blocks.Block;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintPropertyPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLParametricDiagram;
import net.dalvavo.sysml15.sysml.portsandflows.InterfaceBlock;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;

public class ConstraintPropertyPresentationImpl extends PartPresentationImpl implements ConstraintPropertyPresentation {
	private static final long SERIAL_VERSION = -8753501079750988613L;

	private static final double DEFAULT_MIN_HEIGHT=60;
	private static final double DEFAULT_MIN_WIDTH=40;

	protected ConstraintPropertyPresentationImpl() {}

	@Override
	protected EClass eStaticClass() {
		return SysMLNotationPackage.Literals.CONSTRAINT_PROPERTY_PRESENTATION;
	}

	/**
	 * Adds 28 to the superclass minimum when any parameter child exists. In notation type 2 with
	 * fit-to-content, the content width is the lower bound; otherwise DEFAULT_MIN_WIDTH is.
	 * Example: a superclass value of 30 with parameters gives 58, and max(58, 40) returns 58.
	 */
	@Override
	public double getMinimumWidth() {
		double width = super.getMinimumWidth();
		if (hasParameterChildren()) {
			width += 28;
		}
		if (getNotationType() == 2 && isFitToContent()) {
			return Math.max(width, getContentWidth());
		}

		return  Math.max(width, getMinWidth());
	}

	@Override
	public double getMinimumHeight() {
		double height = super.getMinimumHeight();
		if (hasParameterChildren()) {
			height += 28;
		}
		if (getNotationType() == 2 && isFitToContent()) {
			return Math.max(height, getContentHeight());
		}

		// Outside fit-to-content, the height of the shown constraints is added before comparing
		// with the floor of 60; for example, 20 + 28 + 10 = 58 is raised to 60.
		return Math.max(height + SysmlVisibilityUtil.constraintsHeight(this), getMinHeight());
	}

	@Override
	public double getTextHeight(String text) {
		// 20 units of the width are not available to text, and 28 more when parameters are
		// present; the wrapped height is measured against what remains.
		double width = this.getWidth() - 20;
		if (hasParameterChildren()) {
			width -= 28;
		}
		return TextMeasure.measureWrappedHeight(this.getFont(), text, width, 0);
	}

	public int countTextLines(String text) {
		if (text == null || text.equals("")) {
			return 0;
		}
		double w = TextMeasure.measureWidth(this.getFont(), text);
		double width = this.getWidth() - 20;
		if (hasParameterChildren()) {
			width -= 28;
		}

		// Estimates the line count from one unwrapped width. Example: text 250 wide in a node 120
		// wide with parameters leaves 72, and 250/72 truncates to 3, plus 1 gives 4.
		return (int) (w / width) + 1;
	}

	public double getMinHeight() {
		return DEFAULT_MIN_HEIGHT;
	}

	public double getMinWidth() {
		return DEFAULT_MIN_WIDTH;
	}

	private boolean hasParameterChildren() {
		// True when at least one direct child is a constraint parameter.
		return getChildren().stream().anyMatch(ConstraintParameterPresentation.class::isInstance);
	}

	/**
	 * Returns whether the given presentation is a Constraint Parameter.
	 */
	protected boolean isParameterPresentation(JomtPresentation un) {
		return un instanceof ConstraintParameterPresentation;
	}

	/**
	 * Applies the same setting to all Constraint Parameters in this Constraint Property
	 */
	@Override
	public void setVisible(boolean tf) {
		// The node's own visibility is set first, then each direct parameter child receives the
		// same value.
		super.setVisible(tf);
		getChildren().stream()
				.filter(ConstraintParameterPresentation.class::isInstance)
				.map(ConstraintParameterPresentation.class::cast)
				.forEach(p -> p.setVisible(tf));
	}

	/**
	 * Lays out the Constraint Parameters against the given bounds.
	 */
	public void layoutParameters(net.dalvavo.golf.geom2D.Rect2D oldBounds, net.dalvavo.golf.geom2D.Rect2D newBounds) {
		// Each parameter is snapped to the border of newBounds, using oldBounds for the margin
		// checks.
		Iterables.filter(this.getChildren(), ConstraintParameterPresentation.class).forEach(
				pp -> pp.adjustLocation(oldBounds, newBounds));
	}

	protected String buildPropertyLabel() {

		String nameText = "";
		// isNameVisible() controls the name and isTypeVisible() controls the type. If neither is
		// on, the result is empty.
		if(isNameVisible()){
			nameText = getNameText();
		}

		String typeText = "";
		if (getModelProperty() != null && getModelProperty().getType() != null) {
			Type type = getModelProperty().getType();
			if (type != null && isTypeVisible()) {
				typeText = " : " + QualifiedNames.nameOf(type);
			}
		}

		// No separator is added between the parts, so a hidden name with a visible type gives " :
		// Real", keeping its leading space.
		return nameText + typeText;
	}

	@Override
	public void modelChanged(Notifier source, Object label) {
		// Stale parameters are removed before the superclass reacts, and only when a model exists,
		// because the type is read from that model.
		if(getModel()!=null){
			removeForeignParameters();
		}
		super.modelChanged(source,label);
		if(getDiagram() instanceof SysMLParametricDiagram && getModel() instanceof Property){
			Type type = ((Property)getModel()).getType();
			// Synchronization also runs for an untyped property, passing null as the class; types
			// that are not UML classes are skipped.
			if(type == null || type instanceof org.eclipse.uml2.uml.Class){
				DiagramUtils.syncConstraintParameters(this,(org.eclipse.uml2.uml.Class)type);
			}
		}
	}

	/**
	 * Removes Constraint Parameters whose property is not owned by this property's type.
	 */
	private void removeForeignParameters(){
		// Collects first and removes afterwards, so the child list is not changed while it is
		// iterated. Owners are compared by identity with the type, so when the type is null every
		// parameter whose property has an owner is removed.
		List<Presentation> toBeRemoved = new ArrayList<>();
		Type cls = ((Property)model).getType();
		List<Presentation> children = (List<Presentation>) (List) getChildren();
		for(Presentation pre:children){
			if(pre instanceof ConstraintParameterPresentation){
				ConstraintParameterPresentation param = (ConstraintParameterPresentation)pre;
				if(((Property)param.getModel()).getOwner()!=cls){
					toBeRemoved.add(pre);
				}
			}
		}
		removeChildPresentations(toBeRemoved);
	}

	/**
	 * Checks that the property's type relates to a Constraint Block and the opposite end's type
	 * to a Block other than an Interface Block.
	 */
	@Override
	protected boolean isValidAssociation(Property binding) {
		Type constraintType = binding.getType();
		// Any missing piece (an untyped binding, no opposite end, or an untyped opposite end)
		// makes the association invalid.
		if(constraintType==null){
			return false;
		}

		Property oppositeEnd = binding.getOpposite();
		if(oppositeEnd==null){
			return false;
		}
		Type enclosingType = oppositeEnd.getType();
		if(enclosingType==null){
			return false;
		}

		// Both conditions must hold; on the enclosing side an Interface Block is refused even
		// though it also passes the Block test.
		return StereotypeUtil.getGeneralizations(constraintType).stream()
					.anyMatch(application -> application instanceof ConstraintBlock)

				&& StereotypeUtil.getGeneralizations(enclosingType).stream()
					.anyMatch(application -> application instanceof Block && !(application instanceof InterfaceBlock));
	}

	@Override
	public boolean validateContainer(DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Container validation is delegated to the validator's container-suitability check.
		return ConstraintPropertyValidator.validateContainerIsSuitable(this, diagnostics, context);
	}

}
