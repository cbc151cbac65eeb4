/*
 * Stand-in for the host application's hyperlink tab: the links attached to the element.
 */
package app.support;

import java.awt.BorderLayout;

import javax.swing.JList;
import javax.swing.JScrollPane;

import org.eclipse.uml2.uml.Element;

import net.dalvavo.model.extension.HyperlinkUtil;

public class HyperlinkTab extends SelectedComponent {
	private static final long serialVersionUID = 1L;

	@Override
	protected void initPanel() {
		if (element instanceof Element) {
			add(new JScrollPane(new JList<>(HyperlinkUtil.getHyperlinks((Element) element).toArray(new String[0]))),
					BorderLayout.CENTER);
		}
	}

	@Override
	public String getTabName() {
		return getMessage("projectview.tab.hyperlink.label");
	}
}
