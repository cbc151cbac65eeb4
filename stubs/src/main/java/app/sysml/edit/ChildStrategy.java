/*
 * Stand-in for the host application's item-provider strategy for how an item provider finds the children it shows.
 */
package app.sysml.edit;

public interface ChildStrategy {
}
