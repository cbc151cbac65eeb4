/*
 * Adds two frame visibility settings to a use case diagram, for the model element type and for the
 * diagram name, and builds its description from the frame title. Neither setting lives in a field:
 * each is a presentation option on the frame that FrameLookup finds for this diagram, written as
 * the text of a boolean. Without a frame, the getters answer false and the setters do nothing. The
 * reflective methods route both features to these accessors.
 */
package net.dalvavo.sysml15.sysml.notation.impl;

import sysml.adapter.DiagramUtils;
import sysml.adapter.FrameLookup;

import java.util.Map;

import net.dalvavo.jmodel.FramePresentation;
import net.dalvavo.jmodel.PresentationOptions;
import net.dalvavo.jmodel.impl.UmlUseCaseDiagramImpl;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLUseCaseDiagram;

import org.eclipse.emf.ecore.EClass;

public class UseCaseDiagramImpl extends UmlUseCaseDiagramImpl implements
		SysMLUseCaseDiagram {
	/**
	 * Used only by eUnset; because it is false, eUnset writes "false" to the frame option when the
	 * option is currently true.
	 */
	protected static final boolean defaultModelElementTypeVisibility = false;

	protected static final boolean defaultDiagramNameVisibility = false;

	protected UseCaseDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SysMLNotationPackage.Literals.SYS_ML_USE_CASE_DIAGRAM;
	}

	@Override
	public boolean isModelElementTypeVisibleInFrame() {
		// The frame is looked up again on every call rather than cached.
		FramePresentation frame = FrameLookup.findFrame(this);
		if (frame != null) {
			return PresentationOptions.getBoolean(frame,
					"frame.model_element_type_visibility");
		}
		return false;
	}

	@Override
	public void setModelElementTypeVisibleInFrame(boolean isVisible) {
		FramePresentation frame = FrameLookup.findFrame(this);
		// The current value is read first and the option is written only when it differs, so
		// setting true twice writes once. With no frame, the call has no effect.
		if ((frame != null) && (isModelElementTypeVisibleInFrame() != isVisible)) {
			PresentationOptions.setValue(frame, 
					"frame.model_element_type_visibility",
					Boolean.toString(isVisible));
		}
	}

	@Override
	public boolean isDiagramNameVisibleInFrame() {
		FramePresentation frame = FrameLookup.findFrame(this);
		if (frame != null) {
			return PresentationOptions.getBoolean(frame,
					"frame.diagram_name_visibility");
		}
		return false;
	}

	@Override
	public void setDiagramNameVisibleInFrame(boolean isVisible) {
		FramePresentation frame = FrameLookup.findFrame(this);
		// Follows the same rule as setModelElementTypeVisibleInFrame: it writes only on change and
		// needs a frame.
		if ((frame != null) && (isDiagramNameVisibleInFrame() != isVisible)) {
			PresentationOptions.setValue(frame, 
					"frame.diagram_name_visibility",
					Boolean.toString(isVisible));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SysMLNotationPackage.SYS_ML_USE_CASE_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME:
			return isModelElementTypeVisibleInFrame();
		case SysMLNotationPackage.SYS_ML_USE_CASE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME:
			return isDiagramNameVisibleInFrame();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SysMLNotationPackage.SYS_ML_USE_CASE_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME:
			setModelElementTypeVisibleInFrame((Boolean)newValue);
			return;
		case SysMLNotationPackage.SYS_ML_USE_CASE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME:
			setDiagramNameVisibleInFrame((Boolean)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SysMLNotationPackage.SYS_ML_USE_CASE_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME:
			setModelElementTypeVisibleInFrame(defaultModelElementTypeVisibility);
			return;
		case SysMLNotationPackage.SYS_ML_USE_CASE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME:
			setDiagramNameVisibleInFrame(defaultDiagramNameVisibility);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SysMLNotationPackage.SYS_ML_USE_CASE_DIAGRAM__MODEL_ELEMENT_TYPE_VISIBLE_IN_FRAME:
			// Returns the value itself. With defaults of false, true is the only non-default
			// value, so a frame option of true reports set, while a missing frame reports unset.
			return isModelElementTypeVisibleInFrame();
		case SysMLNotationPackage.SYS_ML_USE_CASE_DIAGRAM__DIAGRAM_NAME_VISIBLE_IN_FRAME:
			return isDiagramNameVisibleInFrame();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String describeWith(Map<String, String> options) {
		// The description is whatever DiagramUtils.buildFrameTitle builds from this diagram and
		// the given options.
		String title = DiagramUtils.buildFrameTitle(this, options);
		return title;
	}
}
