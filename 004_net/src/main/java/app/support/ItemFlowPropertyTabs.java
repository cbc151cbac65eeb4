package app.support;

import com.google.common.collect.Iterables;

import java.util.EventObject;

import net.dalvavo.emf.common.ecore.CrossReferences;
import net.dalvavo.sysml15.sysml.portsandflows.ItemFlow;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.InformationFlow;
import org.eclipse.uml2.uml.UMLPackage;

public class ItemFlowPropertyTabs extends PropertyTabGroup {
    private static final long serialVersionUID = 2547675001420189653L;

    /**
     * Added after the superclass constructor's tabs, so it comes after all of them.
     */
    protected ConnectorItemFlowTab itemFlowTab = new ConnectorItemFlowTab();

    public ItemFlowPropertyTabs() {
        super();
        addTab(itemFlowTab);
    }

    protected SelectedComponent createFlowTab() {
        return new EmptyLabelProvider();
    }

    /**
     * The superclass update runs first, and then the item flow tab is given the same element.
     */
    @Override
    protected void updateFlowPanel() {
        super.updateFlowPanel();
        itemFlowTab.setElement(element);
    }

    /**
     * The superclass selection runs first and may then be replaced. An ItemFlow selects the item
     * flow tab. A target that realizes some information flow selects the last tab.
     */
    @Override
    public void selectTabFor(EObject target) {
        super.selectTabFor(target);
        if (target instanceof ItemFlow) {
            setSelectedIndex(getTabbedPane().indexOfComponent(itemFlowTab));
        } else if (CrossReferences.INVERSE.findReferencers(target,
            UMLPackage.Literals.INFORMATION_FLOW__REALIZING_CONNECTOR, EObject.class).findAny().isPresent()) {
            // a connector realizing an information flow: select the last tab
            setSelectedIndex(getComponents().length - 1);
        }
    }

    /**
     * An ItemFlow is redirected to the first connector realizing its information flow, or to the
     * information flow itself when there is no such connector. getInformationFlow must not return
     * null here. Other targets go to the superclass.
     */
    @Override
    protected EObject resolveEventTarget(EObject eventTarget, EventObject event) {
        if (eventTarget instanceof ItemFlow) {
            InformationFlow informationFlow = ((ItemFlow) eventTarget).getInformationFlow();
            return Iterables.getFirst(informationFlow.getRealizingConnectors(), informationFlow);
        } else {
            return super.resolveEventTarget(eventTarget, event);
        }
    }
}
