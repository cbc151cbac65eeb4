/*
 * Exercises the SysML edit commands inside a transactional editing domain: opening behavior
 * diagrams from a structure diagram, copying a requirement together with its stereotype and trace,
 * applying the profile when a diagram is made in a model without it, and offering template choices
 * per diagram kind. Most tests run their commands through the domain's command stack, so undo can
 * be checked as well. The helpers read a stereotype application's base reference by feature name
 * and turn elements into the names of their applied stereotypes.
 */
package app.sysml.edit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.sysml.support.RequirementStereotypes;
import app.sysml.support.SysmlProfile;
import app.sysml.support.SysmlProfileFixture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.project.Project;
import net.dalvavo.sysml15.sysml.SysMLUtil;
import net.dalvavo.sysml15.sysml.notation.SysMLBlockDefinitionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLStateMachineDiagram;
import net.dalvavo.sysml15.sysml.requirements.Requirement;
import net.dalvavo.sysml15.sysml.requirements.Trace;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.CopyCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.uml2.uml.Abstraction;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.StateMachine;
import org.eclipse.uml2.uml.UMLPackage;
import org.junit.jupiter.api.Test;

class EditCommandsTest {

    /**
     * JUnit makes a new test instance for each test method by default, so every test gets a fresh
     * domain and resource set.
     */
    private final TransactionalEditingDomain domain = SysmlProfileFixture.newDomain();

    /**
     * Reads a feature by its name, such as "base_Class", so the check does not depend on the
     * generated class of the application.
     */
    private static Object base(EObject application, String feature) {
        return application.eGet(application.eClass().getEStructuralFeature(feature));
    }

    /**
     * One string per element, made of the names of its applied stereotypes joined with no
     * separator; an element with no stereotype gives an empty string.
     */
    private static List<String> stereotypeNames(Collection<?> elements) {
        return elements.stream()
                .map(e -> ((Element) e).getAppliedStereotypes().stream().map(s -> s.getName()).collect(Collectors.joining()))
                .collect(Collectors.toList());
    }

    @Test
    void behaviorShownOnStructureDiagramGetsItsDiagramOpened() {
        Model model = SysmlProfileFixture.newModel(domain, "model.uml", true);
        SysMLBlockDefinitionDiagram bdd = SysMLNotationFactory.eINSTANCE.createSysMLBlockDefinitionDiagram();
        bdd.setContextElement(model);
        // The block definition diagram sits in the model's resource; the test later expects the
        // opened diagram to land in that same resource.
        model.eResource().getContents().add(bdd);
        StateMachine machine = (StateMachine) model.createPackagedElement("Control", UMLPackage.Literals.STATE_MACHINE);
        ClassifierPresentation shown = JmodelFactory.eINSTANCE.createClassifierPresentation();
        shown.setModel(machine);
        bdd.getPresentations().add(shown);
        List<Diagram> opened = new ArrayList<>();
        // The opener only collects the diagrams the command would open, so the test can count and
        // inspect them.
        DiagramUtil.addOpener(opened::add);
        domain.getCommandStack().execute(new BehaviorDiagramsCommand(domain, bdd));
        // Running the command a second time must not open another diagram, which is why exactly
        // one is expected.
        domain.getCommandStack().execute(new BehaviorDiagramsCommand(domain, bdd));
        assertEquals(1, opened.size());
        SysMLStateMachineDiagram diagram = (SysMLStateMachineDiagram) opened.get(0);
        assertEquals("Control", diagram.getName());
        assertSame(machine, diagram.getContextElement());
        // Making the diagram also gives the state machine a region.
        assertEquals(1, machine.getRegions().size());
        assertSame(model.eResource(), diagram.eResource());

        // Undoing everything on the stack must take the new diagram out of its resource and remove
        // the region again.
        while (domain.getCommandStack().canUndo()) {
            domain.getCommandStack().undo();
        }
        assertEquals(null, diagram.eResource());
        assertEquals(0, machine.getRegions().size());
    }

    @Test
    void copyOfRequirementTakesItsStereotypeAndTraceAlong() {
        Model model = SysmlProfileFixture.newModel(domain, "model.uml", true);
        org.eclipse.uml2.uml.Class requirement = model.createOwnedClass("R1", false);
        Requirement application = RequirementStereotypes.applyRequirement(requirement, model);
        org.eclipse.uml2.uml.Class source = model.createOwnedClass("Source", false);
        Abstraction trace = (Abstraction) model.createPackagedElement("trace", UMLPackage.Literals.ABSTRACTION);
        // The requirement is the trace's client, the side that CopyHelperSwitch follows for
        // packaged elements; the source is only the supplier.
        trace.getClients().add(requirement);
        trace.getSuppliers().add(source);
        RequirementStereotypes.applyTrace(trace, model);

        CopyCommand.Helper helper = new CopyCommand.Helper();
        // The copy helper maps each original to its copy, which the assertions below read back.
        Command copy = new CopyWithDependenciesCommand(domain, requirement, requirement, helper);
        assertTrue(copy.canExecute());
        copy.execute();

        org.eclipse.uml2.uml.Class requirementCopy = (org.eclipse.uml2.uml.Class) helper.getCopy(requirement);
        // The copied Requirement application must point at the copied class, not the original.
        assertSame(requirementCopy, base(helper.getCopy(application), "base_Class"));
        Abstraction traceCopy = (Abstraction) helper.getCopy(trace);
        // The copied trace's only client is the copied requirement.
        assertEquals(List.of(requirementCopy), traceCopy.getClients());
        assertTrue(helper.values().stream().anyMatch(c -> c instanceof Trace && base(c, "base_Abstraction") == traceCopy));
        // The supplier is not taken along, so it has no copy.
        assertEquals(null, helper.getCopy(source));
    }

    @Test
    void diagramMadeInModelWithoutProfileAppliesIt() {
        Model project = SysmlProfileFixture.newModel(domain, "project.uml", true);
        // The project ties the resource set to the profiled model's resource under the SysML
        // package name.
        new Project("p", domain.getResourceSet()).addFacet(SysMLUtil.PACKAGE_NAME, project.eResource());
        // This model is made without the SysML profile, which the command has to apply.
        Model model = SysmlProfileFixture.newModel(domain, "other.uml", false);
        SysMLRequirementDiagram diagram = SysMLNotationFactory.eINSTANCE.createSysMLRequirementDiagram();

        domain.getCommandStack().execute(new SysMLProfileCommand(domain, model, diagram));

        assertTrue(model.isProfileApplied(SysmlProfile.getSysmlProfile(domain.getResourceSet())));
        assertSame(model, diagram.getContextElement());
        // The diagram is stored in a resource with this file name rather than in the model's own
        // file.
        assertEquals("sysml-model.axmi", diagram.eResource().getURI().lastSegment());
        // One undo reverts the whole command, profile application included.
        domain.getCommandStack().undo();
        assertFalse(model.isProfileApplied(SysmlProfile.getSysmlProfile(domain.getResourceSet())));
    }

    @Test
    void templateChoicesFollowTheDiagramKind() {
        Model model = SysmlProfileFixture.newModel(domain, "model.uml", true);
        SysMLBlockDefinitionDiagram bdd = SysMLNotationFactory.eINSTANCE.createSysMLBlockDefinitionDiagram();
        bdd.setContextElement(model);
        SysMLRequirementDiagram requirements = SysMLNotationFactory.eINSTANCE.createSysMLRequirementDiagram();
        requirements.setContextElement(model);

        DiagramItemPropertyDescriptor blockChoices = new DiagramItemPropertyDescriptor(((AdapterFactoryEditingDomain) domain).getAdapterFactory(), domain, null, bdd);
        // For a block definition diagram the choices are the four block-like templates, in this
        // order, followed by one template with no stereotype.
        assertEquals(List.of("Block", "InterfaceBlock", "ConstraintBlock", "ValueType", ""),
                stereotypeNames(blockChoices.getPropertyDescriptor().getChoiceOfValues(bdd)));

        DiagramItemPropertyDescriptor requirementChoices = new DiagramItemPropertyDescriptor(((AdapterFactoryEditingDomain) domain).getAdapterFactory(), domain, null, requirements);
        // A requirement diagram offers the requirement and test case templates, again followed by
        // one with no stereotype.
        assertEquals(List.of("Requirement", "TestCase", ""),
                stereotypeNames(requirementChoices.getPropertyDescriptor().getChoiceOfValues(requirements)));
    }
}
