package net.dalvavo.sysml15.sysml.blocks;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.InstanceSpecification;

/**
 * The base data type is feature 0. The quantity kind and unit instances are features 1 and 2.
 */
public interface ValueType extends EObject {

	DataType getBase_DataType();


	void setBase_DataType(DataType value);


	InstanceSpecification getQuantityKind();


	void setQuantityKind(InstanceSpecification value);


	InstanceSpecification getUnit();


	void setUnit(InstanceSpecification value);
}
