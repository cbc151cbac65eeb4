/*
 * Stand-in for the host application's widget toolkit: the widget of a popup menu opened on an
 * editor's selection; its component is the JPopupMenu that the editor fills.
 */
package net.dalvavo.golf.widget;

import java.util.List;
import java.util.function.Supplier;

import javax.swing.JPopupMenu;

import app.support.MenuHolder;

public class MenuWidget extends WidgetBase implements MenuHolder {

	public MenuWidget(JPopupMenu menu, Supplier<? extends List<?>> selection) {
		super(menu, selection);
	}
}
