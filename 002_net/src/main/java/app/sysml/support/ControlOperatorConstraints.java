/*
 * Holds the ControlOperator constraint checks. Both methods accept every input, returning true
 * without adding to the diagnostic chain.
 */
package app.sysml.support;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;

public class ControlOperatorConstraints
{

	/**
	 * Protected constructor: callers use only the static methods.
	 */
	protected ControlOperatorConstraints()
	{
	}

	public static boolean validateControlOperator(net.dalvavo.sysml15.sysml.activities.ControlOperator controloperator,
                          DiagnosticChain chain,
                          Map<Object, Object> context)
	{
		return true;
	}

	public static boolean validateOperationRule(net.dalvavo.sysml15.sysml.activities.ControlOperator controloperator,
                          DiagnosticChain chain,
                          Map<Object, Object> context)
	{
		return true;
	}

}
