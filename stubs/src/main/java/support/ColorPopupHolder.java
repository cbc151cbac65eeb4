/*
 * Stand-in for the host application's colour popup: the component that holds its colour buttons.
 */
package support;

import java.awt.Component;

public interface ColorPopupHolder {
	Component getComponent();
}
