/*
 * Sets up a dependency dialog in which the given element is the target and the user picks sources,
 * whose expected kind depends on the chosen stereotype. DeriveReqt, copy and trace need
 * requirements; satisfy and refine need supported model elements; verify needs a test case.
 * refreshSourceLabel and getSelectionErrorKey use this same grouping, and each looks the
 * stereotypes up again from the element through RequirementStereotypes and compares them with
 * equals.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import app.sysml.support.RequirementStereotypes;
import app.support.ModelTreeModel;
import app.support.TypeTextProvider;

import java.awt.Frame;

import javax.swing.JLabel;

import net.dalvavo.jomt.jview.ModelTree;

import org.eclipse.uml2.uml.Actor;
import org.eclipse.uml2.uml.Artifact;
import org.eclipse.uml2.uml.AssociationClass;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Component;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Interface;
import org.eclipse.uml2.uml.Lifeline;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Node;
import org.eclipse.uml2.uml.Package;
import org.eclipse.uml2.uml.Signal;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UseCase;

public class RequirementDependencyDialog extends DependencySettingDialog {

	private static final long serialVersionUID = 4668421019203708798L;

	public RequirementDependencyDialog(Frame owner, ModelTree tree, 
			ModelTreeModel model, Element element, 
			Stereotype stereotype, String message) {
		super(owner, tree, model, element, stereotype, message);
	}
	
	@Override
	protected String getSourceTypeName() {
		// The initial source prompt depends only on whether the element itself is a requirement,
		// not on the chosen kind.
		if(isRequirement(element)) {
			return translate("ui.dependency_setting_dialog.please_choose.requirement.label");
		}else {
			return translate("ui.dependency_setting_dialog.please_choose.model.label");
		}
	}
			
	@Override
	protected String getTargetTypeName() {
		return TypeTextProvider.getTypeText(element);
	}
	
	@Override
	protected void refreshSourceLabel() {
		Stereotype st = getSelectedStereotype();
		
		// The shared source panel is emptied and given a new label; updateUI then makes the change
		// visible.
		sourcePanel.removeAll();
		JLabel lblSource = null;
		
		String elementName = translate("ui.dependency_setting_dialog.selected_source.label");
		if(st.equals(RequirementStereotypes.getDeriveReqtStereotype(element))
				|| st.equals(RequirementStereotypes.getCopyStereotype(element))
				|| st.equals(RequirementStereotypes.getTraceStereotype(element))) {
			
			lblSource = new JLabel(elementName + translate("ui.dependency_setting_dialog.please_choose.requirement.label"));
			
		}else if(st.equals(RequirementStereotypes.getSatisfyStereotype(element))
				|| st.equals(RequirementStereotypes.getRefineStereotype(element))) {
			
			lblSource = new JLabel(elementName + translate("ui.dependency_setting_dialog.please_choose.model.label"));
			
		}else if(st.equals(RequirementStereotypes.getVerifyStereotype(element))) {
			
			lblSource = new JLabel(elementName + translate("ui.dependency_setting_dialog.please_choose.test_case.label"));
			
		}
		
		sourcePanel.add(lblSource);
		
		sourcePanel.updateUI();
	}

	@Override
	protected String getSelectionErrorKey(Stereotype st, Object selected) {
		// A stereotype that matches none of the groups yields null, so the selection is accepted.
		if(st.equals(RequirementStereotypes.getDeriveReqtStereotype(element))
				|| st.equals(RequirementStereotypes.getCopyStereotype(element))
				|| st.equals(RequirementStereotypes.getTraceStereotype(element))) {
			
			if(!isRequirement(selected)) {
				return "select_requirement.message";
			}
			
		} else if(st.equals(RequirementStereotypes.getSatisfyStereotype(element))
				|| st.equals(RequirementStereotypes.getRefineStereotype(element))) {
			if (!isSupportedElement(selected)) {
			  return "select_model.message";
			}

		} else if(st.equals(RequirementStereotypes.getVerifyStereotype(element))) {
			
			if(!isTestCase(selected)) {
				return "select_test_case.message";
			}
			
		}
		
		return null;

	}

	/**
	 * Accepts packages except a Model with no namespace. Accepts classifiers except Lifeline,
	 * DataType and Signal, and rejects everything else. The order matters: AssociationClass
	 * returns true before the DataType test is reached. An Enumeration, being a DataType, returns
	 * false, while a plain Class falls through to true.
	 */
	private boolean isSupportedElement(Object selected) {
		if (selected instanceof Package) {
			if (selected instanceof Model) {
				// モデル直下は対応しない.
				if (((Model)selected).getNamespace() == null) {
					return false;
				}
				return true;
			}
			return true;
		} if (selected instanceof Classifier) {
			if (selected instanceof Interface) return true;
			if (selected instanceof Actor) return true;
			if (selected instanceof UseCase) return true;
			if (selected instanceof Lifeline) return false;
			if (selected instanceof Artifact) return true;
  	  if (selected instanceof Component) return true;
  	  if (selected instanceof Node) return true;
  	  if (selected instanceof AssociationClass) return true;
			if (selected instanceof DataType) return false;
  	  if (selected instanceof Signal) return false;
  		if (isRequirement(selected)) return true;
			if (isTestCase(selected)) return true;
			return true;
		}
		return false;
	}

}
