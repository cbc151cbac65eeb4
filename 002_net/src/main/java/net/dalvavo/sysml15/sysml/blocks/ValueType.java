package net.dalvavo.sysml15.sysml.blocks;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.InstanceSpecification;

/**
 * The base data type is feature 0. The value and default value instances are features 1 and 2.
 */
public interface ValueType extends EObject {

	DataType getBase_DataType();


	void setBase_DataType(DataType value);


	InstanceSpecification getValueInstance();


	void setValueInstance(InstanceSpecification value);


	InstanceSpecification getDefaultValueInstance();


	void setDefaultValueInstance(InstanceSpecification value);
}
