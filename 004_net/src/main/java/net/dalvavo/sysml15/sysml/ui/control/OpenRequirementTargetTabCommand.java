/*
 * Picks DependencyTargetPanel as the tab that the inherited refreshTab keeps alone in the property
 * container.
 */
package net.dalvavo.sysml15.sysml.ui.control;

import app.support.DependencyTab;
import app.support.DependencyTargetPanel;

public class OpenRequirementTargetTabCommand extends OpenRequirementDependencyTabCommand {
    @Override
    protected Class<? extends DependencyTab> tabType() {
        return DependencyTargetPanel.class;
    }
}
