/*
 * Stand-in for the host application's menu framework: a plug-in's source of menu contexts; the
 * host asks it for its contexts when it loads the plug-in.
 */
package net.dalvavo.ui.model;

import java.util.List;

public interface ContextProvider {
	List<AContext> getContexts(ContextBuilder builder);
}
