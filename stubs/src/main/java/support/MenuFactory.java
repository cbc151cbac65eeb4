/*
 * Stand-in for the host application's menu factory: a drop-down colour menu from the host bundle's
 * palette under a key ("R,G,B,index" entries separated by ';', the index the Excel palette's, hex).
 * Each colour is a button whose action command is the command prefix, '%' and its entry.
 */
package support;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

import app.support.MessageBundles;
import net.dalvavo.golf.widget.DropDownMenu;

public class MenuFactory {

	/** The colour menu of the palette under the key, or null when the bundle has no palette there. */
	public DropDownMenu createDropDownMenu(String key, String commandPrefix) {
		String palette = MessageBundles.getBundle().getString(key);
		if (palette.equals(key)) {
			return null;
		}
		return new ColorMenu(palette.split(";"), commandPrefix);
	}

	private static final class ColorMenu extends DropDownMenu implements ColorPopupHolder {
		private static final long serialVersionUID = 1L;

		private final JPanel buttons = new JPanel(new GridLayout(0, 4, 2, 2));

		private final List<ActionListener> listeners = new ArrayList<>();

		ColorMenu(String[] colors, String commandPrefix) {
			for (String entry : colors) {
				String[] rgb = entry.trim().split(",");
				JButton button = new JButton();
				button.setBackground(new Color(Integer.parseInt(rgb[0]), Integer.parseInt(rgb[1]), Integer.parseInt(rgb[2])));
				button.setOpaque(true);
				button.setPreferredSize(new Dimension(20, 20));
				button.setActionCommand(commandPrefix + "%" + entry.trim());
				buttons.add(button);
			}
		}

		@Override
		public void prepare() {
			removeAll();
			add(buttons);
		}

		@Override
		public void addMenuActionListener(ActionListener listener) {
			listeners.add(listener);
			for (Component each : buttons.getComponents()) {
				((JButton) each).addActionListener(listener);
			}
		}

		@Override
		public Component getComponent() {
			return this;
		}
	}
}
