/*
 * Assembles the diagram property tabs: the base tab with frame options, BigModeView only in big
 * mode, then the visibility panel.
 */
package app.support;

import net.dalvavo.jomt.jutil.ModeUtil;

public class PropertyViewTabs extends ComponentContainer {
    private static final long serialVersionUID = 7457769918742755909L;

    public PropertyViewTabs() {
        addTab(new BasePropertyTab(true));
        if(ModeUtil.isBigMode()) {
            addTab(new BigModeView());
        }
        addTab(new DiagramVisibilityPanel());
    }
}
