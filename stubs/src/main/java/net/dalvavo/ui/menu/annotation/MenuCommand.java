/*
 * Stand-in for the host application's menu framework: the id of a menu command and the category
 * that groups it in the menu.
 */
package net.dalvavo.ui.menu.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MenuCommand {
	String id();

	String category() default "";
}
