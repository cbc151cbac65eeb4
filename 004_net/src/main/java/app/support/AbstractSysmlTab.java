/*
 * Shared property-field panel base that the SysML tabs here extend.
 */
package app.support;

public abstract class AbstractSysmlTab extends PropertyFieldPanel {
	private static final long serialVersionUID = -8767088090695516622L;

}
