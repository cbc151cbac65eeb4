/*
 * Stand-in for the host application's widget EMF package. The plug-in only makes it initialize
 * and register itself before its own package; it holds no classes the plug-in uses.
 */
package net.dalvavo.golf.widget;

import org.eclipse.emf.ecore.EPackage;

public interface WidgetPackage extends EPackage {

	String eNAME = "widget";

	String eNS_URI = "http://dalvavo.net/golf/1.0.0/widget";

	String eNS_PREFIX = "widget";

	WidgetPackage eINSTANCE = net.dalvavo.golf.widget.impl.WidgetPackageImpl.init();
}
