/*
 * Supplies the classifier-creation step that CreateDataTypeCommand calls. A data type comes from
 * newDataType, and the stereotype is looked up from the target namespace. The stereotype is then
 * applied through CommandRunner, and the type is returned only when that run reports success.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplyStereotypeCommand;
import app.support.CommandRunner;
import app.sysml.support.BlockStereotypes;

import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jcontrol.CreateDataTypeCommand;

import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.Namespace;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLFactory;

/**
 * Creates a data type and applies to it the value type stereotype resolved for the target namespace.
 */
public class CreateValueTypeCommand extends CreateDataTypeCommand {
    
    @Override
    protected Classifier createClassifier(ProjectModel session, Namespace namespace) {
        DataType valueType = newDataType();
        Stereotype valueTypeStereotype = BlockStereotypes.valueTypeStereotype(namespace);
        boolean applied = CommandRunner.run(new ApplyStereotypeCommand(session.getDomain(), namespace, valueType, valueTypeStereotype));
        // When CommandRunner.run returns false the caller gets null rather than an unstereotyped
        // data type, so a failed application never hands back a plain data type.
        return applied ? valueType : null;
    }
    
    /**
     * This is protected and non-final, so a subclass can supply a different DataType instance
     * while keeping the stereotype step above.
     */
    protected DataType newDataType() {
        return UMLFactory.eINSTANCE.createDataType();
    }

}
