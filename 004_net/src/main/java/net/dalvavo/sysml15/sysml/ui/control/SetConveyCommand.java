/*
 * Adds the classifiers a user has selected as conveyed items on an item flow that realizes a given
 * connector and has the given role as an information source. execute opens a model transaction. It
 * then reuses a matching item flow that conveys nothing yet, or creates a new one and gives it the
 * item-flow stereotype. From the selection it keeps only Classifiers that the flow's edit provider
 * offers as conveyed choices. If none remain, a message is shown and the transaction is aborted;
 * otherwise they are appended and the transaction is committed.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.AdapterFactoryProvider;
import app.support.ApplicationContext;
import app.support.ConnectorEndUtil;
import app.sysml.support.StereotypeHelper;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import net.dalvavo.emf.common.ecore.CrossReferences;
import net.dalvavo.golf.control.AbstractCommand;
import net.dalvavo.golf.model.ModelException;
import net.dalvavo.golf.model.ProjectModel;
import net.dalvavo.jomt.jview.MessageDialogs;

import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.uml2.uml.Classifier;
import org.eclipse.uml2.uml.ConnectableElement;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.InformationFlow;
import org.eclipse.uml2.uml.UMLPackage;

public class SetConveyCommand extends AbstractCommand {

    private Connector connector;

    private ConnectableElement role;

    private Collection<?> selectedElements;

    public SetConveyCommand(Connector connector, ConnectableElement role, Collection<?> selectedElements) {
        this.connector = connector;
        this.role = role;
        this.selectedElements = selectedElements;
    }

    @Override
    public void execute() {
        ProjectModel model = ApplicationContext.instance.getSession().model;
        // Nothing happens and no transaction is opened when there is no model, no connector, or an
        // empty or null selection; role is not checked here.
        if (model == null || connector == null || selectedElements == null || selectedElements.isEmpty()) {
            return;
        }
        try {
            try {
                model.beginTransaction();
                // reuse an empty flow of this role, otherwise create a new one
                InformationFlow conveyFlow = findConveyFlow(role);
                if (conveyFlow == null) {
                    // isRoleAtSecondEnd tells the helper which end of the connector holds role.
                    conveyFlow = ConnectorEndUtil.createInformationFlow(connector, isRoleAtSecondEnd());
                    // The stereotype is applied in the flow's nearest package. findConveyFlow only
                    // matches flows that carry it, so without this step a later run would not
                    // reuse this flow.
                    StereotypeHelper.applyItemFlow(conveyFlow, conveyFlow.getNearestPackage());
                }
                List<Classifier> toBeConveyed = selectConveyedClassifiers(conveyFlow);
                // An empty list means no selected element is an offered conveyed choice; the abort
                // covers the whole transaction, including any flow created above.
                if (toBeConveyed.isEmpty()) {
                    MessageDialogs.showMessage("app", "invalid_convey.message");
                    model.abortTransaction();
                } else {
                    conveyFlow.getConveyeds().addAll(toBeConveyed);
                    model.commitTransaction();
                }
            } catch (ModelException e) {
                MessageDialogs.showException(e);
                model.abortTransaction();
            } catch (Exception e) {
                MessageDialogs.showException(e);
                model.abortTransaction();
            }
        } catch (Exception e) {
            // Reached only when something inside the inner handlers throws, such as
            // abortTransaction itself; the error is shown and no further abort is tried.
            MessageDialogs.showException(e);
        }
    }

    /**
     * Walks every InformationFlow whose realizing connectors include this connector. It returns
     * the first one that carries the item-flow stereotype, lists role among its sources and
     * conveys nothing yet, or null when none matches. A flow that already conveys items is never
     * reused, so each later call creates a new flow.
     */
    private InformationFlow findConveyFlow(ConnectableElement role) {
        return CrossReferences.INVERSE.findReferencers(connector, UMLPackage.Literals.INFORMATION_FLOW__REALIZING_CONNECTOR, InformationFlow.class)
                .filter(inf -> StereotypeHelper.isItemFlow(inf))
                .filter(inf -> inf.getInformationSources().contains(role))
                .filter(inf -> inf.getConveyeds().isEmpty())
                .findFirst()
                .orElse(null);
    }

    /**
     * Ends are compared by identity. The result is true only when there are at least two ends and
     * the end at index 1 has role as its role. For example, ends [a, b] with role b give true,
     * while fewer than two ends or role at index 0 give false.
     */
    private boolean isRoleAtSecondEnd() {
        if (connector.getEnds().size() < 2) {
            return false;
        }
        return (connector.getEnds().get(1)).getRole() == role;
    }

    // only classifiers offered as conveyed choices of the flow are kept
    private List<Classifier> selectConveyedClassifiers(InformationFlow flow) {
        // The choices come from the EMF item property descriptor for the conveyed feature, so the
        // filter follows whatever the edit provider offers; the order of selectedElements is kept.
        IItemPropertySource ipropertySource = (IItemPropertySource) AdapterFactoryProvider.adapt(
                flow, IItemPropertySource.class);
        IItemPropertyDescriptor propertyDescriptor =
                ipropertySource.getPropertyDescriptor(flow, UMLPackage.Literals.INFORMATION_FLOW__CONVEYED);
        Collection<?> conveyedList = propertyDescriptor.getChoiceOfValues(flow);
        return selectedElements.stream()
                .filter(e -> e instanceof Classifier)
                .filter(e -> conveyedList.contains(e))
                .map(Classifier.class::cast)
                .collect(Collectors.toList());
    }

}
