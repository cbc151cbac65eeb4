/*
 * Stand-in for the host application's provider interface for the style of an item (fill, line, font). The host's item-provider
 * factories list it among their supported types and their item providers implement it; the
 * plug-in only names it.
 */
package edit;

public interface ItemStyleProvider {
}
