/*
 * Groups the constraint checks for Probability objects. All four methods return true for any input
 * and add nothing to the chain, so no Probability fails through this class.
 */
package app.sysml.support;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;

public class ProbabilityConstraints
{

	/**
	 * Protected constructor: the class is used only through its static methods.
	 */
	protected ProbabilityConstraints()
	{
	}

	public static boolean validateProbability(net.dalvavo.sysml15.sysml.activities.Probability probability,
                          DiagnosticChain chain,
                          Map<Object, Object> context)
	{
		return true;
	}

	/**
	 * Returns true whatever parameter sets the probability's owner has.
	 */
	public static boolean validateParameterSetRule(net.dalvavo.sysml15.sysml.activities.Probability probability,
                          DiagnosticChain chain,
                          Map<Object, Object> context)
	{
		return true;
	}

	public static boolean validateProbabilityRule(net.dalvavo.sysml15.sysml.activities.Probability probability,
                          DiagnosticChain chain,
                          Map<Object, Object> context)
	{
		return true;
	}

	public static boolean validateValueRule(net.dalvavo.sysml15.sysml.activities.Probability probability,
                          DiagnosticChain chain,
                          Map<Object, Object> context)
	{
		return true;
	}

}
