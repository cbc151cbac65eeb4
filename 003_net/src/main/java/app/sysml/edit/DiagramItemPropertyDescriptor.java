/*
 * Serves a property descriptor for a SysML diagram whose choices are newly created template
 * elements. The constructor hands the diagram's context element to the base class and keeps the
 * diagram itself. createPropertyDescriptor adds a new package to the resource, applies the SysML
 * profile and its nested profiles, and runs ElementCreator over the diagram. The diagram type
 * decides which stereotyped elements are created in that package. The elements collected this way
 * become the choices of a ChoicePropertyDescriptor, and every call adds one more package to the
 * resource.
 */
package app.sysml.edit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.sysml.support.BlockStereotypes;
import app.sysml.support.ConstraintBlockUtil;
import app.sysml.support.RequirementStereotypes;
import app.sysml.support.StereotypeHelper;
import app.sysml.support.SysmlProfile;

import net.dalvavo.sysml15.sysml.notation.SysMLBlockDefinitionDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLRequirementDiagram;
import net.dalvavo.sysml15.sysml.notation.SysMLUseCaseDiagram;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.uml2.uml.Actor;
import org.eclipse.uml2.uml.Behavior;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.Profile;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.UseCase;

import sysml.adapter.SysMLNotationSwitch;

public class DiagramItemPropertyDescriptor extends ItemPropertyDescriptorBase {
    
    protected SysMLDiagram diagram;

    public DiagramItemPropertyDescriptor(AdapterFactory adapterFactory,
            Object resource, Object owner, Object diagram) {
        // The diagram argument must be a SysMLDiagram; otherwise this cast throws before the field
        // is set.
        super(adapterFactory, resource, owner, ((SysMLDiagram)diagram).getContextElement());
        this.diagram = (SysMLDiagram)diagram;
    }

    /**
     * Returns the appropriate {@link IItemPropertyDescriptor} for the
     * Diagram
     * 
     * @param adapterFactory the Adapter Factory
     * @return the Property Descriptor
     */
    @Override
    protected IItemPropertyDescriptor createPropertyDescriptor(
        AdapterFactory adapterFactory) {
       
        // The text looked up under the key SOURCE becomes the name of every element the creator
        // makes.
        final String elementName = StringResources.getString(this, this,
                                                             "SOURCE");
        org.eclipse.uml2.uml.Package templatePackage = createModelPackage(resource);
        // A fresh creator is built on each call, so its element list starts empty.
        ElementCreator creator = new ElementCreator(templatePackage,
                    elementName);
        @SuppressWarnings("unchecked")
        Collection<? extends EObject> children =
                    (Collection<? extends EObject>) creator.doSwitch(diagram);
        // For a diagram type with no creation case, the choice list is empty but the package is
        // still added to the resource.
        return new ItemPropertyDescriptorBase.ChoicePropertyDescriptor(this, adapterFactory, children);

    }

    protected org.eclipse.uml2.uml.Package createModelPackage(Resource resource) {
        org.eclipse.uml2.uml.Package pkg = UMLFactory.eINSTANCE.createPackage();
        // The package is added to the resource first, because the profile is then looked up
        // through that resource's resource set.
        resource.getContents().add(pkg);
        Profile sysml = SysmlProfile.getSysmlProfile(resource.getResourceSet());
        pkg.applyProfile(sysml);
        // The SysML stereotypes lie in the profile's nested profiles, which are applied as well.
        for (org.eclipse.uml2.uml.Package nested : sysml.getNestedPackages()) {
            if (nested instanceof Profile) {
                pkg.applyProfile((Profile) nested);
            }
        }
        return pkg;
    }

    /**
     * Switch over SysML notation types. Each case creates stereotyped elements in the owner
     * package, all named elementName, and appends them to a shared list. defaultCase returns that
     * live list.
     */
    protected static class ElementCreator extends SysMLNotationSwitch<Collection<?>> {
        /**
         * Holds every element created by this instance, in creation order, and is never cleared.
         */
        protected final List<Object> elements = new ArrayList<>();
        protected final org.eclipse.uml2.uml.Package owner;
        protected final String elementName;

        public ElementCreator(org.eclipse.uml2.uml.Package owner, String elementName) {
            // Owner must be non-null and fails fast here; elementName may be null.
            this.owner = Objects.requireNonNull(owner, "owner");
            this.elementName = elementName;
        }

        /**
         * Ignores its argument and returns the same mutable list on every call.
         */
        public Collection<?> getCreatedElements(EObject element) {
            return elements;
        }

        public Collection<?> createRequirementElements(SysMLRequirementDiagram diagram) {
            // The false argument makes the requirement class non-abstract.
            org.eclipse.uml2.uml.Class requirement = owner.createOwnedClass(elementName, false);
            RequirementStereotypes.applyRequirement(requirement, owner);
            elements.add(requirement);
            // The test case is an opaque behavior, cast to Behavior so the test case stereotype
            // can be applied.
            Behavior testCase = (Behavior) owner.createOwnedType(elementName, UMLPackage.Literals.OPAQUE_BEHAVIOR);
            RequirementStereotypes.applyTestCase(testCase, owner);
            elements.add(testCase);
            org.eclipse.uml2.uml.Package pkg = owner.createNestedPackage(elementName);
            elements.add(pkg);

            // Returns what the inherited case yields rather than the list itself; the list is what
            // defaultCase returns.
            return super.caseSysMLRequirementDiagram(diagram);
        }

        public Collection<?> createBlockElements(SysMLBlockDefinitionDiagram diagram) {
            org.eclipse.uml2.uml.Class block = owner.createOwnedClass(elementName, false);
            BlockStereotypes.applyBlock(block, owner);
            elements.add(block);
            // The interface block and the constraint both start as plain classes; only the
            // stereotype applied to each sets them apart.
            org.eclipse.uml2.uml.Class interfaceBlock = owner.createOwnedClass(elementName, false);
            StereotypeHelper.applyInterfaceBlock(interfaceBlock, owner);
            elements.add(interfaceBlock);
            org.eclipse.uml2.uml.Class constraint = owner.createOwnedClass(elementName, false);
            ConstraintBlockUtil.applyConstraintBlock(constraint, owner);
            elements.add(constraint);
            
            // The value type is a DataType with the value type stereotype, unlike the other block
            // elements, which are classes.
            DataType dataType = (DataType) owner.createOwnedType(elementName, UMLPackage.Literals.DATA_TYPE);
            BlockStereotypes.applyValueType(dataType, owner);
            elements.add(dataType);

            org.eclipse.uml2.uml.Package pkg = owner.createNestedPackage(elementName);
            elements.add(pkg);

            return super.caseSysMLBlockDefinitionDiagram(diagram);
        }

        public Collection<?> createUseCaseElements(SysMLUseCaseDiagram diagram) {
            // A use case diagram yields three choices: a use case, an actor and a nested package.
            UseCase useCase = (UseCase) owner.createOwnedType(elementName, UMLPackage.Literals.USE_CASE);
            elements.add(useCase);
            Actor actor = (Actor) owner.createOwnedType(elementName, UMLPackage.Literals.ACTOR);
            elements.add(actor);
            org.eclipse.uml2.uml.Package pkg = owner.createNestedPackage(elementName);
            elements.add(pkg);
            return super.caseSysMLUseCaseDiagram(diagram);
        }

        @Override
        public Collection<?> defaultCase(EObject object) {
            return getCreatedElements(object);
        }
        
        @Override
        public Collection<?> caseSysMLBlockDefinitionDiagram(SysMLBlockDefinitionDiagram object) {
            return createBlockElements(object);
        }
        
        @Override
        public Collection<?> caseSysMLRequirementDiagram(SysMLRequirementDiagram object) {
            return createRequirementElements(object);
        }
        
        @Override
        public Collection<?> caseSysMLUseCaseDiagram(SysMLUseCaseDiagram object) {
            return createUseCaseElements(object);
        }
        
    }
    
}
