/*
 * Stand-in for the host application's property view of a message: the general tab and the
 * operation tab createOperationFilter gives.
 */
package app.support;

public abstract class OperationFilterFactoryBase extends ComponentContainer {
	protected OperationFilterFactoryBase() {
		addTab(new GeneralTab());
		addTab(createOperationFilter());
	}

	protected abstract OperationFilterBase createOperationFilter();
}
