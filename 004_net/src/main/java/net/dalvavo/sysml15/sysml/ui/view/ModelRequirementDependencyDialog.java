/*
 * Sets up a dependency dialog in which the source is the given model element and each selected
 * target must be a requirement. The source label shows the element's type text, and the target
 * label prompts for a requirement. Verify is removed from a requirement's kinds, and
 * refreshSourceLabel leaves the source label as first built.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import app.support.ModelTreeModel;
import app.support.TypeTextProvider;

import java.awt.Frame;

import net.dalvavo.jomt.jview.ModelTree;

import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Stereotype;

public class ModelRequirementDependencyDialog extends DependencySettingDialog {

	private static final long serialVersionUID = -5262218251225972176L;

	public ModelRequirementDependencyDialog(Frame owner, ModelTree tree, 
			ModelTreeModel model, Element element, 
			Stereotype stereotype, String message) {
		super(owner, tree, model, element, stereotype, message);
	}
	
	@Override
	protected String getSourceTypeName() {
		return TypeTextProvider.getTypeText(element);
	}
			
	@Override
	protected String getTargetTypeName() {
		return translate("ui.dependency_setting_dialog.please_choose.requirement.label");
	}

	@Override
	protected void refreshSourceLabel() {
		// 何もしない
		
	}

	@Override
	protected boolean includesTestCases() {
		return false;
	}

	@Override
	protected String getSelectionErrorKey(Stereotype st, Object selected) {
		// The stereotype is ignored; any selected node that is not a requirement blocks the OK
		// whatever kind is chosen.
		if(!isRequirement(selected)) {
			return "select_requirement.message";
		}
		return null;
	}
}
