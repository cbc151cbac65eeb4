/*
 * Stand-in for the host application's item-provider strategy for how an item provider adapts the objects it shows.
 */
package app.sysml.edit;

public interface AdapterStrategy {
}
