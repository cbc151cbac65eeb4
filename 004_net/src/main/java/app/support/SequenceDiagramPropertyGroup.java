/*
 * Property group for sequence diagrams that holds the open-view tab, plus BigModeView when big
 * mode is on.
 */
package app.support;

import net.dalvavo.jomt.jutil.ModeUtil;

public class SequenceDiagramPropertyGroup extends PropertyViewGroup {

	private static final long serialVersionUID = 5629216464159779771L;

	@Override
	protected void addTabs() {
		addTab(new OpenSequenceDiagramPropertyView());
		if(ModeUtil.isBigMode()) {
			addTab(new BigModeView());
		}
	}
}
