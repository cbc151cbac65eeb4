/*
 * Extends the base copy command so that, for each element and feature it examines, the set of
 * elements gathered alongside the copy also holds what CopyHelperSwitch finds for that feature.
 */
package app.sysml.edit;

import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.CopyCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

public class CopyWithDependenciesCommand extends CopyCommandBase {

    public CopyWithDependenciesCommand(EditingDomain domain, Object owner, EObject featureTarget, CopyCommand.Helper copyHelper) {
        // The shorter constructor always passes true for optimizeCopy.
        this(domain, owner, featureTarget, copyHelper, true);
    }

    public CopyWithDependenciesCommand(EditingDomain domain, Object owner, EObject featureTarget, CopyCommand.Helper copyHelper, boolean optimizeCopy) {
        super(domain, owner, featureTarget, copyHelper, optimizeCopy);
    }

    /**
     * Adds whatever CopyHelperSwitch returns for this element and feature to the superclass's set,
     * modifying that set in place.
     */
    @Override
    protected Set<EObject> collectAdditionalElements(EObject element, int featureID) {
        Set<EObject> additionalNotCopiedElements = super.collectAdditionalElements(element, featureID);
        additionalNotCopiedElements.addAll(new CopyHelperSwitch(featureID).doSwitch(element));
        return additionalNotCopiedElements;
    }
}
