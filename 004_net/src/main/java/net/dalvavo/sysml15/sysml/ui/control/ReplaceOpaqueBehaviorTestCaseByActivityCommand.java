/*
 * Replaces an opaque behavior test case with a new activity and opens a SysML activity diagram for
 * it. The inherited command's createDiagram is routed to createBehaviorDiagram. That method
 * creates the activity, links it to the behavior's model node, adds it to the parent package and
 * builds the diagram in the activity's namespace. initDiagram then names the diagram after the
 * activity. The behavior must be set before createDiagram runs, either by setOpaqueBehavior or by
 * getDefaultNamespace reading the property view, because createBehaviorDiagram does not look it up
 * itself.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ElementLinker;
import app.support.SelectedComponent;

import java.util.Objects;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.ModelNodes;
import net.dalvavo.jmodel.UMLActivityDiagram;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.OpenNewActivityDgmPropertyViewCommand;
import net.dalvavo.sysml15.sysml.notation.SysMLActivityDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.Activity;
import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.OpaqueBehavior;
import org.eclipse.uml2.uml.UMLFactory;

public class ReplaceOpaqueBehaviorTestCaseByActivityCommand extends OpenNewActivityDgmPropertyViewCommand {
    private OpaqueBehavior opaqueBehavior;
    private Behavior activity;

    protected UMLActivityDiagram createActivityDiagram(ProjectModel model, NamedElement namespace) {
        return (SysMLActivityDiagram) createDiagram(model, namespace, SysMLNotationPackage.Literals.SYS_ML_ACTIVITY_DIAGRAM);
    }
    
    protected UMLDiagram createBehaviorDiagram(ProjectModel model, EObject namespace) {
        activity = UMLFactory.eINSTANCE.createActivity();
        ElementLinker.link(activity, ModelNodes.of(opaqueBehavior));
        // The parent is read from the activity's node, so it depends on link having placed the
        // activity; a parent that is not a package leaves the activity out of the packaged
        // elements.
        Namespace parent = (Namespace) ModelNodes.of(activity).getParent().getElement();
        if (parent instanceof org.eclipse.uml2.uml.Package) {
            ((org.eclipse.uml2.uml.Package)parent).getPackagedElements().add(activity);
        }
        if (activity != null &&  activity instanceof Activity) {
            // The namespace argument is not used; the diagram goes into the activity's own
            // namespace.
            UMLActivityDiagram activityDiagram = createActivityDiagram(model,  ((Activity) activity).getNamespace());
            activityDiagram.setActivity((Activity)activity);
            return activityDiagram;
        }
        
        return null;
    }
    
    @Override
    protected void initDiagram(ProjectModel model, Diagram diagram) {
        if (activity != null) {
            String name = Objects.toString(activity.getName(), "");
            // Windows line breaks are replaced first: "a\r\nb" becomes "a b", whereas replacing
            // "\n" alone would leave "a\r b".
            name = name.replaceAll("\r\n", " ");
            name = name.replaceAll("\n", " ");
            setDiagramName(name);
        }
        super.initDiagram(model, diagram);
    }
    
    @Override
    protected Namespace getDefaultNamespace() {
        SelectedComponent pc = getSelectedComponent();
        if(pc != null) {
            if (pc.getModel() instanceof OpaqueBehavior) {
                opaqueBehavior = (OpaqueBehavior) pc.getModel();
                return (Namespace) ModelNodes.of(opaqueBehavior).getParent().getElement();
            } 
        }
        return super.getDefaultNamespace();
    }

    public OpaqueBehavior getOpaqueBehavior() {
        return opaqueBehavior;
    }

    public void setOpaqueBehavior(OpaqueBehavior opaqueBehavior) {
        this.opaqueBehavior = opaqueBehavior;
    }

    @Override
    protected Diagram createDiagram(ProjectModel model, EObject namespace) {
        return createBehaviorDiagram(model, namespace);
    }
}
