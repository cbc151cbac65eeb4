/*
 * Binds ProfileResourceCommand to SysML by supplying the project facet with the SysML identifier
 * and the model resource stored in the fixed file sysml-model.axmi.
 */
package app.sysml.edit;

import net.dalvavo.project.Facet;
import net.dalvavo.project.Project;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.EditingDomain;

public class SysMLProfileCommand extends ProfileResourceCommand {

    public SysMLProfileCommand(EditingDomain domain, EObject owner, EObject featureTarget) {
        super(domain, owner, featureTarget);
    }

    @Override
    protected Facet getSysMLProfile(Project project) {
        return project.getFacet("net.dalvavo.sysml");
    }
    
    @Override
    protected Resource getModelResource(Project project) {
        //XXX hard coded model file name !! sysml-model.axmi
        return getResource(project, "sysml-model.axmi",  "net.dalvavo.emf.xmi");
    }

}
