/*
 * Supplies a new SysML activity diagram property-view command each time the view factory asks for
 * an activity view command.
 */
package app.support;

import net.dalvavo.jomt.jcontrol.OpenNewActivityDgmPropertyViewCommand;
import net.dalvavo.sysml15.sysml.ui.control.OpenNewSysMLActivityDgmPropertyViewCommand;

public class ActivityDgmViewFactory extends ViewFactory {
    private static final long serialVersionUID = -8801402384035775575L;

    protected OpenNewActivityDgmPropertyViewCommand createActivityViewCommand() {
        return new OpenNewSysMLActivityDgmPropertyViewCommand();
    }
}
