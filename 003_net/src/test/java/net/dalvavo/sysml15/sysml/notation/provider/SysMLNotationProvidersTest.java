/*
 * Tests the item providers reached through the domain's adapter factory for SysML notation
 * objects. It checks presentation and requirement-table-column labels and property descriptors,
 * the children a block definition diagram offers, the drop rules of block definition and
 * requirement diagrams, and deleting a constraint parameter together with its parent. The helpers
 * adapt every object through the same adapter factory, so each check runs through the providers
 * the domain itself uses. Diagrams are attached with diagramOf, which sets the model as context
 * and adds the diagram to the model's resource, before anything is dropped on them or asked for
 * children.
 */
package net.dalvavo.sysml15.sysml.notation.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.sysml.support.BlockStereotypes;
import app.sysml.support.ConstraintBlockUtil;
import app.sysml.support.RequirementStereotypes;
import app.sysml.support.StereotypeHelper;
import app.sysml.support.SysmlProfileFixture;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import net.dalvavo.jmodel.ClassifierPresentation;
import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.sysml15.sysml.notation.BlockPresentation;
import net.dalvavo.sysml15.sysml.notation.ConstraintParameterPresentation;
import net.dalvavo.sysml15.sysml.notation.ItemFlowPresentation;
import net.dalvavo.sysml15.sysml.notation.PartPresentation;
import net.dalvavo.sysml15.sysml.notation.RequirementPresentation;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationFactory;
import net.dalvavo.sysml15.sysml.notation.SysMLNotationPackage;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementTableColumn;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.command.DeleteCommand;
import org.eclipse.emf.edit.command.DragAndDropCommand;
import org.eclipse.emf.edit.command.DragAndDropFeedback;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.UMLPackage;
import org.junit.jupiter.api.Test;

class SysMLNotationProvidersTest {

    /**
     * A new domain per test instance; JUnit Jupiter makes a new instance for each test method by
     * default, so tests never see each other's models.
     */
    private final TransactionalEditingDomain domain = SysmlProfileFixture.newDomain();
    private final SysMLNotationFactory notation = SysMLNotationFactory.eINSTANCE;

    /**
     * Reaches the adapter factory by casting the domain; callers cast the result to the interface
     * they asked for.
     */
    private Object adapt(Object object, Class<?> type) {
        return ((AdapterFactoryEditingDomain) domain).getAdapterFactory().adapt(object, type);
    }

    /**
     * Display names in the order the provider returns its descriptors, so list assertions on this
     * result also check that order.
     */
    private List<String> descriptorNames(EObject object) {
        return ((IItemPropertySource) adapt(object, IItemPropertySource.class)).getPropertyDescriptors(object).stream()
                .map(d -> d.getDisplayName(object)).collect(Collectors.toList());
    }

    /**
     * Builds a drag-and-drop command that drops only the element on the diagram at location 0.5,
     * with DROP_LINK as both operations; canExecute reports whether the drop is accepted without
     * running it.
     */
    private boolean canDrop(UMLDiagram diagram, Object element) {
        return DragAndDropCommand.create(domain, diagram, 0.5f, DragAndDropFeedback.DROP_LINK,
                DragAndDropFeedback.DROP_LINK, List.of(element)).canExecute();
    }

    /**
     * Returns the diagram with its own concrete type, so callers keep the specific diagram class.
     */
    private <T extends UMLDiagram> T diagramOf(Model model, T diagram) {
        diagram.setContextElement(model);
        model.eResource().getContents().add(diagram);
        return diagram;
    }

    @Test
    void blockPresentationAndTableColumnLabelsAndProperties() {
        BlockPresentation block = notation.createBlockPresentation();
        assertEquals("Block Presentation", ((IItemLabelProvider) adapt(block, IItemLabelProvider.class)).getText(block));
        // The expected list fixes the descriptor order; the lookup at index 1 below relies on
        // "Block Parts Visibility" being second.
        assertEquals(List.of("Block Flow Properties Visibility", "Block Parts Visibility", "Block References Visibility",
                "Block Values Visibility", "Block Ports Visibility", "Block Proxy Ports Visibility",
                "Block Full Ports Visibility"), descriptorNames(block));
        IItemPropertyDescriptor parts = ((IItemPropertySource) adapt(block, IItemPropertySource.class))
                .getPropertyDescriptors(block).get(1);
        // Writing through the descriptor must reach the model feature; the eGet check proves that
        // the value went to the block parts visibility feature.
        parts.setPropertyValue(block, Boolean.FALSE);
        assertEquals(Boolean.FALSE, block.eGet(SysMLNotationPackage.Literals.BLOCK_PRESENTATION__BLOCK_PARTS_VISIBILITY));

        SysMLRequirementTableColumn column = notation.createSysMLRequirementTableColumn();
        column.setName("Text");
        // The column's name follows the type name in its label: name "Text" gives "SysML
        // Requirement Table Column Text".
        assertEquals("SysML Requirement Table Column Text",
                ((IItemLabelProvider) adapt(column, IItemLabelProvider.class)).getText(column));
        assertEquals(List.of("Name", "Visible", "Sort Order", "Sort Priority"), descriptorNames(column));
    }

    @Test
    void blockDefinitionDiagramOffersSysMLPresentationsAsChildren() {
        Model model = SysmlProfileFixture.newModel(domain, "providers.uml", true);
        UMLDiagram bdd = diagramOf(model, notation.createSysMLBlockDefinitionDiagram());
        // A null sibling asks for every child the diagram can take, not children placed relative
        // to an existing one.
        Collection<?> descriptors = ((IEditingDomainItemProvider) adapt(bdd, IEditingDomainItemProvider.class))
                .getNewChildDescriptors(bdd, domain, null);
        List<Class<?>> kinds = List.of(RequirementPresentation.class, BlockPresentation.class, PartPresentation.class,
                ItemFlowPresentation.class);
        for (Class<?> kind : kinds) {
            // Each descriptor is a CommandParameter whose value is the proposed child; the class
            // name is the failure message, so a missing kind is named in the report.
            assertTrue(descriptors.stream().anyMatch(d -> kind.isInstance(((CommandParameter) d).getValue())), kind.getName());
        }
    }

    @Test
    void dropRulesOfBlockDefinitionAndRequirementDiagrams() {
        Model model = SysmlProfileFixture.newModel(domain, "providers.uml", true);
        UMLDiagram bdd = diagramOf(model, notation.createSysMLBlockDefinitionDiagram());
        UMLDiagram requirements = diagramOf(model, notation.createSysMLRequirementDiagram());
        // One element of each case: a block, an interface block, a class with no stereotype, a
        // requirement and a nested package.
        org.eclipse.uml2.uml.Class block = model.createOwnedClass("Engine", false);
        BlockStereotypes.applyBlock(block, model);
        org.eclipse.uml2.uml.Class port = model.createOwnedClass("Port", false);
        StereotypeHelper.applyInterfaceBlock(port, model);
        org.eclipse.uml2.uml.Class plain = model.createOwnedClass("Plain", false);
        org.eclipse.uml2.uml.Class requirement = model.createOwnedClass("R1", false);
        RequirementStereotypes.applyRequirement(requirement, model);
        org.eclipse.uml2.uml.Package pkg = model.createNestedPackage("pkg");

        // A block definition diagram takes blocks and packages but refuses interface blocks and
        // plain classes; a requirement diagram takes requirements and packages but refuses blocks.
        assertTrue(canDrop(bdd, block));
        assertTrue(canDrop(bdd, pkg));
        assertFalse(canDrop(bdd, port));
        assertFalse(canDrop(bdd, plain));
        assertTrue(canDrop(requirements, requirement));
        assertTrue(canDrop(requirements, pkg));
        assertFalse(canDrop(requirements, block));
    }

    @Test
    void constraintParameterGoesOnlyWithItsParentAndTakesItsProperty() {
        Model model = SysmlProfileFixture.newModel(domain, "providers.uml", true);
        UMLDiagram parametric = diagramOf(model, notation.createSysMLParametricDiagram());
        org.eclipse.uml2.uml.Class constraintBlock = model.createOwnedClass("Law", false);
        ConstraintBlockUtil.applyConstraintBlock(constraintBlock, model);
        DataType real = (DataType) model.createOwnedType("Real", UMLPackage.Literals.DATA_TYPE);
        BlockStereotypes.applyValueType(real, model);
        Property parameter = constraintBlock.createOwnedAttribute("x", real);
        // The parent is a plain classifier presentation of the constraint block, and the child is
        // nested in it through setContainer, which is the pairing the delete rule checks.
        ClassifierPresentation parent = JmodelFactory.eINSTANCE.createClassifierPresentation();
        parent.setModel(constraintBlock);
        ConstraintParameterPresentation child = notation.createConstraintParameterPresentation();
        child.setModel(parameter);
        child.setContainer(parent);
        parametric.getPresentations().add(parent);
        parametric.getPresentations().add(child);

        // Deleting the parameter shape by itself is refused; only a command that deletes it
        // together with its parent can execute.
        assertFalse(delete(child).canExecute());
        Command both = delete(child, parent);
        assertTrue(both.canExecute());
        // Runs through the command stack so the deletion happens in the domain.
        domain.getCommandStack().execute(both);
        // Deleting the shapes also deletes the model element: the parameter leaves the constraint
        // block's attributes, has no owner, and both shapes leave the diagram.
        assertTrue(constraintBlock.getOwnedAttributes().isEmpty());
        assertEquals(null, parameter.getOwner());
        assertTrue(parametric.getPresentations().isEmpty());
    }

    /**
     * Builds the delete command from the first presentation's provider, with a CommandParameter
     * whose owner is that presentation, whose feature is null and whose collection holds every
     * presentation; at least one argument is required, else indexing fails.
     */
    private Command delete(Object... presentations) {
        return ((IEditingDomainItemProvider) adapt(presentations[0], IEditingDomainItemProvider.class)).createCommand(
                presentations[0], domain, DeleteCommand.class, new CommandParameter(presentations[0], null, List.of(presentations)));
    }
}
