/*
 * Stand-in for the host application's product feature type: the marker that the features a
 * licence can grant implement. The host's licence checks are not rebuilt.
 */
package net.dalvavo.core.product;

public interface Feature {
}
