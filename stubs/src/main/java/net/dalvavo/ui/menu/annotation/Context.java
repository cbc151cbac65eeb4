/*
 * Stand-in for the host application's menu framework: declares a menu context (the project view,
 * an editor) with the handler classes that contribute items to its popup menu and the message
 * bundle that resolves their "%key" labels. Read by ContextBuilder.
 */
package net.dalvavo.ui.menu.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Context {
	/** The id of the view or editor whose menu this declares. */
	String id();

	/** The bundle that resolves "%key" labels of the handlers' items. */
	String baseName() default "";

	/** The handler classes (annotated with MenuCommand, MenuItem(s), Handler). */
	Class<?>[] classes() default {};
}
