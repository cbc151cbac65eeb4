/*
 * Stand-in for the host application's menu framework: the element types a menu handler is
 * offered for (any selection when empty), and the class whose Evaluate/Execute methods run the
 * items when the annotated class only declares them (void.class: the annotated class itself).
 */
package net.dalvavo.ui.menu.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Handler {
	Class<?>[] targets() default {};

	Class<?> handlerClass() default void.class;
}
