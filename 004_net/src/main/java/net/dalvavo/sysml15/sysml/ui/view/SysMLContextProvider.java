/*
 * Supplies the SysML menu contexts for the project view. The @Context annotation on the class
 * carries the context id, the base name of the message bundle and the list of handler and command
 * classes. getContexts passes this class together with RequirementTableView to the ContextBuilder
 * and returns the contexts it creates.
 */
package net.dalvavo.sysml15.sysml.ui.view;

import app.support.CreateAttributeHandler;
import app.support.CreateOperationHandler;
import app.support.ValueTypePropertyCommand;
import app.support.CreateFlowPropertyHandler;
import app.support.CreatePartPropertyHandler;
import app.support.CreateReferencePropertyHandler;
import app.support.ValuePropertyCommand;
import app.support.CreateConstraintPropertyHandler;
import app.support.CreateConstraintParameterHandler;
import app.support.CreateRequirementHandler;
import app.support.TestCaseCommand;
import app.support.CreateBlockHandler;
import app.support.CreateInterfaceBlockHandler;
import app.support.CreateConstraintBlockHandler;
import app.support.ValueTypeCommand;
import app.support.CreateEnumerationHandler;
import app.support.UnitCommand;
import app.support.CreateQuantityKindHandler;
import app.support.RequirementDiagramCommand;
import app.support.BlockDefinitionDiagramCommand;
import app.support.InternalBlockDiagramCommand;
import app.support.ParametricDiagramCommand;
import app.support.SysMLDiagramCommand;
import app.support.BehaviorDiagramMenu;
import app.support.ExportRequirementToExcelCommand;
import app.support.ImportRequirementFromExcelCommand;
import app.support.RequirementTableEditCommand;

import java.util.List;

import net.dalvavo.ui.menu.annotation.Context;
import net.dalvavo.ui.model.AContext;
import net.dalvavo.ui.model.ContextBuilder;
import net.dalvavo.ui.model.ContextProvider;

/**
 * The handler and command classes bound to the ui.view.project context are enumerated here, and
 * baseName names the message bundle for this context; a new SysML project-view handler or command
 * has to be listed in this array.
 */
@Context(id = "ui.view.project", 
	baseName = "net.dalvavo.sysml15.sysml.ui.handler.messages",
	classes = {CreateAttributeHandler.class,
		CreateOperationHandler.class,
		ValueTypePropertyCommand.class,
		CreateFlowPropertyHandler.class,
		CreatePartPropertyHandler.class,
		CreateReferencePropertyHandler.class,
		ValuePropertyCommand.class,
		CreateConstraintPropertyHandler.class,
		CreateConstraintParameterHandler.class,
        CreateRequirementHandler.class,
        TestCaseCommand.class,
		CreateBlockHandler.class,
	    CreateInterfaceBlockHandler.class,
	    CreateConstraintBlockHandler.class,
	    ValueTypeCommand.class,
	    CreateEnumerationHandler.class,
	    UnitCommand.class,
	    CreateQuantityKindHandler.class,
	    RequirementDiagramCommand.class,
	    BlockDefinitionDiagramCommand.class,
	    InternalBlockDiagramCommand.class,
	    ParametricDiagramCommand.class,
	    SysMLDiagramCommand.class,
	    BehaviorDiagramMenu.class,
	    ExportRequirementToExcelCommand.class,
	    ImportRequirementFromExcelCommand.class,
	    RequirementTableEditCommand.class
	})
public class SysMLContextProvider implements ContextProvider {

	// Both classes are handed to the builder in one call, in the order of this array, and the
	// builder's list is returned unchanged.
	public List<AContext> getContexts(ContextBuilder builder) {
		return builder.createContexts(new Class[]{
				this.getClass(),
				RequirementTableView.class
		});
	}

}
