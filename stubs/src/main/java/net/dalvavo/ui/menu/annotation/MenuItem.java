/*
 * Stand-in for the host application's menu framework: one menu item of a command: its submenu
 * path (dot-separated; empty for the top level), its label ("%key" is looked up in baseName, or in
 * the context's bundle when baseName is empty), its icon and the parameters handed to the
 * command's Execute method.
 */
package net.dalvavo.ui.menu.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.ANNOTATION_TYPE })
public @interface MenuItem {
	String path() default "";

	String label();

	String iconURI() default "";

	String[] parameters() default {};

	String baseName() default "";
}
