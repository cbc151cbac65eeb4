/*
 * Stand-in for the host application's editor context: where an editor is made (the stand-in's
 * editors need nothing from it).
 */
package net.dalvavo.golf.widget;

public class EditorContext {
}
