/*
 * Constraint checks for Rate objects; both methods accept every input and leave the diagnostic
 * chain unchanged.
 */
package app.sysml.support;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;

public class RateConstraints
{

	protected RateConstraints()
	{
	}

	public static boolean validateRate(net.dalvavo.sysml15.sysml.activities.Rate rate,
                          DiagnosticChain chain,
                          Map<Object, Object> context)
	{
		return true;
	}

	/**
	 * Returns true for any rate, so the invariant never fails here.
	 */
	public static boolean validateRateInvariant(net.dalvavo.sysml15.sysml.activities.Rate rate,
                          DiagnosticChain chain,
                          Map<Object, Object> context)
	{
		return true;
	}

}
