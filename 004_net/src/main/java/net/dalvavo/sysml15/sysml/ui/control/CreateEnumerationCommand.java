/*
 * Reuses the value type creation command but supplies a UML Enumeration as the new data type, so
 * all the rest of that command's creation steps apply unchanged.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.UMLFactory;

/**
 * UML Enumeration を生成します。
 */
public class CreateEnumerationCommand extends CreateValueTypeCommand {

    @Override
    protected DataType newDataType() {
        return UMLFactory.eINSTANCE.createEnumeration();
    }
}
