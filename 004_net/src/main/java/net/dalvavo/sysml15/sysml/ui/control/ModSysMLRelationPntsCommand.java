/*
 * Adds SysML rules to the checks that decide whether a relationship end may be moved. Each
 * override first applies its own refusals and otherwise defers to ModRelationPntsCommand.
 * newSource and newTarget hold the presentations an end is being moved to, and null means that end
 * stays. Requirement classes are kept out of general classifier connections, and dependency rules
 * depend on the trace, refine, verify and satisfy stereotypes. Flow-realized connectors may not be
 * moved onto value properties.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.sysml.support.BlockStereotypes;
import app.sysml.support.InformationFlowChecks;
import app.sysml.support.RequirementStereotypes;
import app.sysml.support.SysmlPredicates;

import net.dalvavo.jmodel.ContainmentPresentation;
import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jomt.jcontrol.ModRelationPntsCommand;
import net.dalvavo.sysml15.sysml.notation.RequirementPresentation;
import net.dalvavo.sysml15.sysml.notation.TestCasePresentation;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Actor;
import org.eclipse.uml2.uml.Artifact;
import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.Dependency;
import org.eclipse.uml2.uml.Interface;
import org.eclipse.uml2.uml.OpaqueBehavior;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.UseCase;

public class ModSysMLRelationPntsCommand extends ModRelationPntsCommand {

    @Override
    protected boolean isReconnectable(
            ContainmentPresentation containmentPresentation) {
        // A refusal from the superclass is final. The rules below can only narrow it further.
        if (! super.isReconnectable(containmentPresentation)) {
            return false;
        }
        
        // An end that is not being moved keeps its current presentation, so the rules always see
        // the pair as it would be after the move.
        JomtPresentation sourcePres = newSource != null ? newSource : containmentPresentation.getSourcePresentation();
        JomtPresentation targetPres = newTarget != null ? newTarget : containmentPresentation.getTargetPresentation();
        // Example: moving the target of a relation whose source is a requirement onto a test case
        // is refused, because the target must also present a requirement.
        if (sourcePres instanceof RequirementPresentation) {
            return targetPres instanceof RequirementPresentation;
        }
        if (sourcePres instanceof TestCasePresentation) {
            // A test case source is accepted only when its model is an OpaqueBehavior and the
            // target is also a test case presentation.
            return ((TestCasePresentation)sourcePres).getModel() instanceof OpaqueBehavior && targetPres instanceof TestCasePresentation;
        }
        return true;
    }

    @Override
    protected boolean canConnectClassifiers(Classifier sourceClassifier,
                                Classifier targetClassifier) {
        // A requirement class is refused at either end. A block source accepts only another block
        // as target. Example: block to block passes, and block to a plain class returns false
        // before super is consulted.
        if (sourceClassifier instanceof org.eclipse.uml2.uml.Class) {
            if (RequirementStereotypes.isRequirement((org.eclipse.uml2.uml.Class)sourceClassifier)) {
                return false;
            }
            if (BlockStereotypes.isBlock((org.eclipse.uml2.uml.Class)sourceClassifier)) {
                return targetClassifier instanceof org.eclipse.uml2.uml.Class && BlockStereotypes.isBlock((org.eclipse.uml2.uml.Class)targetClassifier);
            }
        }
        if (targetClassifier instanceof org.eclipse.uml2.uml.Class) {
            if (RequirementStereotypes.isRequirement((org.eclipse.uml2.uml.Class)targetClassifier)) {
                return false;
            }
        }
        return super.canConnectClassifiers(sourceClassifier, targetClassifier);
    }

    @Override
    protected boolean canChangeEnds() {
        // Moving either end onto a requirement presentation is refused, whatever the relation is.
        if (newSource instanceof RequirementPresentation || newTarget instanceof RequirementPresentation) {
            return false;
        }
        return super.canChangeEnds();
    }
    
    @Override
    protected boolean canReconnectDependency(Dependency dependency) {
        // Only the first source and the first target are considered.
        EObject source = (EObject) dependency.getSources().get(0);
        EObject target = (EObject) dependency.getTargets().get(0);
        // newSource is tested first. When it is set, it is paired with the current first target,
        // and newTarget is not looked at.
        if (newSource != null) {
            return isValidDependency(dependency, newSource.getModel(), target);
        }
        if (newTarget != null) {
            return isValidDependency(dependency, source, newTarget.getModel());
        }
        return super.canReconnectDependency(dependency);
    }

    private boolean isValidDependency(Dependency dependency, EObject source, EObject target) {
        // Refine and verify are tested inside the trace branch, so they count as kinds of trace. A
        // plain trace needs requirement classes at both ends. Satisfy, also a kind of trace, has its
        // own rule below.
        if (RequirementStereotypes.isTrace(dependency) && !RequirementStereotypes.isSatisfy(dependency)) {
            if (RequirementStereotypes.isRefine(dependency)) {
                return isNamespaceLike(source) && target instanceof org.eclipse.uml2.uml.Class && RequirementStereotypes.isRequirement((org.eclipse.uml2.uml.Class)target);
            }
            if (RequirementStereotypes.isVerify(dependency)) {
                return source instanceof Behavior && RequirementStereotypes.isTestCase((Behavior)source) && target instanceof org.eclipse.uml2.uml.Class && RequirementStereotypes.isRequirement((org.eclipse.uml2.uml.Class)target);
            }
            return source instanceof org.eclipse.uml2.uml.Class && RequirementStereotypes.isRequirement((org.eclipse.uml2.uml.Class)source) &&
                   target instanceof org.eclipse.uml2.uml.Class && RequirementStereotypes.isRequirement((org.eclipse.uml2.uml.Class)target);
        }
        // Satisfy requires a requirement class as target and a source accepted by isNamespaceLike.
        if (RequirementStereotypes.isSatisfy(dependency)) {
            return target instanceof org.eclipse.uml2.uml.Class && RequirementStereotypes.isRequirement((org.eclipse.uml2.uml.Class)target) && isNamespaceLike(source);
        }
        // A dependency that is neither trace nor satisfy falls back to the superclass check, which
        // receives only the dependency and not the new ends.
        return super.canReconnectDependency(dependency);
    }

    /**
     * Used for the sources of refine and satisfy. The checks run in order, and the first type that
     * matches returns.
     */
    private boolean isNamespaceLike(EObject element) {
        if (element instanceof org.eclipse.uml2.uml.Package) {
            return true;
        }
        if (element instanceof org.eclipse.uml2.uml.Class) {
            return true;
        }
        if (element instanceof Interface) {
            return true;
        }
        if (element instanceof Actor) {
            return true;
        }
        if (element instanceof UseCase) {
            return true;
        }
        if (element instanceof Artifact) {
            return true;
        }
        if (element instanceof Behavior) {
            return RequirementStereotypes.isTestCase((Behavior)element);
        }
        return false;
    }

    @Override
    protected boolean canReconnectRelation() {
        EObject base = relationPresentation.getModel();
        // The extra rule applies only to connectors that InformationFlowChecks reports as realized
        // by a flow. Other relations go straight to super.
        if (base instanceof Connector && InformationFlowChecks.isRealizedByFlow((Connector)base)) {
            if (newSource != null && isValueProperty(newSource.getModel())) {
                return false;
            }
            if (newTarget != null && isValueProperty(newTarget.getModel())) {
                return false;
            }
        }
        return super.canReconnectRelation();
    }

    /**
     * Public and static, so it can be used without an instance. Any non-Property, including null,
     * gives false.
     */
    public static boolean isValueProperty(Object obj) {
        if (obj instanceof Property) {
            return SysmlPredicates.isValueProperty(obj);
        }
        return false;
    }
}
