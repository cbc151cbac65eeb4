/*
 * Stand-in for the host application's default item-provider strategy for how an item provider adapts the objects it shows.
 */
package app.sysml.edit;

public class DefaultAdapterStrategy implements AdapterStrategy {
}
