/*
 * Constraint check for Optional objects; it returns true for any input and adds no diagnostics.
 */
package app.sysml.support;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;

public class OptionalConstraints
{

	protected OptionalConstraints()
	{
	}

	public static boolean validateOptional(net.dalvavo.sysml15.sysml.activities.Optional optional,
                          DiagnosticChain chain,
                          Map<Object, Object> context)
	{
		return true;
	}

}
