/*
 * Stand-in for the host application's menu holder: a widget that shows a menu, whose Swing
 * component the menu's items are added to.
 */
package app.support;

import java.awt.Component;

public interface MenuHolder {
	Component getComponent();
}
