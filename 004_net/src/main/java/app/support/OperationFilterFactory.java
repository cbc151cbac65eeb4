/*
 * Factory whose filter hook returns a new PublicOperationFilter on each call.
 */
package app.support;

public class OperationFilterFactory extends OperationFilterFactoryBase {

	private static final long serialVersionUID = -4696959700068540129L;

	@Override
	protected OperationFilterBase createOperationFilter() {
		return new PublicOperationFilter();
	}
}
