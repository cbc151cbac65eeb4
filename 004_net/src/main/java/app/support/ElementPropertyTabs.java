/*
 * Groups the tabs for an element in the order of the addTab calls, adding BigModeView last and
 * only in big mode. When an EMF change passes isRelevant, onEmfChange selects the tab at index 2.
 */
package app.support;

import java.util.EventObject;

import net.dalvavo.jomt.jutil.ModeUtil;

import org.eclipse.emf.ecore.EObject;

public class ElementPropertyTabs extends PropertyTabGroupBase {
    private static final long serialVersionUID = 8425212280542997344L;

    public ElementPropertyTabs() {
        addTab(new ElementBaseTab());
        addTab(new ActivityDgmViewFactory());
        addTab(new ElementDetailTab());
        addTab(new ElementOptionTab());
        if(ModeUtil.isBigMode()) {
            addTab(new BigModeView());
        }
    }

    public void onEmfChange(EObject eventTarget, EventObject event) {
        if (isRelevant(eventTarget, event)) {
            setSelectedIndex(2);
        }
    }
}
