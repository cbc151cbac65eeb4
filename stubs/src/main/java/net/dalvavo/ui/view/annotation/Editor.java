/*
 * Stand-in for the host application's editor declaration: on an editor factory, the kind of editor
 * it makes.
 */
package net.dalvavo.ui.view.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Editor {
	Class<?> editorClass();
}
