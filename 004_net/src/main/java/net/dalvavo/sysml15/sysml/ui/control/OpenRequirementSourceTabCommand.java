/*
 * Picks DependencySourcePanel as the tab that the inherited refreshTab keeps alone in the property
 * container.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.DependencySourcePanel;
import app.support.DependencyTab;

public class OpenRequirementSourceTabCommand extends OpenRequirementDependencyTabCommand {
    @Override
    protected Class<? extends DependencyTab> tabType() {
        return DependencySourcePanel.class;
    }
}
