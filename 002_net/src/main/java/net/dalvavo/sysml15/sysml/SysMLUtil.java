/*
 * Finds the UML model registered in a project under PACKAGE_NAME and tests whether an object
 * belongs to it. getModel narrows an editing domain to its resource set, getModelFromResourceSet
 * resolves that set to a project, and both end in getModelFromProject.
 */
package net.dalvavo.sysml15.sysml;

import net.dalvavo.project.Project;
import net.dalvavo.project.ProjectModels;
import net.dalvavo.project.ProjectResolver;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.uml2.uml.Model;

/**
 * SysML utility.
 *
 */
public class SysMLUtil {

    public static final String PACKAGE_NAME = "net.dalvavo.sysml";
    public static final String ROOT_NAME = "Root";
    public static final String MODEL_AUML_FILE = "sysml-model.auml";
    public static final String MODEL_AXMI_FILE = "sysml-model.axmi";
    public static final String PROFILE_NAME = "sysml";

    public static Model getModel(EditingDomain editingDomain) {
        return getModelFromResourceSet(editingDomain.getResourceSet());
    }

    public static Model getModelFromResourceSet(ResourceSet resourceSet) {
        return getModelFromProject(ProjectResolver.getProject(resourceSet));
    }

    /**
     * Utility method to obtain the SysML model registered in the project.
     * 
     * @param project
     * @return the sysml model.
     */
    public static Model getModelFromProject(Project project) {
        // The same PACKAGE_NAME key is used by isSysMLObject, so changing it moves both the model
        // lookup and the membership test together.
        return (Model) ProjectModels.getModel(project, PACKAGE_NAME, Model.class, null);
    }

    public static boolean isSysMLObject(EObject object) {
        return ProjectModels.isInModel(object, PACKAGE_NAME);
    }
}
