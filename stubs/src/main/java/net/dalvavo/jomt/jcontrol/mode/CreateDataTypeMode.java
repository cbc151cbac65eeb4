/*
 * Stand-in for the host application's data type tool: as the class tool, making a data type.
 */
package net.dalvavo.jomt.jcontrol.mode;

import net.dalvavo.jmodel.JmodelFactory;
import net.dalvavo.jmodel.LabelPresentation;
import net.dalvavo.jomt.jcontrol.CreateClassifierCommand;
import net.dalvavo.jomt.jcontrol.CreateDataTypeCommand;

public class CreateDataTypeMode extends CreateClassMode {
	@Override
	protected LabelPresentation createPresentation() {
		return JmodelFactory.eINSTANCE.createDataTypePresentation();
	}

	@Override
	protected CreateClassifierCommand createCommand() {
		return new CreateDataTypeCommand();
	}

	@Override
	protected String modeName() {
		return "CreateDataType";
	}
}
