/*
 * Stand-in for the host application's mode tool bar: the tools of a diagram editor, listed under
 * the key its view gives in the registered menu resources as a comma-separated list of mode
 * classes; a tool's label is the resource's "<class>.label", else the class name without "Create"
 * and "Mode" (and "SysML"). The tools stand in rows of seven, so that each stays in reach.
 * Choosing a tool makes a new mode of it the editor's tool; "Select" goes back to selecting. A
 * listed class that is not there (or not a mode) gets no button.
 */
package net.dalvavo.jomt.jview;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JToolBar;

import net.dalvavo.golf.control.Mode;
import net.dalvavo.jomt.jcontrol.mode.PopupMenus;

public class ModeToolBar extends JToolBar {
	private static final long serialVersionUID = 1L;

	public ModeToolBar(String key, DiagramView view) {
		setFloatable(false);
		setLayout(new GridLayout(0, 7));
		JButton select = new JButton("Select");
		select.addActionListener(e -> view.setToolMode(null));
		add(select);
		String tools = key == null ? null : PopupMenus.find(key);
		if (tools == null) {
			return;
		}
		for (String entry : tools.split(",")) {
			String name = entry.trim();
			Class<?> type;
			try {
				type = Class.forName(name);
			} catch (ClassNotFoundException e) {
				continue;
			}
			if (!Mode.class.isAssignableFrom(type)) {
				continue;
			}
			String label = PopupMenus.find(name + ".label");
			JButton button = new JButton(label != null ? label
					: type.getSimpleName().replaceFirst("^Create", "").replaceFirst("Mode$", "").replaceFirst("^SysML", ""));
			button.addActionListener(e -> {
				try {
					view.setToolMode((Mode) type.getDeclaredConstructor().newInstance());
				} catch (ReflectiveOperationException ex) {
					throw new IllegalStateException("No tool " + name, ex);
				}
			});
			add(button);
		}
	}
}
