/*
 * Stand-in for the host application's display options of a table; the stand-in's tables have
 * none to set.
 */
package app.support;

public class TableOptions {
}
