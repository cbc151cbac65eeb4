/*
 * Narrows the property container to a single dependency tab of a requirement. Subclasses name the
 * tab class through tabType, and findTab returns the first container panel of that class. When the
 * container is a RequirementPanelSet holding such a tab, refreshTab removes every panel and
 * re-adds only that one. When it is not, but the selected model is a requirement Class, refreshTab
 * selects that model in the application and tries again.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.ApplicationContext;
import app.support.ComponentContainer;
import app.support.DependencyTab;
import app.support.RequirementPanelSet;
import app.support.SelectedComponent;
import app.sysml.support.RequirementStereotypes;

import net.dalvavo.jomt.jcontrol.OpenNewPropertyViewCommand;

import org.eclipse.emf.ecore.EObject;

public abstract class OpenRequirementDependencyTabCommand extends OpenNewPropertyViewCommand {
    protected EObject getSelectedElement() {
        return getSelectedComponent().getModel();
    }
    
    protected boolean refreshTab() {
        ComponentContainer pc = ApplicationContext.instance.getPropertyContainer();
        if (pc instanceof RequirementPanelSet && findTab(pc, tabType()) != null) {
            SelectedComponent currentTab = findTab(pc, tabType());
            pc.removeAll();
            pc.addTab(currentTab);
            return true;
        } else if (selectedModel instanceof org.eclipse.uml2.uml.Class
                && RequirementStereotypes.isRequirement((org.eclipse.uml2.uml.Class) selectedModel)) {
            // The retry expects selectModel to install a container that holds the tab.
            ApplicationContext.instance.selectModel(
                    selectedModel);
            return refreshTab();
        }
        return false;
    }
    
    protected abstract Class<? extends DependencyTab> tabType();

    private SelectedComponent findTab(ComponentContainer pc, Class<? extends DependencyTab> tabType) {
        for (int i = 0; i < pc.getComponentCount(); i++) {
            SelectedComponent com = pc.getPanel(i);
            if (tabType.isInstance(com)) {
                return tabType.cast(com);
            }
        }
        return null;
    }
}
