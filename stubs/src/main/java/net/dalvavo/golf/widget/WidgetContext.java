/*
 * Stand-in for the host application's widget toolkit: the context that a view is built in (the
 * host's window and services). The plug-in's views only hand it on to their base.
 */
package net.dalvavo.golf.widget;

public class WidgetContext {
}
