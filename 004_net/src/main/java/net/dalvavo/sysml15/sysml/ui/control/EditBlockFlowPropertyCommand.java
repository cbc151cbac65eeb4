/*
 * Handles the type of a port selected in the current diagram and then opens a property view on
 * that type. Only the first selected diagram element is examined, and it must present a Port. If
 * the port has no type, the user is asked to confirm creating one. On confirmation, a new class
 * gets the block or interface block stereotype and becomes the port's type inside a session
 * transaction. execute stores the port in a field. createBlockForPort, the property view's
 * callbacks and getPort all read that field afterwards, so the view reflects the type as it is
 * when it asks.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplicationContext;
import app.support.ApplyStereotypeCommand;
import app.support.CommandRunner;
import app.sysml.support.BlockStereotypes;
import app.sysml.support.StereotypeHelper;

import net.dalvavo.dd.di.Diagram;
import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.model.ModelException;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jmodel.Presentation;
import net.dalvavo.jomt.jcontrol.OpenNewPropertyViewCommand;
import net.dalvavo.jomt.jview.DiagramView;
import net.dalvavo.jomt.jview.MessageDialogs;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.uml2.uml.Port;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.Type;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.UMLPackage;

public class EditBlockFlowPropertyCommand extends AbstractCommand {

    protected Presentation presentation = null;
    /**
     * Filled by execute from the first selected element. It is not cleared at the start of
     * execute.
     */
    protected Port port = null;
    /**
     * Taken from the diagram view whenever the selection is non-empty, and only tested for null
     * before going on.
     */
    protected Diagram diagram = null;

    @Override
    public void execute() {
        try {
            ProjectModel session = ApplicationContext.instance.getSession().model;
            DiagramView diagramView = ApplicationContext.instance.getCurrentDiagramView();
            if (diagramView == null) {
                return;
            }
            DiagramElement[] elems = diagramView.getSelectedElements();
            // With an empty selection, neither field is assigned here.
            if (elems.length != 0) {
                if (elems[0] instanceof Presentation) {
                    EObject singleObj = ((Presentation)elems[0]).getModel();
                    if (singleObj instanceof Port) {
                        port = (Port)singleObj;
                    }
                }
                diagram = diagramView.getDiagram();
            }
            // A missing port or diagram ends the command silently, with no dialog.
            if (port == null || diagram == null) {
                return;
            }
            Type type = port.getType();
            if (type == null) {
                // a non-zero answer means the user declined to create a new type
                int answer = StereotypeHelper.isProxyPort(port) ? 
                    MessageDialogs.confirm("app", "new_interface_block_for_type_for_port.message") :
                    MessageDialogs.confirm("app", "new_block_for_type_for_port.message");
                if (answer != 0) {
                    return;
                }
            }
            
            // ModelException is shown and the transaction aborted here. Other exceptions
            // abort the transaction and are rethrown to the outer catch, which shows them.
            if (type == null) {
                try {
                    session.beginTransaction();
                    createBlockForPort(session);
                    session.commitTransaction();
                } catch (ModelException e) {
                    MessageDialogs.showException(e);
                    session.abortTransaction();
                } catch (Exception e) {
                    session.abortTransaction();
                    throw e;
                }
            }
            // Runs both for a port that already had a type and after creation. If a ModelException
            // aborted creation, the type read later is still null.
            openPropertyView();
            
        } catch (Throwable e) {
            MessageDialogs.showException(e);
        }
    }

    /**
     * Returns the port found by execute, or null if execute has not found one.
     */
    public Port getPort() {
        return port;
    }

    /**
     * A proxy port's type gets the interface block stereotype, any other port's the block
     * stereotype. Applying the stereotype and setting the type run as one CompoundCommand.
     */
    private void createBlockForPort(ProjectModel session) {
        // The class is created without an owner here. ApplyStereotypeCommand is given the port's
        // nearest package as the namespace.
        org.eclipse.uml2.uml.Class block = UMLFactory.eINSTANCE.createClass();
        Stereotype typeStereotype = BlockStereotypes.blockStereotype(port);
        // The block stereotype is looked up first and then replaced for proxy ports. For a proxy
        // port, the interface block stereotype wins.
        if (StereotypeHelper.isProxyPort(port)) {
            typeStereotype = StereotypeHelper.interfaceBlockStereotype(port);
        }
        // SetCommand uses the port's own transactional domain, while the stereotype command uses
        // the session's domain.
        TransactionalEditingDomain domain = TransactionUtil.getEditingDomain(port);
        CompoundCommand transaction = new CompoundCommand();
        transaction.append(new ApplyStereotypeCommand(session.getDomain(), port.getNearestPackage(), block, typeStereotype));
        transaction.append(SetCommand.create(domain, port, UMLPackage.Literals.TYPED_ELEMENT__TYPE, block));
        // Both appended commands go to CommandRunner as a single compound, stereotype first and
        // then the type assignment.
        CommandRunner.run(transaction);
    }

    /**
     * Reads port.getType() on each call instead of caching it.
     */
    private Type getPortType() {
        return port.getType();
    }

    /**
     * getTargetElement and getTabIndex read the port type when they are called, not when this method
     * runs, so they see a type created just before.
     */
    private void openPropertyView() {
        new OpenNewPropertyViewCommand() {
            
            @Override
            protected EObject getTargetElement() {
                return getPortType();
            }
            
            @Override
            protected int getTabIndex() {
                Type type = getPortType();
                if (type instanceof org.eclipse.uml2.uml.Class && StereotypeHelper.isInterfaceBlock((org.eclipse.uml2.uml.Class)type)) {
                    // 5 is used for a type that is an interface block.
                    return 5;
                }
                // 6 covers every other case, including a plain block, a non-class type and a null
                // type.
                return 6;
            }
        }.execute();
    }
}
