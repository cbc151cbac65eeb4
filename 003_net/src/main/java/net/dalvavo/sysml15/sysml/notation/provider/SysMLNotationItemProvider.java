/*
 * Adds nothing to BaseItemProvider and only gives that base a name in this package.
 */
package net.dalvavo.sysml15.sysml.notation.provider;

import edit.BaseItemProvider;

public class SysMLNotationItemProvider
		extends BaseItemProvider {

}
