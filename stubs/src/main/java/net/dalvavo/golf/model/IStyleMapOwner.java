/*
 * Stand-in for the host application's style map owner: something whose style options (font,
 * colours) are kept as string properties.
 */
package net.dalvavo.golf.model;

public interface IStyleMapOwner {

	/** The style option, or null. */
	String getProperty(String key);
}
