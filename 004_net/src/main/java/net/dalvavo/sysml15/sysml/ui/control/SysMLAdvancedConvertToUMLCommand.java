/*
 * Turns mind map topics into SysML model elements according to the conversion label chosen for
 * them. isConvertible accepts nine SysML labels, compared case-insensitively with resource
 * strings, before asking the superclass. createModelElement maps the same labels to the element to
 * create and stores it in the inherited createdElement field before delegating. Stereotyped
 * classes, test-case behaviours and unit or quantity-kind instances are built by private helpers.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.sysml.support.ClassifierLookup;
import app.sysml.support.ConstraintBlockUtil;
import app.sysml.support.RequirementStereotypes;
import app.sysml.support.SysmlProfileAccess;

import net.dalvavo.jmodel.JomtPresentation;
import net.dalvavo.jmodel.UMLDiagram;
import net.dalvavo.jomt.jcontrol.AdvancedConvertToUMLCommand;
import net.dalvavo.jomt.jcontrol.InstanceSpecificationUtil;

import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.InstanceSpecification;
import org.eclipse.uml2.uml.OpaqueBehavior;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLFactory;

public class SysMLAdvancedConvertToUMLCommand extends
		AdvancedConvertToUMLCommand {
    
    @Override
    protected Element createModelElement(Object obj, org.eclipse.uml2.uml.Package pkg, String name,
            String label) {
        // Labels are tested in order and the first match sets createdElement, while an unmatched
        // label leaves it as it was. Blocks, interface blocks, value types and enumerations come
        // from ClassifierLookup, and constraint blocks and requirements are stereotyped classes.
        if (label.equalsIgnoreCase(getResourceString("ui.mindmap_topic_uml_convert.block.label"))) {
            createdElement = ClassifierLookup.createClass(pkg, name);
        } else if (label.equalsIgnoreCase(getResourceString("ui.mindmap_topic_uml_convert.interfaceblock.label"))) {
            createdElement = ClassifierLookup.createInterfaceBlock(pkg, name);
        } else if (label.equalsIgnoreCase(getResourceString("ui.mindmap_topic_uml_convert.constraintblock.label"))) {
            createdElement = createClassWithStereotype(pkg, name, ConstraintBlockUtil.getConstraintBlockStereotype(pkg));
        } else if (label.equalsIgnoreCase(getResourceString("ui.mindmap_topic_uml_convert.valuetype.label"))) {
            createdElement = ClassifierLookup.createDataType(pkg, name);
        } else if (label.equalsIgnoreCase(getResourceString("ui.mindmap_topic_uml_convert.enumeration.label"))) {
            createdElement = ClassifierLookup.createEnumeration(pkg, name);
        } else if (label.equalsIgnoreCase(getResourceString("ui.mindmap_topic_uml_convert.unit.label"))) {
            // Units and quantity kinds become instance specifications of the SysML class with that
            // name.
            createdElement = createInstanceSpecification(pkg, name, "Unit");
        } else if (label.equalsIgnoreCase(getResourceString("ui.mindmap_topic_uml_convert.quantitykind.label"))) {
        	createdElement = createInstanceSpecification(pkg, name, "QuantityKind");
        } else if (label.equalsIgnoreCase(getResourceString("ui.mindmap_topic_uml_convert.requirement.label"))) {
            createdElement = createClassWithStereotype(pkg, name, RequirementStereotypes.getRequirementStereotype(pkg));
        } else if (label.equalsIgnoreCase(getResourceString("ui.mindmap_topic_uml_convert.testcase.label"))) {
            createdElement = createOpaqueBehavior(pkg, name);
        } 
        // The superclass is called for every label, and its result is what this method returns.
        return super.createModelElement(obj, pkg, name, label);
    }
	
    private org.eclipse.uml2.uml.Class createClassWithStereotype(org.eclipse.uml2.uml.Package pkg, String name, Stereotype stereotype) {
        org.eclipse.uml2.uml.Class clazz = UMLFactory.eINSTANCE
                .createClass();
        clazz.setName(name);
        // The class goes into the package before applyStereotype, because UML2 applies only
        // stereotypes that are applicable in the element's context, which depends on the profiles
        // of the owning package.
        clazz.setPackage(pkg);
        clazz.applyStereotype(stereotype);
        return clazz;
    }

    private org.eclipse.uml2.uml.Class createOpaqueBehavior(org.eclipse.uml2.uml.Package pkg,
            String name) {
        OpaqueBehavior behavior = UMLFactory.eINSTANCE
                .createOpaqueBehavior();
        behavior.setName(name);
        behavior.setPackage(pkg);
        // A test case is an opaque behaviour, which UML2 models as a kind of Class, carrying the
        // test case stereotype found for the package.
        behavior.applyStereotype(RequirementStereotypes.getTestCaseStereotype(pkg));
        return behavior;
    }

	private InstanceSpecification createInstanceSpecification(org.eclipse.uml2.uml.Package pkg,
			String name, String classifierName) {
		// The classifier is looked up by name in the editing domain's resource set and then
		// instantiated in pkg through InstanceSpecificationUtil.
		org.eclipse.uml2.uml.Class clazz = SysmlProfileAccess.getSysmlClass(editingContext
				.getDomain().getResourceSet(), classifierName);
		InstanceSpecification inspec = InstanceSpecificationUtil.createInstanceSpecification(editingContext,
				pkg, clazz);
		inspec.setName(name);
		return inspec;
	}

    @Override
    protected boolean isConvertible(String convertString) {
        
        if (convertString.equalsIgnoreCase(getResourceString("ui.mindmap_topic_uml_convert.block.label"))) {
            return true;
        } else if (convertString.equalsIgnoreCase(getResourceString("ui.mindmap_topic_uml_convert.interfaceblock.label"))) {
            return true;
        } else if (convertString.equalsIgnoreCase(getResourceString("ui.mindmap_topic_uml_convert.constraintblock.label"))) {
            return true;
        } else if (convertString.equalsIgnoreCase(getResourceString("ui.mindmap_topic_uml_convert.valuetype.label"))) {
            return true;
        } else if (convertString.equalsIgnoreCase(getResourceString("ui.mindmap_topic_uml_convert.enumeration.label"))) {
            return true;
        } else if (convertString.equalsIgnoreCase(getResourceString("ui.mindmap_topic_uml_convert.unit.label"))) {
            return true;
        } else if (convertString.equalsIgnoreCase(getResourceString("ui.mindmap_topic_uml_convert.quantitykind.label"))) {
            return true;
        } else if (convertString.equalsIgnoreCase(getResourceString("ui.mindmap_topic_uml_convert.requirement.label"))) {
            return true;
        } else if (convertString.equalsIgnoreCase(getResourceString("ui.mindmap_topic_uml_convert.testcase.label"))) {
            return true;
        }
        
        return super.isConvertible(convertString);
    }

    protected JomtPresentation createSysMLPresentation(UMLDiagram dgm,
            Element element) {
        // Each call builds the presentation through a fresh SysML creation command.
        CreateSysMLModelPresentationCommand command = new CreateSysMLModelPresentationCommand();
        return command.createPresentation(dgm, element, false);
    }

}
