/*
 * Stand-in for the host application's view-object factory that a diagram-editor factory may
 * declare (the stand-in's editors use none).
 */
package app.support;

public abstract class AbstractViewFactory<T> {
}
