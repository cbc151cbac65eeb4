/*
 * Creates a SysML requirement diagram under a package or a requirement class. It builds the
 * diagram through the inherited creation path with the requirement diagram literal, and configure
 * copies four detail and compartment visibility preferences into diagram properties.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.PreferenceHolder;
import adapter.StereotypeUtil;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.requirements.Requirement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.NamedElement;

public class CreateSysMLRequirementDiagramFromPrjCommand extends
        CreateSysMLDiagramFromPrjCommand {

    @Override
    protected boolean canCreateFrom(Object obj) {
        // The superclass check is not consulted. A class qualifies only with a Requirement
        // stereotype, any package qualifies, and every other object is rejected.
        if (obj instanceof 
                org.eclipse.uml2.uml.Class) {
            return StereotypeUtil.hasStereotype((org.eclipse.uml2.uml.Class) obj, Requirement.class);
        }
        if (obj instanceof org.eclipse.uml2.uml.Package) {
            return true;
        }
        return false;
    }

    public UMLDiagram createRequirementDiagram(ProjectModel model,
            EObject parentElement) {
        // parentElement must be a NamedElement, or the cast throws.
        return createDiagram(model, (NamedElement) parentElement,
                SysMLNotationPackage.Literals.SYS_ML_REQUIREMENT_DIAGRAM);
    }

    @Override
    public void configure(UMLDiagram diagram) {
        // Each call copies the current string value of a sysml.* preference into the matching
        // diagram property.
        diagram.setProperty("requirement.compartment.visibility",
                PreferenceHolder.instance.getString("sysml.requirement.detail_compartment_visibility"));
        diagram.setProperty("requirement.text.visibility",
                PreferenceHolder.instance.getString("sysml.requirement.text_visibility"));
        diagram.setProperty("requirement.id.visibility",
                PreferenceHolder.instance.getString("sysml.requirement.id_visibility"));
        diagram.setProperty("testcase.compartment.visibility",
                PreferenceHolder.instance.getString("sysml.testcase.detail_compartment_visibility"));
    }

    public Diagram createDiagram(ProjectModel model,
            EObject parentElement) {
        // Routes the generic creation hook to the requirement-specific builder.
        return createRequirementDiagram(model, parentElement);
    }

}
