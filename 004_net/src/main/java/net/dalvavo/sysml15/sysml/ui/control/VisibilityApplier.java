package net.dalvavo.sysml15.sysml.ui.control;

import net.dalvavo.jomt.sysml.model.BlockPresentationUtil;

import net.dalvavo.jomt.sysml.model.ValueTypeLayout;

import adapter.StereotypeUtil;
import app.support.ApplicationContext;
import app.support.PreferenceHolder;

import java.util.Map;

import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.ClassifierVisibility;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.sysml15.sysml.constraintblocks.ConstraintBlock;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.RequirementPresentation;
import net.dalvavo.sysml15.sysml.notation.TestCasePresentation;
import net.dalvavo.sysml15.sysml.notation.ValueTypePresentation;
import net.dalvavo.sysml15.sysml.portsandflows.InterfaceBlock;

import org.eclipse.emf.ecore.EObject;

/**
 * Static helpers that set adornment visibility on classifier presentations. A diagram's visibility
 * map is used first, and global preferences are the fallback.
 */
public class VisibilityApplier {
	/**
	 * Sets the visibility properties of the presentation specified based on the
	 * other preference information, like default visibility preferences or
	 * those from diagram-specific preferences.
	 * 
	 * @param classifierPresentation
	 *            The presentation to be set visibility preferences.
	 * @param aMap
	 *            The Adornment Visibility preference map.
	 */
	public static void applyVisibility(ClassifierPresentation classifierPresentation, Map<String, String> aMap) {
		if (classifierPresentation instanceof RequirementPresentation) {
			// Stereotype visibility always comes from the global preference, even when the map
			// holds entries.
			classifierPresentation.setStereotypeVisible(
					PreferenceHolder.instance.getBoolean("sysml.requirement.stereotype.visibility"));

			// visibility of detailed text compartment
			boolean detailVisibility = aMap
					.get("requirement.compartment.visibility") != null
							? Boolean.valueOf(aMap.get("requirement.compartment.visibility"))
							: PreferenceHolder.instance.getBoolean("sysml.requirement.detail_compartment_visibility");
			((RequirementPresentation) classifierPresentation).setCompartmentVisible(detailVisibility);

			boolean textVisibility = aMap.get("requirement.text.visibility") != null
					? Boolean.valueOf(aMap.get("requirement.text.visibility"))
					: PreferenceHolder.instance.getBoolean("sysml.requirement.text_visibility");
			((RequirementPresentation) classifierPresentation).setTextVisible(textVisibility);

			boolean idVisibility = aMap.get("requirement.id.visibility") != null
					? Boolean.valueOf(aMap.get("requirement.id.visibility"))
					: PreferenceHolder.instance.getBoolean("sysml.requirement.id_visibility");
			((RequirementPresentation) classifierPresentation).setIdVisible(idVisibility);

		} else if (classifierPresentation instanceof BlockPresentation) {
			// Order matters here. A value type presentation is handled before the stereotype
			// tests. A block carrying both InterfaceBlock and ConstraintBlock gets only the
			// interface block rules.
			EObject block = classifierPresentation.getModel();
			BlockPresentation blockPresentation = (BlockPresentation) classifierPresentation;
			if (blockPresentation instanceof ValueTypePresentation) {
				ValueTypeLayout.applyVisibility(
						(ValueTypePresentation) blockPresentation, aMap);
			} else if (StereotypeUtil.hasStereotype(block,
					InterfaceBlock.class)) {
				BlockPresentationUtil.applyInterfaceBlockVisibility(blockPresentation, aMap);
			} else if (StereotypeUtil.hasStereotype(block,
					ConstraintBlock.class)) {
				BlockPresentationUtil.applyConstraintBlockVisibility(blockPresentation, aMap);
			} else {
				BlockPresentationUtil.applyBlockVisibility(blockPresentation, aMap);
			}
		} else {
			// Any presentation that is neither a requirement nor a block falls back to the generic
			// classifier rules.
			ClassifierVisibility.applyClassifierVisibility(classifierPresentation, aMap);
		}
	}

	/**
	 * This method resolves the requirement's visibility, either according to
	 * the diagram to which the requirement belongs, or to the diagram of the
	 * current view, or else from the default preferences.
	 * 
	 * @param rp
	 *            The RequirementPresentation object.
	 */
	public static void resolveRequirementVisibility(RequirementPresentation rp) {
		// The context may be null. In that case only the owner diagram or the global defaults can
		// apply.
		DiagramView currentDgmView = null;

		if (ApplicationContext.instance != null) {
			currentDgmView = ApplicationContext.instance.getCurrentDiagramView();
		}

		UMLDiagram dgm = null;
		// The owner diagram takes precedence over the diagram of the current view. Defaults are
		// used only when neither exists.
		if (rp.getDiagram() != null) {
			dgm = rp.getDiagram();
		} else if (currentDgmView == null) {
			setDefaultRequirementVisibility(rp);
			return;
		} else {
			// not on a diagram yet: use the diagram of the current view
			dgm = (UMLDiagram) currentDgmView.getDiagram();
		}
		applyRequirementVisibility(rp, dgm);
	}

	/**
	 * This method resolves the TestCase's visibility, either according to the
	 * diagram to which the TestCase belongs, or to the diagram of the current
	 * view, or else from the default preferences.
	 * 
	 * @param tcp
	 *            The TestCasePresentation object.
	 */
	public static void resolveTestCaseVisibility(TestCasePresentation tcp) {
		// This mirrors resolveRequirementVisibility: owner diagram first, then the current view,
		// then the defaults.
		DiagramView currentDgmView = null;

		if (ApplicationContext.instance != null) {
			currentDgmView = ApplicationContext.instance.getCurrentDiagramView();
		}

		UMLDiagram dgm = null;
		// The owner diagram takes precedence. Defaults are used only when there is neither an
		// owner nor a current view.
		if (tcp.getDiagram() != null) {
			dgm = tcp.getDiagram();
		} else if (currentDgmView == null) {
			setDefaultTestCaseVisibility(tcp);
			return;
		} else {
			// not on a diagram yet: use the diagram of the current view
			dgm = (UMLDiagram) currentDgmView.getDiagram();
		}
		applyTestCaseVisibility(tcp, dgm);
	}

	/**
	 * Uses global preferences only. Unlike applyVisibility, it leaves stereotype visibility
	 * unchanged.
	 */
	private static void setDefaultRequirementVisibility(RequirementPresentation rp) {
		rp.setCompartmentVisible(
				PreferenceHolder.instance.getBoolean("sysml.requirement.detail_compartment_visibility"));
		rp.setTextVisible(PreferenceHolder.instance.getBoolean("sysml.requirement.text_visibility"));
		rp.setIdVisible(PreferenceHolder.instance.getBoolean("sysml.requirement.id_visibility"));
	}

	private static void setDefaultTestCaseVisibility(TestCasePresentation tcp) {
		// A single preference drives both the detail compartment and the detail text.
		boolean pref = PreferenceHolder.instance.getBoolean("sysml.testcase.detail_compartment_visibility");
		tcp.setDetailCompartmentVisible(pref);
		tcp.setDetailTextVisible(pref);
	}

	/**
	 * This method sets the visibility properties of the Requirement Presentation
	 * based on the visibility property of the diagram to which the presentation
	 * belongs.
	 * 
	 * @param rp
	 *            RequirementPresentation to be edited
	 * @param dgm
	 *            UMLDiagram which holds the actual values of the visibility
	 *            options (if configured there).
	 */
	public static void applyRequirementVisibility(RequirementPresentation rp, UMLDiagram dgm) {
		if (dgm == null) {
			setDefaultRequirementVisibility(rp);
		} else {
			// A null map means the diagram holds no visibility settings, so the global defaults
			// apply instead.
			Map aMap = dgm.getVisibilityMap();
			if (aMap == null) {
				setDefaultRequirementVisibility(rp);
			} else {
				// set visibility properties according to map
				applyVisibility(rp, aMap);
			}
		}
	}

	/**
	 * This method sets the visibility properties of the TestCase Presentation
	 * based on the visibility property of the diagram to which the presentation
	 * belongs.
	 * 
	 * @param tcp
	 *            TestCasePresentation to be edited
	 * @param dgm
	 *            UMLDiagram which holds the actual values of the visibility
	 *            options (if configured there).
	 */
	public static void applyTestCaseVisibility(TestCasePresentation tcp, UMLDiagram dgm) {
		if (dgm == null) {
			setDefaultTestCaseVisibility(tcp);
		} else {
			// A null map means the diagram holds no visibility settings, so the global defaults
			// apply instead.
			Map aMap = dgm.getVisibilityMap();
			if (aMap == null) {
				setDefaultTestCaseVisibility(tcp);
			} else {
				// set visibility properties according to map
				applyVisibility(tcp, aMap);
			}
		}
	}
}
